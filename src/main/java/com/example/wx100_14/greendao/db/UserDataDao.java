/*
 * Reads and writes UserData objects as rows of the USER_DATA table for greenDAO's AbstractDao. The
 * seven Properties entries fix the column order, and createTable, both bindValues overloads and
 * both readEntity overloads must follow it. Bind slots are each index plus one, and cursor reads
 * use offset plus the index. A missing id is left for SQLite to assign, and updateKeyAfterInsert
 * then copies it into the entity. The byte sex field is widened to a long on write and narrowed
 * back from a short on read.
 */
package com.example.wx100_14.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_14.db.UserData;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "USER_DATA".
*/
public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key in _id, separate from USER_ID at index 1, which is an
         * ordinary column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Face = new Property(3, String.class, "face", false, "FACE");
        /**
         * Declared byte and stored in an INTEGER column; readEntity narrows the stored value back
         * to a byte.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property Birth = new Property(6, Long.class, "birth", false, "BIRTH");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is NOT NULL, so the table refuses NULL anywhere but the key;
        // AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"FACE\" TEXT NOT NULL ," + // 3: face
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"BIRTH\" INTEGER NOT NULL );"); // 6: birth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id in slot 1
        // when this id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are one above the Properties index: id goes to 1 and birth, at index 6, to 7.
            stmt.bindLong(1, id.longValue());
        }
        // getUserId() returns a Long, and unboxing it throws NullPointerException when it is null;
        // the same holds for getBirth() below.
        stmt.bindLong(2, entity.getUserId().longValue());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getFace());
        // The byte is widened without change, so -1 is stored as -1.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        stmt.bindLong(7, entity.getBirth().longValue());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        // Same slots as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getFace());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        stmt.bindLong(7, entity.getBirth());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, so with offset 4 the key comes from
        // column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties order; a NULL _id becomes a null id through the isNull
        // check.
        UserData entity = new UserData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // nick
            cursor.getString(offset + 3), // face
            (byte) cursor.getShort(offset + 4), // sex
            cursor.getInt(offset + 5), // age
            cursor.getLong(offset + 6) // birth
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refills an existing object from the same column layout, including the byte cast on sex,
        // so keep it in step with the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setFace(cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setBirth(cursor.getLong(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Stores the id SQLite assigned so that later update or delete calls can find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserData entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        // Unlike getKey, a null entity throws NullPointerException; a null id means the entity has
        // not been inserted or read.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // true allows AbstractDao to update existing rows of this table.
        return true;
    }
    
}
