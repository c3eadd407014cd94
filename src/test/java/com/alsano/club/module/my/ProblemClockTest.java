/*
 * Tests the problems list and the daily clock-in screen against server rows and a cached config.
 * The config sets how many clock days earn how many VIP days. The tests check one clock-in per day
 * and that completing the streak grants VIP and empties the clock list.
 */
package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alsano.club.module.my.bean.ProblemBean;
import com.alsano.club.module.my.view.ClockActivity;
import com.alsano.club.module.my.view.ProblemActivity;
import com.base.bean.ConfigBean;
import com.base.bean.UserBean;
import com.base.cache.CacheSDK;
import com.base.utils.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Problems list and the daily clock-in (a streak of clock days turns into VIP days). */
@RunWith(RobolectricTestRunner.class)
public class ProblemClockTest extends MyTestSupport {

    @BeforeClass
    public static void rows() throws Exception {
        // Stores three problems with sort values 1 to 3, so "问题1" should come first.
        for (int i = 1; i <= 3; i++) {
            MyTestSupport.server.put("ProblemBean", row("title", "问题" + i, "content", "回答" + i, "sort", String.valueOf(i)));
        }
    }

    @Test
    public void problemsList() throws Exception {
        ProblemActivity activity = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        assertNotNull(await(() -> activity.getAdapter().getData().size() == 3 ? true : null));
        assertEquals("问题1", ((ProblemBean) activity.getAdapter().getData().get(0)).getTitle());
    }

    /**
     * Changes the shared ConfigBean instance and caches it under "config2" for the clock screen to
     * read.
     */
    private static void clockConfig(int days, int vipDays) {
        ConfigBean config = ConfigBean.getInstance();
        config.getClock().setClocKDay(days);
        config.getClock().setVipDay(vipDays);
        CacheSDK.put("config2", config);
    }

    @Test
    public void clockInOncePerDay() throws Exception {
        MyTestSupport.login("clock", 0);
        clockConfig(7, 1);
        ClockActivity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        TextView clock = activity.findViewById(R.id.tv_clock);
        // The clock button is waited on until it is enabled before it is tapped.
        assertNotNull(await(() -> clock.isEnabled() ? true : null));

        MyTestSupport.click(clock);
        // After one clock-in the button turns disabled, which is the once-a-day rule.
        assertNotNull(await(() -> !clock.isEnabled() ? true : null));
        assertEquals(1, UserUtils.getClockList().size());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());
        // One day out of the seven needed gives no VIP yet.
        assertFalse(UserUtils.isVip());
    }

    @Test
    public void clockStreakGivesVip() throws Exception {
        UserBean user = MyTestSupport.login("streak", 0);
        List<Long> days = new ArrayList<>();
        // Adds six earlier days, 6 × 86 400 000 ms down to 1 × 86 400 000 ms ago. Today's clock-in
        // makes the seventh and completes the streak.
        for (int i = 6; i >= 1; i--) {
            days.add(System.currentTimeMillis() - i * 86400000L);
        }
        user.setClockList(days);
        // Saving the edited bean again makes the clock list part of the current user before the
        // screen opens.
        UserUtils.setUserBean(user);
        clockConfig(7, 1);

        ClockActivity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        TextView clock = activity.findViewById(R.id.tv_clock);
        assertNotNull(await(() -> clock.isEnabled() ? true : null));
        MyTestSupport.click(clock);

        assertNotNull(await(UserUtils::isVip));
        // The clock list is emptied once the streak has been turned into VIP days.
        assertTrue(UserUtils.getClockList().isEmpty());
    }
}
