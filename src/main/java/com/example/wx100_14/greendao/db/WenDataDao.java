/*
 * Moves WenData objects to and from rows of the WEN_DATA table for greenDAO's AbstractDao. The six
 * Properties entries give each field's column index and name, and createTable, both bindValues
 * overloads and both readEntity overloads keep that order. Bind slots are each index plus one, and
 * cursor reads use offset plus the index. The id slot is bound only for an entity that already has
 * an id. Otherwise SQLite assigns one, and updateKeyAfterInsert copies it back so that getKey and
 * hasKey see it.
 */
package com.example.wx100_14.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_14.db.WenData;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "WEN_DATA".
*/
public class WenDataDao extends AbstractDao<WenData, Long> {

    public static final String TABLENAME = "WEN_DATA";

    /**
     * Properties of entity WenData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key in column _id; its Long type matches the key type in
         * AbstractDao<WenData, Long>.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
        public final static Property Photo = new Property(3, int.class, "photo", false, "PHOTO");
        public final static Property Photo_url = new Property(4, String.class, "photo_url", false, "PHOTO_URL");
        /**
         * Stored as a plain INTEGER; nothing here limits which values it may take.
         */
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }


    public WenDataDao(DaoConfig config) {
        super(config);
    }
    
    public WenDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so title, context, photo, photo_url and type must
        // all be present; _id is assigned by SQLite when left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WEN_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"CONTEXT\" TEXT NOT NULL ," + // 2: context
                "\"PHOTO\" INTEGER NOT NULL ," + // 3: photo
                "\"PHOTO_URL\" TEXT NOT NULL ," + // 4: photo_url
                "\"TYPE\" INTEGER NOT NULL );"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WenData entity) {
        // Clearing first keeps a reused statement from inserting a null-id entity under the
        // previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are one above the Properties index: id goes to 1 and type, at index 5, to 6.
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContext());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_url());
        stmt.bindLong(6, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WenData entity) {
        // Same slots as the DatabaseStatement overload; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContext());
        stmt.bindLong(4, entity.getPhoto());
        stmt.bindString(5, entity.getPhoto_url());
        stmt.bindLong(6, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row; with offset 1 the key is read from
        // column 1 and title from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WenData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the Properties order, and the isNull check maps a NULL _id
        // to a null id.
        WenData entity = new WenData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // title
            cursor.getString(offset + 2), // context
            cursor.getInt(offset + 3), // photo
            cursor.getString(offset + 4), // photo_url
            cursor.getInt(offset + 5) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WenData entity, int offset) {
        // Overwrites all six fields of an existing object with the same layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setContext(cursor.getString(offset + 2));
        entity.setPhoto(cursor.getInt(offset + 3));
        entity.setPhoto_url(cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(WenData entity, long rowId) {
        // Writes the id SQLite assigned back into the entity so that later updates and deletes
        // match this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WenData entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WenData entity) {
        // Here a null entity throws NullPointerException; a null id marks an entity that has not
        // been stored yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // true allows AbstractDao to update existing rows of this table.
        return true;
    }
    
}
