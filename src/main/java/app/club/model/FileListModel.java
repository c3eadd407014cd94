/*
 * Lists the subdirectories of a folder, sorted by name, as a cold Observable that reads the disk
 * only when subscribed. The raw listing is emitted as one list and filtered to entries that exist,
 * are not hidden and are not regular files. It is then sorted in place with a Chinese-locale
 * collator before being emitted.
 */
package app.club.model;

import android.icu.util.ULocale;
import android.os.Build;

import com.base.utils.CollectionUtil;
import com.module.frame.base.mvp.BaseModel;

import app.club.contract.PictureFileModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FileListModel extends BaseModel implements PictureFileModel {
    @Override
    public Observable<List<File>> listFiles(final File directory) {
        return Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<File>> emitter) throws Exception {
                        emitter.onNext(Arrays.asList(directory.listFiles()));
                        emitter.onComplete();
                    }
                }).map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.annotations.NonNull List<File> files) throws Exception {
                        List<File> newFiles = new ArrayList<File>();
                        if (CollectionUtil.isEmptyOrNull(files)) {
                            return newFiles;
                        }
                        for (File file : files) {
                            // isFile is false for directories, so they are what survive this
                            // filter. Hidden entries are dropped even when they are directories.
                            if (file.exists() && !file.isHidden() && !file.isFile()) {
                                newFiles.add(file);
                            }
                        }
                        return newFiles;
                    }
                })
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.annotations.NonNull List<File> files) throws Exception {
                        // Sorts the list produced by the previous map in place and returns that
                        // same list.
                        Collections.sort(files, new Comparator<File>() {
                            @Override
                            public int compare(File f1, File f2) {
                                // android.icu.text.Collator exists only from API level 24 (N), so
                                // older devices fall back to java.text.Collator with Locale.CHINA.
                                // Both compare collation keys of the bare file names, so parent
                                // paths don't affect the order.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    android.icu.text.Collator collator = android.icu.text.Collator.getInstance(ULocale.SIMPLIFIED_CHINESE);
                                    return collator.getCollationKey(f1.getName()).compareTo(collator.getCollationKey(f2.getName()));
                                }
                                java.text.Collator collator = java.text.Collator.getInstance(Locale.CHINA);
                                return collator.getCollationKey(f1.getName()).compareTo(collator.getCollationKey(f2.getName()));
                            }
                        });
                        return files;
                    }
                });
    }
}
