/*
 * Model contract whose listFiles emits, as an RxJava Observable, the List of Files for a
 * directory.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PictureFileModel extends IModel {

    Observable<List<File>> listFiles(File dir);
}
