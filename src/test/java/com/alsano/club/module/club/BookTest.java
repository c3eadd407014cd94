package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.bean.WebBean;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.club.model.AccountModel;
import app.club.model.AccountModel2;
import app.club.model.PhoneModel;
import app.club.model.PhoneModel2;
import app.club.model.WebModel;

import java.util.List;

/** Accounts book, phone contacts and web bookmarks: add, list, edit, delete and the cloud copy. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    @Before
    public void started() throws Exception {
        ClubTestSupport.server();
        ClubTestSupport.started();
    }

    private static AccountBean account(String name, String login) {
        AccountBean bean = new AccountBean();
        bean.setId(name + System.nanoTime());
        bean.setName(name);
        bean.setAccount(login);
        bean.setPassword("pw-" + name);
        return bean;
    }

    @Test
    public void accountsAreAddedListedAndDeleted() throws Exception {
        UserUtils.setUserBean(null);
        AccountBean mail = account("Mail", "me@mail");
        AccountBean bank = account("Bank", "0001");
        ClubTestSupport.offMain(() -> new AccountModel2().updateAccount(mail).blockingFirst());
        ClubTestSupport.offMain(() -> new AccountModel2().updateAccount(bank).blockingFirst());

        List<AccountBean> listed = ClubTestSupport.offMain(() -> new AccountModel().getData().blockingFirst().getData());
        int found = 0;
        for (AccountBean bean : listed) {
            if (bean.getId().equals(mail.getId()) || bean.getId().equals(bank.getId())) {
                found++;
            }
        }
        assertEquals(2, found);

        ClubTestSupport.offMain(() -> new AccountModel().submitAccount(bank).blockingFirst());
        List<AccountBean> left = ClubTestSupport.offMain(() -> new AccountModel().getData().blockingFirst().getData());
        for (AccountBean bean : left) {
            assertTrue(!bean.getId().equals(bank.getId()));
        }
    }

    private static PhoneBean find(List<PhoneBean> list, String id) {
        for (PhoneBean bean : list) {
            if (bean.getId().equals(id)) {
                return bean;
            }
        }
        throw new AssertionError("not listed: " + id);
    }

    @Test
    public void phoneContactIsSavedEditedAndDeleted() throws Exception {
        UserUtils.setUserBean(null);
        PhoneBean phone = new PhoneBean();
        phone.setId("p" + System.nanoTime());
        phone.setName("Mum");
        phone.setPhone("13800000001");
        ClubTestSupport.offMain(() -> new PhoneModel().savePhone(phone).blockingFirst());
        PhoneBean stored = find(ClubTestSupport.offMain(() -> new PhoneModel2().getData().blockingFirst().getData()), phone.getId());
        stored.setPhone("13800000002");
        ClubTestSupport.offMain(() -> new PhoneModel().savePhone(stored).blockingFirst());

        List<PhoneBean> list = ClubTestSupport.offMain(() -> new PhoneModel2().getData().blockingFirst().getData());
        PhoneBean saved = find(list, phone.getId());
        assertEquals("13800000002", saved.getPhone());

        PhoneBean toDelete = saved;
        ClubTestSupport.offMain(() -> new PhoneModel2().updatePhone(toDelete).blockingFirst());
        list = ClubTestSupport.offMain(() -> new PhoneModel2().getData().blockingFirst().getData());
        for (PhoneBean bean : list) {
            assertTrue(!bean.getId().equals(phone.getId()));
        }
    }

    @Test
    public void bookmarkIsAddedEditedAndCopiedToTheCloud() throws Exception {
        ClubTestSupport.login("bookmarks");
        WebModel model = new WebModel();
        WebBean added = ClubTestSupport.offMain(() -> model.loadWeb("Docs", "https://example.org/docs").blockingFirst().getData());
        ClubTestSupport.offMain(() -> model.updateWeb(added, "Docs2", "https://example.org/docs2").blockingFirst());

        boolean inCloud = false;
        for (JsonObject row : ClubTestSupport.server().objects("WebBean")) {
            inCloud |= row.has("url") && row.get("url").getAsString().startsWith("https://example.org/docs");
        }
        assertTrue(inCloud);

        List<WebBean> list = ClubTestSupport.offMain(() -> model.getData().blockingFirst().getData());
        boolean edited = false;
        for (WebBean bean : list) {
            edited |= "Docs2".equals(bean.getName());
        }
        assertTrue(edited);
    }
}
