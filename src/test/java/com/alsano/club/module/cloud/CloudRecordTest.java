/*
 * Publishes a record through CloudDataModelImpl and reads it back through RecordModel's paged
 * query. It then passes the saved copy to saveRecordInfo and expects the same query to come back
 * empty.
 */
package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;

import com.base.utils.UserUtils;
import com.alsano.club.module.cloud.bean.RecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import app.cloud.model.CloudDataModelImpl;
import app.cloud.model.RecordModel;

/** Publish records: a published record is listed back; a removed one leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CloudRecordTest {

    @Test
    public void publishAndListRecords() throws Exception {
        CloudTestSupport.login("record-user", 100);
        RecordBean record = new RecordBean();
        record.setContent("今天去海边");
        record.setUserId(UserUtils.getUserId());
        record.setPublishTime(new Date());
        // The save result's data is the stored record, and that copy, not the local bean, is the
        // one handed to saveRecordInfo below.
        RecordBean saved = new CloudDataModelImpl().saveRecord(record).blockingFirst().getData();

        RecordModel model = new RecordModel();
        // queryRecords(0, 20) for this freshly stored user sees only the record just published.
        List<RecordBean> list = model.queryRecords(0, 20).blockingFirst().getData();
        assertEquals(1, list.size());
        assertEquals("今天去海边", list.get(0).getContent());

        // After saveRecordInfo with the saved record, queryRecords no longer lists it.
        model.saveRecordInfo(saved).blockingFirst();
        assertEquals(0, model.queryRecords(0, 20).blockingFirst().getData().size());
    }
}
