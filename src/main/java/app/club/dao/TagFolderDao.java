/*
 * Declares the Room queries for TagFolderBean rows, listed by ascending sort and addressed by
 * tagId. setAllDefault has no WHERE clause and rewrites every row, so calling it with false before
 * setDefaultByTagId(tagId, true) leaves exactly one default.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.base.bean.TagFolderBean;

import java.util.List;

@Dao
public interface TagFolderDao {
    @Insert
    void insert(TagFolderBean... tagFolder);

    @Delete
    void delete(TagFolderBean... tagFolder);

    @Query("delete from TagFolderBean where tagId = :tagId")
    void delete(String tagId);

    @Update
    void update(TagFolderBean... tagFolder);

    @Query("select * from TagFolderBean ORDER BY sort ASC")
    List<TagFolderBean> getAllSortedBySort();

    @Query("UPDATE TagFolderBean SET title = :title where tagId = :tagId")
    void setTitle(String tagId, String title);

    @Query("UPDATE TagFolderBean SET isDefault = :isDefault")
    void setAllDefault(boolean isDefault);

    /**
     * Returns the sort of one default row, or 0 when none is marked default.
     */
    @Query("select sort from TagFolderBean  where isDefault = '1' limit 1")
    int getSortOfDefault();

    @Query("select count(1) from TagFolderBean")
    int count();

    @Query("UPDATE TagFolderBean SET isDefault = :isDefault where tagId = :tagId")
    void setDefaultByTagId(String tagId, boolean isDefault);
}
