/*
 * Converts picked LocalMedia entries or existing PictureBaseBean objects into UploadImgBean lists
 * through two static methods. Each builds a new ArrayList with a new UploadImgBean per element,
 * and returns it empty when CollectionUtil.isEmptyOrNull reports the input as empty.
 */
package app.upload.convert;

import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;

import java.util.ArrayList;
import java.util.List;

public class UploadConverter {

    /**
     * 本地选择数据转换
     */
    public static List<UploadImgBean> toUploadBeans(List<LocalMedia> medias) {
        List<UploadImgBean> beans = new ArrayList<>();
        if (!CollectionUtil.isEmptyOrNull(medias)) {
            for (LocalMedia localMedia : medias) {
                UploadImgBean bean = new UploadImgBean();
                bean.setUrl(localMedia.getRealPath());
                bean.setDuration(localMedia.getDuration());
                bean.setMimeType(localMedia.getMimeType());
                // The video flag is inferred from duration alone, whatever the mimeType: duration
                // 3000 gives true, while 0 or a negative value gives false.
                bean.setVideo(localMedia.getDuration() > 0);
                beans.add(bean);
            }
        }
        return beans;
    }

    public static List<UploadImgBean> fromPictureBeans(List<? extends PictureBaseBean> gridBeans) {
        List<UploadImgBean> beans = new ArrayList<>();
        if (!CollectionUtil.isEmptyOrNull(gridBeans)) {
            for (PictureBaseBean bean : gridBeans) {
                // Null entries are skipped, so three beans with one null yield two UploadImgBeans.
                if (bean == null) {
                    continue;
                }
                UploadImgBean imgBean = new UploadImgBean();
                // Only a CloudPictureBean supplies a file key; beans of any other type leave the
                // key unset.
                if (bean instanceof CloudPictureBean) {
                    CloudPictureBean pictureBean = (CloudPictureBean) bean;
                    imgBean.setKey(pictureBean.getFileKey());
                    imgBean.setTime(pictureBean.getFileTime());
                    imgBean.setUrl(pictureBean.getRealUrl());
                    imgBean.setSize(pictureBean.getSize());
                    imgBean.setMimeType(pictureBean.getMimeType());
                    imgBean.setWidth(pictureBean.getWidth());
                    imgBean.setHeight(pictureBean.getHeight());
                    imgBean.setDuration(pictureBean.getDuration());
                    imgBean.setVideo(pictureBean.isVideo());
                } else {
                    imgBean.setTime(bean.getFileTime());
                    imgBean.setUrl(bean.getRealUrl());
                    imgBean.setSize(bean.getSize());
                    imgBean.setMimeType(bean.getMimeType());
                    imgBean.setWidth(bean.getWidth());
                    imgBean.setHeight(bean.getHeight());
                    imgBean.setDuration(bean.getDuration());
                    imgBean.setVideo(bean.isVideo());
                }
                beans.add(imgBean);
            }
        }
        return beans;
    }
}
