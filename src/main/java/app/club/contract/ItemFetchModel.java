/*
 * Model contract that fetches a raw List for a raw List of ids, plus a fetching flag.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 批量获取信息
 */
public interface ItemFetchModel extends IModel {

    boolean isFetching();

    Observable<List> fetchItems(List ids);
}
