/*
 * Converts between full storage paths and paths relative to FileUtils.getPrefixPath(). Paths on
 * removable storage are handled with the removable service's own prefix.
 */
package app.club.picture.util;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IRemovableService;
import com.base.base.BaseApplication;
import com.base.utils.FileUtils;
import com.base.utils.documents.DocumentsUtils;

import java.io.File;

public class FilePathUtils {

    public static String toRelativePath(String path){
        IRemovableService removableService = ArouterUtils.getRemovableService();
        // Removable paths are checked first, and only when the service exists; a path that matches
        // neither prefix is returned unchanged.
        if(removableService!=null && DocumentsUtils.isRemovable(path)) {
            path = path.replace(removableService.getPrefixPath(),"");
        }else if(path.startsWith(FileUtils.getPrefixPath())){
            path = path.replace(FileUtils.getPrefixPath(),"");
        }
        return path;
    }

    public static String toAbsolutePath(String relaPath){
        String result;
        IRemovableService removableService = ArouterUtils.getRemovableService();
        // Paths on removable storage, paths already under the prefix, and trash paths are returned
        // as they are. Any other path is joined to the prefix, so "a/b" becomes the prefix
        // directory plus "/a/b".
        if(removableService!=null && DocumentsUtils.isRemovable(relaPath)){
            result = relaPath;
        }else if(relaPath.startsWith(FileUtils.getPrefixPath())){
            result = relaPath;
        }else if(relaPath.startsWith(FileUtils.getTrash(BaseApplication.getContext()))){//回收站
            result = relaPath;
        }else{
            result = new File(FileUtils.getPrefixPath(),relaPath).getAbsolutePath();
        }
        return result;
    }
}
