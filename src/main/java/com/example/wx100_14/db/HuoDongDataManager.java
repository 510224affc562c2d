/*
 * Lazily created singleton that inserts HuoDongData rows through the shared greenDAO session.
 * Double-checked locking on the volatile field gives one instance across threads.
 */
package com.example.wx100_14.db;

public class HuoDongDataManager {

    public static volatile HuoDongDataManager INSTANCE;

    public static HuoDongDataManager getINSTANCE() {
        if (null == INSTANCE) {
            synchronized (HuoDongDataManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new HuoDongDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public long insert(HuoDongData huoDongData) {
        // Returns the row id the DAO assigned to the new row.
        return GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongDataDao().insert(huoDongData);
    }


}
