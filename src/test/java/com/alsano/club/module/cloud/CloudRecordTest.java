package com.alsano.club.module.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.utils.UserUtils;
import com.module.frame.app.AppStatusManager;
import com.alsano.club.module.cloud.adapter.holder.record.RecordFourImgHolder;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.view.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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
        RecordBean saved = new CloudDataModelImpl().saveRecord(record).blockingFirst().getData();

        RecordModel model = new RecordModel();
        List<RecordBean> list = model.queryRecords(0, 20).blockingFirst().getData();
        assertEquals(1, list.size());
        assertEquals("今天去海边", list.get(0).getContent());

        model.saveRecordInfo(saved).blockingFirst();
        assertEquals(0, model.queryRecords(0, 20).blockingFirst().getData().size());
    }

    @Test
    public void fourImageRecordShowsTwoImagesARow() throws Exception {
        CloudTestSupport.login("four-image-user", 100);
        RecordBean record = new RecordBean();
        record.setContent("四张照片");
        record.setUserId(UserUtils.getUserId());
        record.setPublishTime(new Date());
        List<CloudPictureBean> images = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CloudPictureBean image = new CloudPictureBean();
            image.setUrl("record_" + i + ".jpg");
            images.add(image);
        }
        record.setImageList(images);
        new CloudDataModelImpl().saveRecord(record).blockingFirst();

        AppStatusManager.getInstance().setAppStatus(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        RecordActivity.start(host);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecordFourImgHolder row = (RecordFourImgHolder) CloudTestSupport.await(() -> screen.recyclerview.findViewHolderForAdapterPosition(0));
        View cell = CloudTestSupport.await(() -> {
            RecyclerView.ViewHolder image = row.recyclerView.findViewHolderForAdapterPosition(0);
            return image != null && image.itemView.getLayoutParams().width > 0 ? image.itemView : null;
        });
        assertEquals(row.recyclerView.getWidth() / 2, cell.getLayoutParams().width);
    }
}
