/*
 * Flattens a mixed list of section titles and picture beans into beans only, copying onto each
 * bean the title of the nearest PictureCustomTitle before it.
 */
package app.club.model;

import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.google.common.collect.Lists;
import com.module.frame.base.mvp.BaseModel;
import com.alsano.club.module.club.bean.title.PictureCustomTitle;

import app.club.contract.MediaModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public abstract class BasePictureTitleModel extends BaseModel implements MediaModel {
    @Override
    public Observable<List<PictureBaseBean>> loadMedia(List sourceList) {
        return Observable.just(sourceList)
                .map(new Function<List, List<PictureBaseBean>>() {
                    @Override
                    public List<PictureBaseBean> apply(@io.reactivex.annotations.NonNull List list) throws Exception {
                        List<PictureBaseBean> result = Lists.newArrayList();
                        if (CollectionUtil.isEmptyOrNull(list)) {
                            return result;
                        }
                        // Stays null until the first title, so beans ahead of any title get a null
                        // title. For example, [title A, p1, p2, title B, p3] gives p1 and p2 title
                        // A and p3 title B, and elements of any other type are dropped.
                        String curTitle = null;
                        for (Object obj : list) {
                            if (obj instanceof PictureCustomTitle) {
                                curTitle = ((PictureCustomTitle) obj).getTitle();
                            } else if (obj instanceof PictureBaseBean) {
                                ((PictureBaseBean) obj).setTitle(curTitle);
                                result.add((PictureBaseBean) obj);
                            }
                        }
                        return result;
                    }
                });
    }
}
