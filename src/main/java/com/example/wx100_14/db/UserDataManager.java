/*
 * Lazily created singleton that inserts UserData rows through the shared greenDAO session, using
 * double-checked locking.
 */
package com.example.wx100_14.db;

public class UserDataManager {

    public static volatile UserDataManager INSTANCE;

    public static UserDataManager getINSTANCE() {
        if (null == INSTANCE) {
            synchronized (UserDataManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new UserDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public long insert(UserData user) {
        // userId is unique, so inserting a duplicate userId makes the DAO insert throw.
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().insert(user);
    }



}
