/*
 * Seeds the LeanCloud server directly with a TrashUserBean row and checks that TrashRepository
 * lists it. It then seeds a user and one picture in that user's shard table and checks that
 * updateUser marks the picture.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.base.bean.UserBean;
import com.google.gson.JsonObject;
import com.alsano.club.module.cloud.bean.TrashUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cloud.model.TrashRepository;

/** Trash users: users without VIP that still use capacity are listed; deleting one for good marks its pictures. */
@RunWith(RobolectricTestRunner.class)
public class CloudTrashUserTest {

    @Test
    public void listAndDeleteForGood() throws Exception {
        CloudTestSupport.login("admin", 100);
        JsonObject trashUser = new JsonObject();
        trashUser.addProperty("name", "old-user");
        trashUser.addProperty("useCapacity", 1);
        // The row is written straight to the server, so the repository's query is the only app
        // code that reads it.
        CloudTestSupport.leanCloud.put("TrashUserBean", trashUser);
        TrashRepository repository = new TrashRepository();
        List<TrashUserBean> users = repository.queryTrashUsers(0, 20).blockingFirst().getData();
        assertEquals(1, users.size());
        assertEquals("old-user", users.get(0).getName());

        JsonObject fields = new JsonObject();
        fields.addProperty("name", "old-user");
        fields.addProperty("useCapacity", 1);
        String userId = CloudTestSupport.leanCloud.put("UserBean", fields);
        // The picture table's name comes from shardTableName for this user id, so the test writes
        // the picture where the repository will look.
        String table = repository.shardTableName(userId);
        JsonObject picture = new JsonObject();
        picture.addProperty("userId", userId);
        picture.addProperty("status", 0);
        CloudTestSupport.leanCloud.put(table, picture);
        UserBean user = new UserBean();
        user.setObjectId(userId);
        user.setName("old-user");
        user.setUseCapacity(1);

        // updateUser for a bean with useCapacity 1 must return true and change this user's
        // pictures in the shard table.
        assertTrue(repository.updateUser(user).blockingFirst().getData());
        int marked = 0;
        // Only rows with this userId are counted. Each must now have status 3, and exactly one
        // such row must exist.
        for (JsonObject row : CloudTestSupport.leanCloud.objects(table)) {
            if (row.has("userId") && userId.equals(row.get("userId").getAsString())) {
                assertEquals(3, row.get("status").getAsInt());
                marked++;
            }
        }
        assertEquals(1, marked);
    }
}
