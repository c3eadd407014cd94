/*
 * Room data access for the PictureBean table, mapped to RPictureBean rows: lookups and edits keyed
 * by url, bulk clean-up by transferVersion, and paged folder listings. Every folder query takes
 * two folder ids joined with OR, so one call covers pictures filed under either id. The paged
 * queries compute the SQL offset as pageNo * pageSize, so pageNo starts at zero, and countByFolder
 * gives the total a caller can page through.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.removable.bean.RPictureBean;

import java.util.List;

@Dao
public interface PictureDao {
    /**
     * Removes every row in the table, with no filter.
     */
    @Query("delete from PictureBean")
    void delete();

    /**
     * If several rows share a url, only one comes back, and no ORDER BY fixes which; no match
     * yields null.
     */
    @Query("select * from PictureBean where url= :url limit 1")
    RPictureBean getByUrl(String url);

    /**
     * Room matches each passed bean to its row by primary key.
     */
    @Update
    void update(final RPictureBean... users);

    @Insert
    void insert(final RPictureBean... uses);

    @Query("update PictureBean set isLock=:lock where url = :url ")
    void setLock(String url, boolean lock);

    /**
     * Keeps only rows at or above the given version; for example, with 5, rows stamped 3 or 4 are
     * removed and rows stamped 5 or 6 stay.
     */
    @Query("delete from PictureBean where transferVersion < :transferVersion")
    void delete(int transferVersion);

    /**
     * Reads the column from one row with no ORDER BY, so it stands for the whole table only when
     * every row shares one value.
     */
    @Query("select transferVersion from PictureBean  limit 1")
    int getTransferVersion();

    @Query("select count(1) from PictureBean")
    int count();

    @Query("delete from PictureBean where url = :url")
    void delete(final String url);

    //------------------------------------------------根据相册列表-----------------------------------////
    @Query("select count(1) from PictureBean where folderId= :folderId or folderId= :folderId2")
    int countByFolder(String folderId, String folderId2);

    /**
     * 分页查询相册下的图片
     */
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderPage(String folderId, String folderId2, int pageNo, int pageSize);

    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2")
    List<RPictureBean> getAllByFolder(String folderId, String folderId2);

    /**
     * Offset example: pageNo 2 with pageSize 20 skips 40 rows and returns rows 41 to 60 by
     * descending sort.
     */
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY sort DESC limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderOrderBySort(String folderId, String folderId2, int pageNo, int pageSize);

    /**
     * "initials is null" sorts as 0 for set values and 1 for null, so pictures with initials come
     * first in initials order and null ones go last; name orders ties.
     */
    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY initials is null, initials,name ASC limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderOrderByName(String folderId, String folderId2, int pageNo, int pageSize);

    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY shotTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderOrderByShotTime(String folderId, String folderId2, int pageNo, int pageSize);

    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY fileTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderOrderByTime(String folderId, String folderId2, int pageNo, int pageSize);

    @Query("select * from PictureBean where folderId= :folderId or folderId= :folderId2 ORDER BY size DESC limit (:pageNo) * :pageSize, :pageSize")
    List<RPictureBean> getPicturesByFolderOrderBySize(String folderId, String folderId2, int pageNo, int pageSize);

    /**
     * Matches urls that end with the given text, since '%' is only prepended; a % or _ inside name
     * also acts as a wildcard.
     */
    @Query("select * from PictureBean where url like '%' || :name limit 1")
    RPictureBean findByUrlLike(String name);


}
