/*
 * Supplies the preview screen's local-file save as an Observable: on subscription it copies the
 * source through FileUtils.recoveryFile, emits whether that succeeded, completes, and then passes
 * the destination directory to FileCommonUtils.onNotice.
 */
package com.base.picture.model;

import com.base.picture.contract.IPicturePreviewContract;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.module.frame.base.view.BaseViewMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.io.File;

/**
 * <pre>
 *     desc   : 图片预览Model
 * </pre>
 */
public class PicturePreviewModel extends BaseViewMode implements IPicturePreviewContract.Model {

    @Override
    public Observable<Boolean> saveFile(final String url, final boolean isVideo, final String recoveryPath, final String name) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Runs on whichever scheduler the subscriber applies; an exception here becomes
                // onError, which skips the completion notice.
                boolean recoveryFile = FileUtils.recoveryFile(url, recoveryPath, name, isVideo, true);
                e.onNext(recoveryFile);
                e.onComplete();
            }
        })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after every normal completion, so the directory is announced even
                        // when recoveryFile returned false.
                        File file = new File(recoveryPath);
                        FileCommonUtils.onNotice(file);
                    }
                });
    }
}
