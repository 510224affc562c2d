/*
 * Tests the home tab and the screens it opens: moods and their articles, the hold-to-record voice
 * test and the activity list. Before each test WelcomeActivity is built, the intent it started is
 * taken with nextStarted, and MainFragment is shown in an activity of its own. texts lays out a
 * RecyclerView and then reads one TextView from each row; MessageTest reuses it. hold fakes a
 * press of a chosen length by moving the fragment's startTime back between the DOWN and UP events.
 */
package com.example.wx100_14.activity;

import static com.example.wx100_14.activity.WelcomeTest.nextStarted;
import static com.example.wx100_14.activity.WelcomeTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbase.core.session.AppSession;
import com.example.fourteen.R;
import com.example.wx100_14.AppTest;
import com.example.wx100_14.db.TestResult;
import com.example.wx100_14.db.TestResultMode;
import com.example.wx100_14.fragment.MainFragment;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The home tab: moods, articles, the voice test and the activity list, over the seeded tables. */
public class HomeTest extends AppTest {

    public MainFragment home;

    @Before
    public void seedAndShowHome() {
        // WelcomeActivity is set up before the fragment, so whatever it does on start has already
        // happened when the tests read the lists.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        nextStarted();
        home = show(new MainFragment());
    }

    public static List<String> texts(RecyclerView list, int id) {
        // A RecyclerView only creates row views during layout, so without measure and layout
        // getChildCount stays 0. The 10000 pixel height lets every row that fits in it be laid
        // out, such as all eight activity rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must contain a TextView with this id; otherwise the cast or the getText
            // call fails.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachMoodListsItsArticlesAndATapOpensOne() {
        // Types run from 1 to 4, so moods[type - 1] picks the button for each, such as type 3
        // reaching R.id.ai.
        int[] moods = {R.id.xi, R.id.nu, R.id.ai, R.id.le};
        for (int type = 1; type <= 4; type++) {
            home.getView().findViewById(moods[type - 1]).performClick();
            Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
            // A missing extra would read as the default 0 and fail this check.
            assertEquals(type, intent.getIntExtra("type", 0));
            MoodActivity mood = Robolectric.buildActivity(MoodActivity.class, intent).setup().get();
            RecyclerView list = mood.findViewById(R.id.recyclerView);
            assertEquals(3, texts(list, R.id.title).size());
            // Only type 3 is followed into an article; the other moods are checked for a three-row
            // list only.
            if (type == 3) {
                assertEquals("雨夜里的一盏灯", texts(list, R.id.title).get(0));
                // Row 1 is the second article, whose title the info screen must show.
                list.getChildAt(1).performClick();
                Intent open = shadowOf(mood).getNextStartedActivity();
                MoodInfoActivity info = Robolectric.buildActivity(MoodInfoActivity.class, open).setup().get();
                assertEquals("告别旧街角", info.title.getText().toString());
                // Converting to a HashSet means six rows that repeat a comment text would fail the
                // check.
                assertEquals(6, new HashSet<>(texts(info.recyclerView, R.id.pl_text)).size());
                assertEquals("1楼", texts(info.recyclerView, R.id.lou).get(0));
                assertEquals("6楼", texts(info.recyclerView, R.id.lou).get(5));
                info.zan.performClick();
                // getCreatedFromResId tells which resource the like icon was loaded from after the
                // tap.
                assertEquals(R.mipmap.zan_s, shadowOf(info.zan.getDrawable()).getCreatedFromResId());
                info.jubao.performClick();
                assertEquals("举报成功，我们将进行审核", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * The fragment measures the press from startTime, so moving it back by millis after DOWN makes
     * UP see a press of at least millis. For example, hold(1500) counts as 1500 ms even though the
     * test runs instantly.
     */
    public void hold(long millis) {
        home.onTouch(home.record_layout, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        home.startTime -= millis;
        home.onTouch(home.record_layout, MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aShortHoldIsRefusedAndALongOneOpensTheVoiceTest() {
        // A 1500 ms press is refused and a 2500 ms press is accepted, so the fragment's minimum
        // lies between the two.
        hold(1500);
        assertEquals("时间太短，请重新录制", ShadowToast.getTextOfLatestToast());
        hold(2500);
        assertEquals("正在识别", ShadowToast.getTextOfLatestToast());
        assertEquals("SingingInfoActivity", target(nextStarted()));
    }

    @Test
    public void theVoiceTestShowsTextsAndStarsOfTheUsersSex() {
        // Each pass logs in a user of the given sex, since the screen picks its texts by the
        // session user's sex.
        for (byte sex : new byte[]{1, 2}) {
            LoginResponse login = new LoginResponse();
            UserVo user = new UserVo();
            user.sex = sex;
            login.setUserVo(user);
            AppSession.saveLogin(login);
            SingingInfoActivity test = Robolectric.buildActivity(SingingInfoActivity.class).setup().get();
            Set<String> sl = new HashSet<>();
            Set<String> ys = new HashSet<>();
            // sex 1 reads the boy list and sex 2 the girl list.
            for (TestResultMode mode : sex == 1 ? TestResult.getInstance().getListBoy() : TestResult.getInstance().getListGirl()) {
                sl.add(mode.getSl());
                ys.add(mode.getYs());
            }
            // Only membership is checked, so any entry from the matching list passes.
            assertTrue(sl.contains(test.ts.getText().toString()));
            assertTrue(ys.contains(test.td.getText().toString()));
            int stars = 0;
            for (ImageView star : new ImageView[]{test.s1, test.s2, test.s3, test.s4, test.s5}) {
                stars += star.getVisibility() == View.VISIBLE ? 1 : 0;
            }
            // Any count from one to five passes, but the first star must always be visible.
            assertTrue(stars >= 1 && stars <= 5);
            assertTrue(test.s1.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void theActivityListShowsTheEightSeededActivities() {
        YueWanActivity list = Robolectric.buildActivity(YueWanActivity.class).setup().get();
        assertEquals(8, texts(list.recyclerView, R.id.name).size());
        // Row 0 and row 3 are checked against fixed values, so the order of the seeded activities
        // matters.
        assertEquals("【每周末狼人杀+唱歌】包场温莎KTV 35元畅玩一整天 【聚会】", texts(list.recyclerView, R.id.name).get(0));
        assertEquals("男女不限", texts(list.recyclerView, R.id.sex).get(0));
        assertEquals("女", texts(list.recyclerView, R.id.sex).get(3));
        assertEquals("已有8人参加", texts(list.recyclerView, R.id.num).get(0));
        // The expected time goes through the activity's own formatTime, so the check holds
        // whatever format or time zone it uses.
        assertEquals(list.formatTime(1547827200L), texts(list.recyclerView, R.id.time).get(0));
        assertEquals(View.VISIBLE, list.recyclerView.getChildAt(0).findViewById(R.id.circle_end).getVisibility());
    }
}
