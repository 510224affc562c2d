/*
 * Sets up the greenDAO schema at version 1 for four entity tables. The constructor registers each
 * DAO class so that newSession can pass the filled config map to a DaoSession, while the static
 * helpers create or drop all four tables in the same order. OpenHelper builds the tables when the
 * database file is first created. DevOpenHelper also handles any version change by dropping every
 * table and recreating it, which loses all stored rows. newDevSession chains these steps: it opens
 * a writable database through DevOpenHelper, wraps it in a DaoMaster and returns a session-scoped
 * session.
 */
package com.example.wx100_14.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1)
 */
public class DaoMaster extends AbstractDaoMaster
{
    /**
     * Passed both to the superclass and to the open helpers; raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists)
    {
        // With ifNotExists false, a table that already exists makes its CREATE statement fail, so
        // calling this twice on one database throws.
        HuoDongDataDao.createTable(db, ifNotExists);
        PingLunDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        WenDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists)
    {
        HuoDongDataDao.dropTable(db, ifExists);
        PingLunDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
        WenDataDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development. Convenience method using a
     * {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name)
    {
        Database writableDb = new DevOpenHelper(context, name)
                .getWritableDb();
        // Each call builds a new helper and a new DaoMaster, so two calls give sessions with
        // separate identity scopes.
        return new DaoMaster(writableDb).newSession();
    }

    public DaoMaster(SQLiteDatabase db)
    {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db)
    {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession looks up by DAO class; a DAO left out
        // here makes that lookup return null and the session constructor fail.
        registerDaoClass(HuoDongDataDao.class);
        registerDaoClass(PingLunDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(WenDataDao.class);
    }

    @Override
    public DaoSession newSession()
    {
        // Session scope caches loaded entities by key for the life of the session until its
        // clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when the database is created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper
    {
        public OpenHelper(Context context, String name)
        {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
        {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db)
        {
            // false is enough here because onCreate only runs for a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper
    {
        public DevOpenHelper(Context context, String name)
        {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
        {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion)
        {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // IF EXISTS tolerates tables that the old schema lacked; onCreate then rebuilds them,
            // so every row is lost whatever the old and new versions are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
