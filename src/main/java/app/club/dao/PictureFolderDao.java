/*
 * Declares the Room queries for PictureFolderBean rows, addressed in SQL by path and grouped by
 * tagId. Lists come back ordered by sort, tagSort or initials; the initials orderings put
 * `initials is null` first, and since false sorts before true, folders without initials land at
 * the end. Besides whole-row insert, update and delete, single columns (count, bgUrl, isLock) are
 * changed in place by path.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.club.bean.PictureFolderBean;

import java.util.List;

@Dao
public interface PictureFolderDao {
    @Insert
    void insert(PictureFolderBean... pictureFolder);

    @Update
    void update(PictureFolderBean... pictureFolder);

    @Query("delete from PictureFolderBean where path = :path")
    void delete(String path);

    /**
     * The same version sweep as for pictures: folders stamped with a lower transferVersion are
     * removed.
     */
    @Query("delete from PictureFolderBean where transferVersion < :transferVersion")
    void delete(int transferVersion);

    /**
     * Room matches each bean by its primary key, not by path, so the other fields do not pick the
     * row.
     */
    @Delete
    void delete(PictureFolderBean... pictureFolder);

    @Query("select * from PictureFolderBean where path = :path limit 1")
    PictureFolderBean findByPath(String path);

    /**
     * Suffix match on path; % and _ inside name act as wildcards.
     */
    @Query("select * from PictureFolderBean where path like '%' || :name limit 1")
    PictureFolderBean findByNameLike(String name);

    @Query("select * from PictureFolderBean where tagId = :tagId ORDER BY tagSort DESC")
    List<PictureFolderBean> getByTagSortedByTagSort(String tagId);

    @Query("select * from PictureFolderBean where tagId = :tagId ORDER BY initials is null, initials ASC")
    List<PictureFolderBean> getByTagSortedByInitials(String tagId);

    @Query("select * from PictureFolderBean ORDER BY sort DESC")
    List<PictureFolderBean> getAllSortedBySort();

    @Query("select * from PictureFolderBean ORDER BY initials is null, initials ASC")
    List<PictureFolderBean> getNameList();

    @Query("select * from PictureFolderBean where tagId = :tagId")
    List<PictureFolderBean> getAllByTag(String tagId);

    @Query("select * from PictureFolderBean")
    List<PictureFolderBean> getAllFolders();

    @Query("update PictureFolderBean set count=:count where path = :path ")
    void setCount(String path, int count);

    /**
     * Adds inside one SQL statement, so the old count never has to be read first; a negative
     * incrementCount lowers it.
     */
    @Query("update PictureFolderBean set count=count+:incrementCount where path = :path ")
    void incrementCount(String path, int incrementCount);

    /**
     * There is no limit 1 here, but Room still returns only the first matching row, or null if no
     * folder has this path.
     */
    @Query("select * from PictureFolderBean  where path = :path")
    PictureFolderBean getByPath(String path);

    /**
     * Reads one arbitrary row's version; an empty table gives 0.
     */
    @Query("select transferVersion from PictureFolderBean  limit 1")
    int getTransferVersion();

    @Query("update PictureFolderBean set bgUrl=:bgUrl where path = :path ")
    void setBgUrl(String path, String bgUrl);

    @Query("update PictureFolderBean set isLock=:lock where path = :path ")
    void setLockByPath(String path, boolean lock);

    @Query("select count(1) from PictureFolderBean")
    int count();
}
