/*
 * Exercises the local database under Robolectric. Rows go in through the WenData, PinLunData,
 * HuoDongData and UserData managers and are read back through GreenDaoManager's DaoSession with
 * the query builders the screens use. Each test assumes its tables start empty, so paging offsets
 * and row counts follow from its own inserts alone.
 */
package com.example.wx100_14.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.wx100_14.greendao.db.HuoDongDataDao;
import com.example.wx100_14.greendao.db.PingLunDataDao;
import com.example.wx100_14.greendao.db.UserDataDao;
import com.example.wx100_14.greendao.db.WenDataDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The four tables through GreenDaoManager, queried as the screens query them. */
@RunWith(RobolectricTestRunner.class)
public class DbTest {

    @Test
    public void articlesByTypeAndInIdOrderWithOffsetAndLimit() {
        WenDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getWenDataDao();
        for (int i = 0; i < 5; i++) {
            // i % 2 + 1 alternates the type 1, 2, 1, 2, 1 for t0 to t4, so only t1 and t3 have
            // type 2.
            WenDataManager.getINSTANCE().insert(new WenData(null, "t" + i, "c" + i, 0, "u" + i, i % 2 + 1));
        }
        QueryBuilder<WenData> page = dao.queryBuilder();
        // Ids grow with insert order, so skipping one row and taking two in ascending id order
        // gives t1 and t2.
        page.offset(1);
        page.limit(2);
        page.orderAsc(WenDataDao.Properties.Id);
        List<WenData> list = page.build().list();
        assertEquals(2, list.size());
        assertEquals("t1", list.get(0).getTitle());
        assertEquals("t2", list.get(1).getTitle());
        List<WenData> mood = dao.queryBuilder().where(WenDataDao.Properties.Type.eq(2)).list();
        assertEquals(2, mood.size());
        // The second type-2 row is i = 3, hence "c3"; no order is set, so this relies on insert
        // order.
        assertEquals("c3", mood.get(1).getContext());
    }

    @Test
    public void commentsAndActivitiesKeepEveryColumn() {
        // insert returns the new row's id, which is used to find the same row again.
        long id = PinLunDataManager.getINSTANCE().insert(new PingLunData(null, "游客", "好", 0, "p.png"));
        PingLunData comment = GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao().queryBuilder()
                .where(PingLunDataDao.Properties.Id.eq(id)).list().get(0);
        assertEquals("好", comment.getPl());
        assertEquals("p.png", comment.getPhoto_url());
        HuoDongDataManager.getINSTANCE().insert(new HuoDongData(null, "读书会", 2, 1546617600L, "广州", 8, true));
        HuoDongData activity = GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongDataDao().queryBuilder()
                .where(HuoDongDataDao.Properties.Name.eq("读书会")).list().get(0);
        // The long time, the sex value and the boolean join flag all survive the round trip
        // unchanged.
        assertEquals(1546617600L, (long) activity.getTime());
        assertEquals(2, activity.getSex());
        assertTrue(activity.getIsJoin());
    }

    @Test
    public void userRowIsFoundByUserIdAndDeleted() {
        UserDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao();
        UserDataManager.getINSTANCE().insert(new UserData(null, 7L, "晴川", "f.png", (byte) 2, 20, 0L));
        UserDataManager.getINSTANCE().insert(new UserData(null, 8L, "山月", "g.png", (byte) 1, 21, 0L));
        List<UserData> rows = dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(7L)).list();
        assertEquals("晴川", rows.get(0).getNick());
        assertEquals(2, rows.get(0).getSex());
        // Deleting the userId 7 row leaves only the userId 8 row.
        dao.delete(rows.get(0));
        assertTrue(dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(7L)).list().isEmpty());
        assertEquals(1, dao.queryBuilder().list().size());
    }
}
