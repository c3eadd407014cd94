/*
 * List view contract for records. Its callbacks show pictures, an item count, a single record, a
 * single record image or a list of record images, and getAdapter exposes the PublishRecordAdapter.
 */
package app.cloud.contract;

import com.base.base.IListView;
import com.alsano.club.module.cloud.adapter.PublishRecordAdapter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;
import com.alsano.club.module.cloud.bean.RecordImageBean;

import java.util.List;

public interface CloudRecordListView extends IListView {

    void showPictures(List<CloudPictureBean> pictures);

    void showCount(int itemCount);

    void showRecord(RecordBean recordBean);

    void showRecordImage(RecordImageBean item);

    void showRecords(List<RecordImageBean> list);

    PublishRecordAdapter getAdapter();
}
