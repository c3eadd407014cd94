/*
 * Declares the Room queries for PictureBean rows, from which Room builds the implementation.
 * Pictures are looked up by url, counted, swept by transferVersion, and listed for one or two
 * folder ids, where a row matches if its folderId equals either argument, so passing the same id
 * twice covers a single folder. The paged lists use SQLite's LIMIT offset, count form with offset
 * pageNo * pageSize, so pageNo starts at 0: pageNo 2 with pageSize 20 skips 40 rows and returns
 * rows 41 to 60, or fewer on the last page.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.club.bean.PictureBean;

import java.util.List;

@Dao
public interface PictureDao {

    @Insert
    void insert(PictureBean... picture);

    @Update
    void update(PictureBean... picture);

    @Query("delete from PictureBean")
    void delete();

    /**
     * Removes every picture stamped with a lower transferVersion than the one given, so rows
     * rewritten with the current version survive and older ones go.
     */
    @Query("delete from PictureBean where transferVersion < :transferVersion")
    void delete(int transferVersion);

    @Query("delete from PictureBean where url = :url")
    void delete(String url);

    @Query("select * from PictureBean where url= :url limit 1")
    PictureBean findByUrl(String url);

    /**
     * The pattern is '%' followed by name, so it matches urls that end with name; any % or _
     * inside name also acts as a wildcard.
     */
    @Query("select * from PictureBean where url like '%' || :name limit 1")
    PictureBean findByNameLike(String name);

    /**
     * Reads the version of one arbitrary row, so the value only speaks for the table if all rows
     * carry the same version; an empty table gives 0.
     */
    @Query("select transferVersion from PictureBean  limit 1")
    int getTransferVersion();

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY sort DESC limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageSortedBySort(String folderId, String folderId2, int pageNo, int pageSize);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY fileTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageByFolders(String folderId, String folderId2, int pageNo, int pageSize);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY shotTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageSortedByShotTime(String folderId, String folderId2, int pageNo, int pageSize);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2")
    List<PictureBean> getByFolders(String folderId, String folderId2);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageOfFolders(String folderId, String folderId2, int pageNo, int pageSize);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY initials is null, initials, name ASC limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageSortedByInitials(String folderId,String folderId2, int pageNo, int pageSize);

    // 根据相册路径获取图片
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY size DESC limit (:pageNo) * :pageSize, :pageSize")
    List<PictureBean> getPageSortedBySize(String folderId, String folderId2, int pageNo, int pageSize);

    /**
     * Uses the same folder condition as the paged lists, so it bounds them: 45 matches with
     * pageSize 20 give pages 0 to 2.
     */
    @Query("select count(1) from PictureBean where folderId= :folderId or folderId= :folderId2")
    int countByFolders(String folderId, String folderId2);

    @Query("select count(1) from PictureBean")
    int count();

    // 隐藏
    @Query("update PictureBean set isLock=:lock where url = :url ")
    void setLockByUrl(String url, boolean lock);
}
