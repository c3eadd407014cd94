package com.alsano.club.module.my;

import static com.alsano.club.module.my.MyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alsano.club.StartTest;
import com.alsano.club.module.launcher.view.MainActivity;
import com.alsano.club.module.my.view.MyFragment;
import com.alsano.club.module.my.view.UserInfoActivity;
import com.base.utils.UserUtils;
import com.base.widget.keyboard.base.KeyboardHeightFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The my tab of the main screen shows the signed-in user; user info edits and a bound phone are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends MyTestSupport {

    static MyFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
            MyFragment child = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void myTabShowsTheUserAndSavesEdits() throws Exception {
        String id = MyTestSupport.login("小明", 0).getObjectId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2, false);
        MyFragment my = await(() -> find(main.getSupportFragmentManager()));
        assertNotNull(my);
        TextView name = my.getView().findViewById(R.id.tv_name);
        assertNotNull(await(() -> "小明".equals(name.getText().toString()) ? true : null));

        MyTestSupport.click(my.getView().findViewById(R.id.layout_head));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();

        info.getPresenter().updateNickname("小红");
        assertNotNull(await(() -> "小红".equals(UserUtils.getName()) ? true : null));
        assertNotNull(await(() -> "小红".equals(name.getText().toString()) ? true : null));
        String saved = null;
        for (JsonObject user : MyTestSupport.server.objects("UserBean")) {
            if (id.equals(user.get("objectId").getAsString())) {
                saved = user.get("name").getAsString();
            }
        }
        assertEquals("小红", saved);

        // a phone is bound through the code sent to it, typed into the code pop
        MyTestSupport.click(info.findViewById(R.id.layout_phone));
        DialogFragment input = await(() -> (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("tag"));
        ((EditText) input.getView().findViewById(com.module.base.R.id.editText)).setText("13800000003");
        MyTestSupport.click(input.getView().findViewById(com.module.base.R.id.tv_submit));
        String code = await(() -> MyTestSupport.server.smsCode("13800000003"));
        KeyboardHeightFragment sheet = await(() -> info.getSupportFragmentManager().findFragmentByTag("tag") != input
                ? (KeyboardHeightFragment) info.getSupportFragmentManager().findFragmentByTag("tag") : null);
        StartTest.type(sheet.getEditText(), code);
        assertNotNull(await(() -> "13800000003".equals(UserUtils.getPhone()) ? true : null));
        // the app's user bean holds the phone before the save lands, so wait for the server's row
        assertNotNull(await(() -> {
            for (JsonObject user : MyTestSupport.server.objects("UserBean")) {
                if (id.equals(user.get("objectId").getAsString()) && user.has("phone")
                        && "13800000003".equals(user.get("phone").getAsString())) {
                    return true;
                }
            }
            return null;
        }));
    }

    @Test
    public void aPhoneTypedAfterAnotherIsTheOneBound() throws Exception {
        String id = MyTestSupport.login("小刚", 0).getObjectId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2, false);
        MyFragment my = await(() -> find(main.getSupportFragmentManager()));
        MyTestSupport.click(my.getView().findViewById(R.id.layout_head));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // a first number is typed, its code view is closed with its back arrow
        MyTestSupport.click(info.findViewById(R.id.layout_phone));
        DialogFragment input = await(() -> (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("tag"));
        ((EditText) input.getView().findViewById(com.module.base.R.id.editText)).setText("13800000004");
        MyTestSupport.click(input.getView().findViewById(com.module.base.R.id.tv_submit));
        assertNotNull(await(() -> MyTestSupport.server.smsCode("13800000004")));
        KeyboardHeightFragment sheet = await(() -> info.getSupportFragmentManager().findFragmentByTag("tag") != input
                ? (KeyboardHeightFragment) info.getSupportFragmentManager().findFragmentByTag("tag") : null);
        MyTestSupport.click(sheet.getView().findViewById(com.module.base.R.id.iv_back));

        // then another number: its code is sent to it, and it is the one bound
        MyTestSupport.click(info.findViewById(R.id.layout_phone));
        DialogFragment input2 = await(() -> info.getSupportFragmentManager().findFragmentByTag("tag") != sheet
                ? (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("tag") : null);
        ((EditText) input2.getView().findViewById(com.module.base.R.id.editText)).setText("13800000005");
        MyTestSupport.click(input2.getView().findViewById(com.module.base.R.id.tv_submit));
        String code = await(() -> MyTestSupport.server.smsCode("13800000005"));
        assertNotNull(code);
        KeyboardHeightFragment sheet2 = await(() -> info.getSupportFragmentManager().findFragmentByTag("tag") != input2
                ? (KeyboardHeightFragment) info.getSupportFragmentManager().findFragmentByTag("tag") : null);
        StartTest.type(sheet2.getEditText(), code);
        assertNotNull(await(() -> {
            for (JsonObject user : MyTestSupport.server.objects("UserBean")) {
                if (id.equals(user.get("objectId").getAsString()) && user.has("phone")
                        && "13800000005".equals(user.get("phone").getAsString())) {
                    return true;
                }
            }
            return null;
        }));
        assertEquals("13800000005", UserUtils.getPhone());
    }
}
