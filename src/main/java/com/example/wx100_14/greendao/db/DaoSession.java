package com.example.wx100_14.greendao.db;

import com.example.wx100_14.db.HuoDongData;
import com.example.wx100_14.db.PingLunData;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.db.WenData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** Session holding one DAO per entity, each with its own copy of the DAO config. */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig huoDongDataDaoConfig;
    public final DaoConfig pingLunDataDaoConfig;
    public final DaoConfig userDataDaoConfig;
    public final DaoConfig wenDataDaoConfig;

    public final HuoDongDataDao huoDongDataDao;
    public final PingLunDataDao pingLunDataDao;
    public final UserDataDao userDataDao;
    public final WenDataDao wenDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // initIdentityScope(type) is applied to the clone, not to the map entry that DaoMaster passes to every
        // session. A missing key yields null, and clone() on it throws NullPointerException.
        huoDongDataDaoConfig = daoConfigMap.get(HuoDongDataDao.class).clone();
        huoDongDataDaoConfig.initIdentityScope(type);

        pingLunDataDaoConfig = daoConfigMap.get(PingLunDataDao.class).clone();
        pingLunDataDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        wenDataDaoConfig = daoConfigMap.get(WenDataDao.class).clone();
        wenDataDaoConfig.initIdentityScope(type);

        // Each DAO is constructed only after its config has had initIdentityScope(type) applied.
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
        huoDongDataDaoConfig.clearIdentityScope();
        pingLunDataDaoConfig.clearIdentityScope();
        userDataDaoConfig.clearIdentityScope();
        wenDataDaoConfig.clearIdentityScope();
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
