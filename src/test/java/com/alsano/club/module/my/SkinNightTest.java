/*
 * Checks the skin picker, the automatic night skin and the picture preview switches against the
 * fake server and the local cache. rows seeds one plain skin and one VIP skin once for the class.
 * indexOf finds a skin's adapter index by name, so clicks do not depend on list order.
 */
package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static com.alsano.club.module.my.MyTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.my.set.view.SetActivity;
import com.alsano.club.module.my.view.AutoSkinNightActivity;
import com.alsano.club.module.my.view.SkinActivity;
import com.base.bean.SkinBean;
import com.base.cache.CacheSDK;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.FileUtils;
import com.base.utils.MySkinUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.love.housework.module.skin.SkinUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** Skins (VIP skins stay locked), night mode and the picture preview settings. */
@RunWith(RobolectricTestRunner.class)
public class SkinNightTest extends MyTestSupport {

    @BeforeClass
    public static void rows() throws Exception {
        // Put once before any test, so every test sees the same two skins.
        MyTestSupport.server.put("SkinBean", row("skinName", "skin_blue", "name", "蓝色", "color", "#FF2196F3", "version", "1"));
        MyTestSupport.server.put("SkinBean", row("skinName", "skin_gold", "name", "金色", "color", "#FFFFC107", "isVip", "true", "version", "1"));
    }

    private static int indexOf(List<?> data, String skinName) {
        for (int i = 0; i < data.size(); i++) {
            // The adapter can hold items that are not SkinBean, so only SkinBeans are compared; -1
            // means the skin has not loaded yet.
            if (data.get(i) instanceof SkinBean && skinName.equals(((SkinBean) data.get(i)).getSkinName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pickASkinAndVipSkinsStayLocked() throws Exception {
        MyTestSupport.login("skin", 0);
        SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
        // Returns null while skin_gold is missing, so await keeps polling until the list has
        // loaded.
        assertNotNull(await(() -> indexOf(activity.getAdapter().getData(), "skin_gold") >= 0 ? true : null));

        // Clicking the VIP skin must not apply it for this login.
        MyTestSupport.clickItem(activity, indexOf(activity.getAdapter().getData(), "skin_gold"));
        assertFalse(SkinUtils.isUse("skin_gold"));

        MyTestSupport.clickItem(activity, indexOf(activity.getAdapter().getData(), "skin_blue"));
        assertTrue(SkinUtils.isUse("skin_blue"));
        // The use flag and the current skin bean must both point at skin_blue.
        assertEquals("skin_blue", MySkinUtils.getCurSkinBean().getSkinName());
    }

    /**
     * The night qualifier makes the configuration report dark mode, which the system-following
     * option reacts to.
     */
    @Test
    @Config(qualifiers = "night")
    public void nightModeFollowsTheSystem() throws Exception {
        MyTestSupport.login("night", 0);
        MySkinUtils.restore();
        SkinBean night = new SkinBean();
        night.setSkinName(AutoSkinNightUtils.skin_night);
        night.setSD(true);
        night.setVersion(1);
        // The night skin is marked as an SD skin, so a file for it is created in the skin folder;
        // createNewFile returns false and fails the assertion if such a file is already there.
        assertTrue(new File(FileUtils.getSkinPath(), "skin_night.skin").createNewFile());
        MySkinUtils.addSDSkin(night);

        AutoSkinNightActivity activity = Robolectric.buildActivity(AutoSkinNightActivity.class).setup().get();
        MyTestSupport.click(activity.findViewById(R.id.layout_time));
        // The time option leaves the type at 0, the same value as off.
        assertEquals(0, AutoSkinNightUtils.getType());

        MyTestSupport.click(activity.findViewById(R.id.layout_system));
        assertEquals(1, AutoSkinNightUtils.getType());
        // Type 1 follows the system, and under the night qualifier the night skin is applied at
        // once.
        assertTrue(SkinUtils.isUse(AutoSkinNightUtils.skin_night));

        MyTestSupport.click(activity.findViewById(R.id.layout_no));
        assertEquals(0, AutoSkinNightUtils.getType());
        // Switching off both resets the type and removes the night skin.
        assertFalse(SkinUtils.isUse(AutoSkinNightUtils.skin_night));
    }

    @Test
    public void picturePreviewSettings() throws Exception {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        SwitchButton next = await(() -> activity.findViewById(R.id.sb_next));
        SwitchButton autoPlay = activity.findViewById(R.id.sb_auto_pay);

        // Checking next stores picture_next and also turns the auto-play switch on, with its own
        // cache key.
        next.setChecked(true);
        assertTrue(CacheSDK.get("picture_next", Boolean.class));
        assertTrue(autoPlay.isChecked());
        assertTrue(CacheSDK.get("video_auto_play", Boolean.class));

        // Clicking the loop switch flips it on and stores video_loop_play as true.
        MyTestSupport.click(activity.findViewById(R.id.sb_loop_pay));
        assertTrue(CacheSDK.get("video_loop_play", Boolean.class));
    }
}
