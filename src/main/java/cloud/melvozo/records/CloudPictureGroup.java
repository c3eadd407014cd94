/*
 * Plain holder pairing a list of cloud pictures with an int position; the constructor stores the
 * list reference as given, uncopied.
 */
package cloud.melvozo.records;

import com.alsano.club.module.cloud.bean.CloudPictureBean;

import java.util.List;

public class CloudPictureGroup {
    public List<CloudPictureBean> pictures;
    public int position;

    /**
     * desc : 结构函数中进行对pictures 和 position赋值 赋值给 field成员变量
     */
    public CloudPictureGroup(List<CloudPictureBean> pictures, int position) {
        this.pictures = pictures;
        this.position = position;
    }
}
