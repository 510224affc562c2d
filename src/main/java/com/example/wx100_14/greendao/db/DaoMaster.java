package com.example.wx100_14.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import g.a.a.b_2;
import g.a.a.i.f_2;
import g.a.a.j.d_2;

/**
 * Master of DAO (schema version 1)
 */
public class DaoMaster extends b_2
{
    /**
     * Passed to the base class and to both open helpers. Raising it sends existing databases
     * through onUpgrade, which for DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(g.a.a.i.a_2 db, boolean ifNotExists)
    {
        // With ifNotExists false, a table that already exists makes its CREATE statement fail, so
        // onCreate depends on a fresh database.
        HuoDongDataDao.createTable(db, ifNotExists);
        PingLunDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
        WenDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(g.a.a.i.a_2 db, boolean ifExists)
    {
        // With ifExists true, an empty or partial schema can be dropped without any DROP failing.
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
        g.a.a.i.a_2 writableDb = new DevOpenHelper(context, name)
                .getWritableDb();
        return new DaoMaster(writableDb).newSession();
    }

    public DaoMaster(SQLiteDatabase db)
    {
        this(new f_2(db));
    }

    public DaoMaster(g.a.a.i.a_2 db)
    {
        super(db, SCHEMA_VERSION);
        // Every DAO class registered here is looked up again in DaoSession's constructor. A class
        // left out gives null there, and the clone() call then throws NullPointerException.
        registerDaoClass(HuoDongDataDao.class);
        registerDaoClass(PingLunDataDao.class);
        registerDaoClass(UserDataDao.class);
        registerDaoClass(WenDataDao.class);
    }

    @Override
    public DaoSession newSession()
    {
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(d_2 type)
    {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when the database is created. */
    public static abstract class OpenHelper extends g.a.a.i.b_2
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
        public void onCreate(g.a.a.i.a_2 db)
        {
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
        public void onUpgrade(g.a.a.i.a_2 db, int oldVersion, int newVersion)
        {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Every stored row is lost on any version change. The drop must come first because
            // onCreate uses CREATE TABLE without IF NOT EXISTS.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
