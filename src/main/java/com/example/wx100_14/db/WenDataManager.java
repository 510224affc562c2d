/*
 * Lazily created singleton that inserts WenData rows through the shared greenDAO session, using
 * double-checked locking.
 */
package com.example.wx100_14.db;

public class WenDataManager {

    public static volatile WenDataManager INSTANCE;

    public static WenDataManager getINSTANCE() {
        if (null == INSTANCE) {
            synchronized (WenDataManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new WenDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public long insert(WenData wenData) {
        // Returns the row id the DAO assigned to the new row.
        return GreenDaoManager.getINSTANCE().getDaoSession().getWenDataDao().insert(wenData);
    }



}
