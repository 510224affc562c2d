/*
 * Opens the SQLite database "wx100_14-db" once through greenDAO and shares one DaoSession. Each
 * entity manager reaches it with getINSTANCE().getDaoSession().
 */
package com.example.wx100_14.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.miriria.base_self_innovate.base_.MyApplication;
import com.example.wx100_14.greendao.db.DaoMaster;
import com.example.wx100_14.greendao.db.DaoSession;

public class GreenDaoManager {
    public static  GreenDaoManager INSTANCE;
    public DaoSession daoSession;

    public GreenDaoManager() {
        // The first getINSTANCE() call opens the writable database synchronously, so
        // MyApplication's context must already exist. DevOpenHelper drops and recreates all tables
        // on a schema version change.
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(),"wx100_14-db", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
