/*
 * MVP contract for the emoji list: the presenter's getData starts loading, and the model's getData
 * emits every emoji as one list.
 */
package com.base.emoji.contract;

import com.base.base.IListView;
import com.base.emoji.bean.Emoji;
import com.module.frame.base.mvp.IModel;
import com.module.frame.base.mvp.IPresenter;

import io.reactivex.Observable;

import java.util.List;

public interface ITTEmojiContract {
    interface View extends IListView {
    }

    interface Model extends IModel {
        Observable<List<Emoji>> getData();
    }

    interface Presenter extends IPresenter {
        void getData();
    }
}
