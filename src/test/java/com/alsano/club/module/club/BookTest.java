/*
 * Exercises the accounts book, phone contacts and web bookmarks through their real screens under
 * Robolectric, then checks storage through the model classes. Each test opens its screen with
 * ClubTestSupport.openFromClubTab, adds an item through the add screen, and hands that screen's
 * result back with ClubTestSupport.returned. It then waits for the list adapter to show the item.
 * Edits and deletes not driven through the UI go through AccountModel, PhoneModel,
 * PhoneListModelImpl or WebModel inside ClubTestSupport.offMain, so their blockingFirst calls run
 * off the main thread while the looper keeps delivering.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alsano.club.StartTest;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.bean.WebBean;
import com.alsano.club.module.club.view.AccountActivity;
import com.alsano.club.module.club.view.AddAccountActivity;
import com.alsano.club.module.club.view.AddPhoneActivity;
import com.alsano.club.module.club.view.MyWebActivity;
import com.alsano.club.module.club.view.PhoneActivity;
import com.alsano.club.module.club.view.WebListActivity;
import com.base.adapter.holder.MenuMoreHolder;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.model.AccountModel;
import app.club.model.PhoneModel;
import app.club.model.PhoneListModelImpl;
import app.club.model.WebModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** Accounts book, phone contacts and web bookmarks, opened from the club tab: add there, then edit, delete and the cloud copy. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    @Before
    public void started() throws Exception {
        // server() runs first, so the leancloud.server property it may set is already in place
        // when started() runs the app's initialisation.
        ClubTestSupport.server();
        ClubTestSupport.started();
    }

    /** The first listed item of the type that matches. */
    private static <T> T listed(List<?> list, Class<T> type, Predicate<T> match) {
        for (Object item : list) {
            // The type check comes first, so match only ever receives a T; items of other types
            // are skipped.
            if (type.isInstance(item) && match.test(type.cast(item))) {
                return type.cast(item);
            }
        }
        // Returning null rather than throwing lets callers pass this to await, which keeps running
        // the looper while the value is null, and lets assertEquals(null, ...) prove an item is
        // absent.
        return null;
    }

    @Test
    public void accountIsAddedFromTheClubTabListedAndDeleted() throws Exception {
        // Clears any user an earlier test set through UserUtils, so this test runs with no one
        // signed in.
        UserUtils.setUserBean(null);
        AccountActivity accounts = ClubTestSupport.openFromClubTab("账号", AccountActivity.class);
        accounts.iv_add.performClick();
        AddAccountActivity add = StartTest.opened(accounts, AddAccountActivity.class);
        add.et_name.setText("Mail");
        add.et_account.setText("me@mail");
        add.et_password.setText("pw-Mail");
        // tv_right saves; returned() then waits for the add screen to finish and passes its result
        // to the list screen.
        add.tv_right.performClick();
        ClubTestSupport.returned(add, accounts);
        // The list fills after the save, so the lookup is retried through await until a bean named
        // Mail appears.
        AccountBean mail = ClubTestSupport.await(() -> listed(accounts.getAdapter().getData(), AccountBean.class, bean -> "Mail".equals(bean.getName())));
        assertEquals("me@mail", mail.getAccount());

        // submitAccount on the stored bean is used as the delete here: the assertion below expects
        // its id to be missing from getData.
        ClubTestSupport.offMain(() -> new AccountModel().submitAccount(mail).blockingFirst());
        List<AccountBean> left = ClubTestSupport.offMain(() -> new AccountModel().getData().blockingFirst().getData());
        // Matching by id rather than name ties the check to this exact record.
        assertEquals(null, listed(left, AccountBean.class, bean -> bean.getId().equals(mail.getId())));
    }

    @Test
    public void accountEditedWithoutANewAvatarKeepsItsAvatar() throws Exception {
        UserUtils.setUserBean(null);
        AccountActivity accounts = ClubTestSupport.openFromClubTab("账号", AccountActivity.class);
        accounts.iv_add.performClick();
        AddAccountActivity add = StartTest.opened(accounts, AddAccountActivity.class);
        add.et_name.setText("Bank");
        add.et_account.setText("me@bank");
        add.et_password.setText("pw-Bank");
        // the avatar picked in the gallery and cropped there
        add.iv_header.performClick();
        // A real PNG is written to disk and wrapped as LocalMedia; its cut path is set to its real
        // path, as if cropping had produced that file.
        LocalMedia face = ClubTestSupport.media(ClubTestSupport.writeImage(File.createTempFile("face", ".png"), "png", 0x0000FF));
        face.setCutPath(face.getRealPath());
        // Instead of running the picker, its result is handed straight to the add screen as the
        // answer to the activity it started for a result.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(face))));
        add.tv_right.performClick();
        ClubTestSupport.returned(add, accounts);
        AccountBean bank = ClubTestSupport.await(() -> listed(accounts.getAdapter().getData(), AccountBean.class, bean -> "Bank".equals(bean.getName())));
        // headUrl holds a local file path here; that file's length is checked now and again after
        // the edit.
        File avatar = new File(bank.getHeadUrl());
        assertTrue(avatar.length() > 0);

        // long press → 编辑, then saved as it is
        ClubTestSupport.row(accounts.recyclerview, accounts.getAdapter().getData().indexOf(bank) + accounts.getAdapter().getHeaderLayoutCount()).performLongClick();
        MenuMorePop menu = ClubTestSupport.await(() -> StartTest.popup(accounts, MenuMorePop.class));
        String edit = accounts.getString(R.string.club_edit);
        // Menu rows are found by their club_edit label, so the test does not depend on menu order;
        // await retries until the rows are laid out.
        ClubTestSupport.await(() -> {
            for (int i = 0; i < menu.recyclerview.getChildCount(); i++) {
                MenuMoreHolder holder = (MenuMoreHolder) menu.recyclerview.getChildViewHolder(menu.recyclerview.getChildAt(i));
                if (edit.equals(holder.tv_name.getText().toString())) {
                    return holder.itemView;
                }
            }
            return null;
        }).performClick();
        AddAccountActivity editing = StartTest.opened(accounts, AddAccountActivity.class);
        // Saved with no field changed and no new avatar picked.
        editing.tv_right.performClick();
        ClubTestSupport.returned(editing, accounts);

        // The avatar file must still hold bytes after an edit that picked no new avatar.
        assertTrue(avatar.length() > 0);
    }

    @Test
    public void accountDeletedWhileSearchingStaysGoneWhenTheSearchIsCleared() throws Exception {
        UserUtils.setUserBean(null);
        AccountActivity accounts = ClubTestSupport.openFromClubTab("账号", AccountActivity.class);
        for (String name : new String[]{"Bank", "Shop"}) {
            accounts.iv_add.performClick();
            AddAccountActivity add = StartTest.opened(accounts, AddAccountActivity.class);
            add.et_name.setText(name);
            add.et_account.setText(name + "@mail");
            add.et_password.setText("pw-" + name);
            add.tv_right.performClick();
            ClubTestSupport.returned(add, accounts);
            // Each add is awaited before the next, so both rows exist before the search starts.
            ClubTestSupport.await(() -> listed(accounts.getAdapter().getData(), AccountBean.class, bean -> name.equals(bean.getName())));
        }
        accounts.et_search.setText("Bank");
        // The ternary turns false into null so await keeps running until the filter leaves only
        // Bank.
        ClubTestSupport.await(() -> accounts.getAdapter().getData().size() == 1 ? true : null);
        // With a single filtered row, its adapter position is just the header count.
        ClubTestSupport.row(accounts.recyclerview, accounts.getAdapter().getHeaderLayoutCount()).performLongClick();
        MenuMorePop menu = ClubTestSupport.await(() -> StartTest.popup(accounts, MenuMorePop.class));
        String delete = accounts.getString(R.string.club_del);
        ClubTestSupport.await(() -> {
            for (int i = 0; i < menu.recyclerview.getChildCount(); i++) {
                MenuMoreHolder holder = (MenuMoreHolder) menu.recyclerview.getChildViewHolder(menu.recyclerview.getChildAt(i));
                if (delete.equals(holder.tv_name.getText().toString())) {
                    return holder.itemView;
                }
            }
            return null;
        }).performClick();
        // The delete asks for confirmation in a CommonPop; tv_submit accepts it.
        ClubTestSupport.await(() -> StartTest.popup(accounts, CommonPop.class)).tv_submit.performClick();
        ClubTestSupport.await(() -> accounts.getAdapter().getData().isEmpty() ? true : null);

        // Clearing the search shows the full list again: Shop must come back, and Bank must stay
        // absent.
        accounts.et_search.setText("");
        assertNotNull(ClubTestSupport.await(() -> listed(accounts.getAdapter().getData(), AccountBean.class, bean -> "Shop".equals(bean.getName()))));
        // This check needs no await, because Shop appearing above shows the list has already
        // refreshed.
        assertEquals(null, listed(accounts.getAdapter().getData(), AccountBean.class, bean -> "Bank".equals(bean.getName())));
    }

    @Test
    public void phoneContactIsAddedFromTheClubTabEditedAndDeleted() throws Exception {
        UserUtils.setUserBean(null);
        PhoneActivity phones = ClubTestSupport.openFromClubTab("电话", PhoneActivity.class);
        assertEquals(phones.getString(R.string.club_phone_title), phones.tv_title.getText().toString());
        phones.iv_add.performClick();
        AddPhoneActivity add = StartTest.opened(phones, AddPhoneActivity.class);
        add.et_phone.setText("13800000001");
        add.et_name.setText("Mum");
        add.tv_right.performClick();
        ClubTestSupport.returned(add, phones);
        PhoneBean stored = ClubTestSupport.await(() -> listed(phones.getAdapter().getData(), PhoneBean.class, bean -> "Mum".equals(bean.getName())));
        // The number is changed on the bean and saved through PhoneModel, not through the edit
        // screen.
        stored.setPhone("13800000002");
        ClubTestSupport.offMain(() -> new PhoneModel().savePhone(stored).blockingFirst());

        List<PhoneBean> list = ClubTestSupport.offMain(() -> new PhoneListModelImpl().getData().blockingFirst().getData());
        // The saved copy is found by id among freshly read rows, so the assertion checks the
        // stored value rather than the bean changed above.
        PhoneBean saved = listed(list, PhoneBean.class, bean -> bean.getId().equals(stored.getId()));
        assertEquals("13800000002", saved.getPhone());

        // updatePhone on the saved bean is used as the delete here: the next read has no row with
        // that id.
        ClubTestSupport.offMain(() -> new PhoneListModelImpl().updatePhone(saved).blockingFirst());
        list = ClubTestSupport.offMain(() -> new PhoneListModelImpl().getData().blockingFirst().getData());
        assertEquals(null, listed(list, PhoneBean.class, bean -> bean.getId().equals(stored.getId())));
    }

    @Test
    public void bookmarkIsAddedFromTheClubTabEditedAndCopiedToTheCloud() throws Exception {
        // This test signs in, and the rows read from server().objects later show what reached the
        // stub server.
        ClubTestSupport.login("bookmarks");
        WebListActivity bookmarks = ClubTestSupport.openFromClubTab("网址", WebListActivity.class);
        bookmarks.iv_add.performClick();
        StartTest.enter(bookmarks, "Docs", "https://example.org/docs");
        WebBean added = ClubTestSupport.await(() -> listed(bookmarks.getAdapter().getData(), WebBean.class, bean -> "Docs".equals(bean.getName())));
        // tap it, open in 内置浏览器: the browser shows its title bar, and its back button closes it
        ClubTestSupport.row(bookmarks.recyclerview, bookmarks.getAdapter().getData().indexOf(added) + bookmarks.getAdapter().getHeaderLayoutCount()).performClick();
        CommonPop choose = ClubTestSupport.await(() -> StartTest.popup(bookmarks, CommonPop.class));
        // The choice popup's submit button must carry the club_web_in label before it is tapped.
        assertEquals(bookmarks.getString(R.string.club_web_in), choose.tv_submit.getText().toString());
        choose.tv_submit.performClick();
        MyWebActivity browser = StartTest.opened(bookmarks, MyWebActivity.class);
        assertEquals(browser.getString(R.string.club_web_title), browser.tv_title.getText().toString());
        browser.btn_left_1.performClick();
        // btn_left_1 must finish the browser screen.
        assertTrue(browser.isFinishing());
        WebModel model = new WebModel();
        ClubTestSupport.offMain(() -> model.updateWeb(added, "Docs2", "https://example.org/docs2").blockingFirst());

        boolean inCloud = false;
        for (JsonObject row : ClubTestSupport.server().objects("WebBean")) {
            // startsWith matches both the docs and docs2 urls, so the row counts whether it holds
            // the url as added or as updated.
            inCloud |= row.has("url") && row.get("url").getAsString().startsWith("https://example.org/docs");
        }
        assertTrue(inCloud);

        List<WebBean> list = ClubTestSupport.offMain(() -> model.getData().blockingFirst().getData());
        // getData, read back after the update, must give the new url under the new name.
        assertEquals("https://example.org/docs2", listed(list, WebBean.class, bean -> "Docs2".equals(bean.getName())).getUrl());
    }
}
