/*
 * Room data access for the PictureFolderBean table, mapped to RPictureFolderBean rows, with many
 * queries keyed by path. It updates single columns in place (lock flag, count, background url),
 * clears stale rows by transferVersion, and lists folders either all at once or filtered by tagId,
 * ordered by sort, tagSort or initials.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.removable.bean.RPictureFolderBean;

import java.util.List;

@Dao
public interface PictureFolderDao {
    @Query("select count(1) from PictureFolderBean")
    int count();

    @Query("select * from PictureFolderBean where path = :path limit 1")
    RPictureFolderBean getByPath(String path);

    @Query("update PictureFolderBean set isLock=:lock where path = :path ")
    void setLock(String path,boolean lock);

    /**
     * Uses the same filter as getByPath but with no limit; with a single-row return type Room
     * still yields one row, or null if none matches.
     */
    @Query("select * from PictureFolderBean  where path = :path")
    RPictureFolderBean getFolderByPath(String path);

    @Delete
    void delete(final RPictureFolderBean... users);

    @Update
    void update(final RPictureFolderBean... users);

    @Insert
    void insert(final RPictureFolderBean... uses);

    @Query("delete from PictureFolderBean where transferVersion < :transferVersion")
    void delete(int transferVersion);

    @Query("select transferVersion from PictureFolderBean  limit 1")
    int getTransferVersion();

    @Query("update PictureFolderBean set count=:count where path = :path ")
    void setCount(String path, int count);

    /**
     * Adds to the stored value instead of replacing it as setCount does; a negative incrementCount
     * lowers it, so 10 with -3 becomes 7.
     */
    @Query("update PictureFolderBean set count=count+:incrementCount where path = :path ")
    void incrementFolderCount(String path, int incrementCount);

    @Query("update PictureFolderBean set bgUrl=:bgUrl where path = :path ")
    void setBgUrl(String path, String bgUrl);

    ////-------------纯图片逻辑--------------
    @Query("delete from PictureFolderBean where path = :path")
    void delete(final String path);

    /**
     * Suffix match on path, so a folder name finds a folder whose path ends with it; with several
     * matches, an arbitrary row returns.
     */
    @Query("select * from PictureFolderBean where path like '%' || :name limit 1")
    RPictureFolderBean findByPathLike(String name);

    ////-------------按标签相册--------------
    /**
     * ASC：升序 1，2，3，4，5
     * DESC：降序 5，4，3，2，1
     */
    @Query("select * from PictureFolderBean ORDER BY sort DESC")
    List<RPictureFolderBean> getAllOrderBySort();

    /**
     * Folders with initials come first in ascending order, and those with null initials go last.
     */
    @Query("select * from PictureFolderBean ORDER BY initials is null, initials ASC")
    List<RPictureFolderBean> getNameList();

    /**
     * Restricted to one tag and ordered by the per-tag tagSort value, highest first, rather than
     * by the global sort.
     */
    @Query("select * from PictureFolderBean where tagId = :tagId ORDER BY tagSort DESC")
    List<RPictureFolderBean> getByTagIdOrderByTagSort(String tagId);

    @Query("select * from PictureFolderBean where tagId = :tagId ORDER BY initials is null, initials ASC")
    List<RPictureFolderBean> getByTagIdOrderByInitials(String tagId);

    @Query("select * from PictureFolderBean where tagId = :tagId")
    List<RPictureFolderBean> getByTagId(String tagId);

    @Query("select * from PictureFolderBean")
    List<RPictureFolderBean> getAll();
}
