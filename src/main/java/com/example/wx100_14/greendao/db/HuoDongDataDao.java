/*
 * Maps HuoDongData objects to rows of the HUO_DONG_DATA table and back, with greenDAO's
 * AbstractDao calling these methods. Properties fixes each field's index and column name.
 * createTable, both bindValues overloads and both readEntity overloads must keep that same order:
 * bind slots are the index plus one, and cursor columns are offset plus the index. On insert, the
 * id slot stays unbound when the id is null, SQLite assigns a row id, and updateKeyAfterInsert
 * writes it back into the entity, where getKey and hasKey then find it.
 */
package com.example.wx100_14.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_14.db.HuoDongData;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "HUO_DONG_DATA".
*/
public class HuoDongDataDao extends AbstractDao<HuoDongData, Long> {

    public static final String TABLENAME = "HUO_DONG_DATA";

    /**
     * Properties of entity HuoDongData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); its Long type matches
         * the key type in AbstractDao<HuoDongData, Long>.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, int.class, "sex", false, "SEX");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property Num = new Property(5, int.class, "num", false, "NUM");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsJoin = new Property(6, boolean.class, "isJoin", false, "IS_JOIN");
    }


    public HuoDongDataDao(DaoConfig config) {
        super(config);
    }
    
    public HuoDongDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so the table refuses NULL anywhere but the key;
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HUO_DONG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"SEX\" INTEGER NOT NULL ," + // 2: sex
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"LOCATION\" TEXT NOT NULL ," + // 4: location
                "\"NUM\" INTEGER NOT NULL ," + // 5: num
                "\"IS_JOIN\" INTEGER NOT NULL );"); // 6: isJoin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HUO_DONG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HuoDongData entity) {
        // A statement can be reused across entities, so clearing matters: otherwise a null id
        // would leave the previous entity's id in slot 1.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            // Slots are one higher than the Properties index, e.g. Id at index 0 binds to slot 1
            // and isJoin at index 6 to slot 7.
            stmt.bindLong(1, Id.longValue());
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSex());
        // getTime() returns a Long, and unboxing it throws NullPointerException if time is null.
        stmt.bindLong(4, entity.getTime().longValue());
        stmt.bindString(5, entity.getLocation());
        stmt.bindLong(6, entity.getNum());
        stmt.bindLong(7, entity.getIsJoin() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HuoDongData entity) {
        // Same slot order as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSex());
        stmt.bindLong(4, entity.getTime());
        stmt.bindString(5, entity.getLocation());
        stmt.bindLong(6, entity.getNum());
        stmt.bindLong(7, entity.getIsJoin() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3 the key is read
        // from column 3 and name from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HuoDongData readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which must match the Properties indices; the
        // isNull check turns a NULL _id into a null Id.
        HuoDongData entity = new HuoDongData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // sex
            cursor.getLong(offset + 3), // time
            cursor.getString(offset + 4), // location
            cursor.getInt(offset + 5), // num
            cursor.getShort(offset + 6) != 0 // isJoin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HuoDongData entity, int offset) {
        // Refills an existing object in place from the same column layout, so it must stay in step
        // with the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setSex(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setLocation(cursor.getString(offset + 4));
        entity.setNum(cursor.getInt(offset + 5));
        // Any nonzero value reads as true, e.g. a stored 1 gives true and 0 gives false.
        entity.setIsJoin(cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(HuoDongData entity, long rowId) {
        // rowId is the id SQLite assigned, and storing it lets later update or delete calls find
        // this row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HuoDongData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HuoDongData entity) {
        // Unlike getKey, a null entity throws NullPointerException here; a null id means the
        // entity has not been inserted or read yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // true lets AbstractDao run updates on existing rows of this table.
        return true;
    }
    
}
