/*
 * Model contract for file lists: getData takes a path and submitFiles a key with a raw List, both
 * returning Observables, while isLoading answers synchronously.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface FileModel extends IModel {
    /**
     * 加载数据
     */
    Observable<BaseHttpResult<List>> getData(String path);

    /**
     * 提交文件栏数据
     */
    Observable<Boolean> submitFiles(String key, List files);

    boolean isLoading();
}
