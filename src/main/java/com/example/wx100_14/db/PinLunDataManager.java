/*
 * Lazily created singleton that inserts PingLunData rows through the shared greenDAO session.
 * Double-checked locking on the volatile field gives one instance across threads.
 */
package com.example.wx100_14.db;

public class PinLunDataManager {

    public static volatile PinLunDataManager INSTANCE;

    public static PinLunDataManager getINSTANCE() {
        if (null == INSTANCE) {
            synchronized (PinLunDataManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new PinLunDataManager();
                }
            }
        }
        return INSTANCE;
    }



    public long insert(PingLunData pingLunData) {
        // Returns the row id the DAO assigned to the new row.
        return GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao().insert(pingLunData);
    }

}
