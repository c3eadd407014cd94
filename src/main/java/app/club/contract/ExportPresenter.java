/*
 * Presenter contract that exports one ExportFile and loads files starting from a given File.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.club.bean.ExportFile;

import java.io.File;

public interface ExportPresenter extends IPresenter {

    void exportFile(ExportFile file);

    void loadFiles(File file);
}
