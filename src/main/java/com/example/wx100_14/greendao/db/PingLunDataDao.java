/*
 * Converts PingLunData objects to and from rows of the PING_LUN_DATA table for greenDAO's
 * AbstractDao. The five entries in Properties set the column order, and the table definition, both
 * bindValues overloads and both readEntity overloads follow it. Bind slots are each index plus
 * one, and cursor reads use offset plus the index. The id is bound only when present, so a new
 * entity gets an id from SQLite, and updateKeyAfterInsert writes that id back into the object.
 */
package com.example.wx100_14.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_14.db.PingLunData;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "PING_LUN_DATA".
*/
public class PingLunDataDao extends AbstractDao<PingLunData, Long> {

    public static final String TABLENAME = "PING_LUN_DATA";

    /**
     * Properties of entity PingLunData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key in column _id; its Long type matches the key type
         * AbstractDao<PingLunData, Long> uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pl = new Property(2, String.class, "pl", false, "PL");
        /**
         * Stored as a plain integer alongside the separate photo_url text column.
         */
        public final static Property Photo = new Property(3, int.class, "photo", false, "PHOTO");
        public final static Property Photo_url = new Property(4, String.class, "photo_url", false, "PHOTO_URL");
    }


    public PingLunDataDao(DaoConfig config) {
        super(config);
    }
    
    public PingLunDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except _id are NOT NULL, so a row needs name, pl, photo and photo_url; _id
        // is filled by SQLite when left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PING_LUN_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"PL\" TEXT NOT NULL ," + // 2: pl
                "\"PHOTO\" INTEGER NOT NULL ," + // 3: photo
                "\"PHOTO_URL\" TEXT NOT NULL );"); // 4: photo_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PING_LUN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PingLunData entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id in slot 1
        // when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots run one above the Properties index: id goes to 1 and photo_url, at index 4, to
            // 5.
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getPl());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_url());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PingLunData entity) {
        // Same slots as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getPl());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_url());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the start of this entity's columns; with offset 2 that is column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PingLunData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the Properties order; a NULL _id becomes a null id through
        // the isNull check.
        PingLunData entity = new PingLunData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // pl
            cursor.getInt(offset + 3), // photo
            cursor.getString(offset + 4) // photo_url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PingLunData entity, int offset) {
        // Overwrites every field of an existing object using the same layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setPl(cursor.getString(offset + 2));
        entity.setPhoto(cursor.getInt(offset + 3));
        entity.setPhoto_url(cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PingLunData entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so that later updates and deletes
        // match this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PingLunData entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PingLunData entity) {
        // A null entity throws NullPointerException here; a null id marks an entity that has not
        // been stored yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // true lets AbstractDao update existing rows of this table.
        return true;
    }
    
}
