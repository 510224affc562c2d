package com.example.wx100_14.greendao.db;

import com.example.wx100_14.db.HuoDongData;
import com.example.wx100_14.db.PingLunData;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.db.WenData;

import g.a.a.c_2;
import g.a.a.j.d_2;
import g.a.a.k.a_2;

import java.util.Map;

/** Session holding one DAO per entity, each with its own copy of the DAO config. */
public class DaoSession extends c_2 {

    public final a_2 huoDongDataDaoConfig;
    public final a_2 pingLunDataDaoConfig;
    public final a_2 userDataDaoConfig;
    public final a_2 wenDataDaoConfig;

    public final HuoDongDataDao huoDongDataDao;
    public final PingLunDataDao pingLunDataDao;
    public final UserDataDao userDataDao;
    public final WenDataDao wenDataDao;

    public DaoSession(g.a.a.i.a_2 db, d_2 type, Map<Class<? extends g.a.a.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // a(type) is applied to the clone, not to the map entry that DaoMaster passes to every
        // session. A missing key yields null, and clone() on it throws NullPointerException.
        huoDongDataDaoConfig = daoConfigMap.get(HuoDongDataDao.class).clone();
        huoDongDataDaoConfig.a(type);

        pingLunDataDaoConfig = daoConfigMap.get(PingLunDataDao.class).clone();
        pingLunDataDaoConfig.a(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.a(type);

        wenDataDaoConfig = daoConfigMap.get(WenDataDao.class).clone();
        wenDataDaoConfig.a(type);

        // Each DAO is constructed only after its config has had a(type) applied.
        huoDongDataDao = new HuoDongDataDao(huoDongDataDaoConfig, this);
        pingLunDataDao = new PingLunDataDao(pingLunDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        wenDataDao = new WenDataDao(wenDataDaoConfig, this);

        // This map is keyed by entity class, while daoConfigMap is keyed by DAO class.
        registerDao(HuoDongData.class, huoDongDataDao);
        registerDao(PingLunData.class, pingLunDataDao);
        registerDao(UserData.class, userDataDao);
        registerDao(WenData.class, wenDataDao);
    }
    
    /**
     * Acts only on the four configs this session got from clone() in its constructor.
     */
    public void clear() {
        huoDongDataDaoConfig.a();
        pingLunDataDaoConfig.a();
        userDataDaoConfig.a();
        wenDataDaoConfig.a();
    }

    public HuoDongDataDao getHuoDongDataDao() {
        return huoDongDataDao;
    }

    public PingLunDataDao getPingLunDataDao() {
        return pingLunDataDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

    public WenDataDao getWenDataDao() {
        return wenDataDao;
    }

}
