/*
 * Room data access for TagFolderBean tag rows, covering inserts, updates, deletes by entity or
 * tagId, a default flag and a title, and listing by ascending sort.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.base.bean.TagFolderBean;

import java.util.List;

@Dao
public interface TagFolderDao {

    @Query("select count(1) from TagFolderBean")
    int count();

    /**
     * Reads the sort value of the first row flagged default; no ORDER BY decides which row if
     * several are flagged.
     */
    @Query("select sort from TagFolderBean  where isDefault = '1' limit 1")
    int getDefaultSort();

    @Delete
    void delete(final TagFolderBean... users);

    @Update
    void update(final TagFolderBean... users);

    @Insert
    void insert(final TagFolderBean... uses);

    /**
     * Writes the flag on every row, so calling it with false before setDefault(tagId, true) leaves
     * only that tag as the default.
     */
    @Query("UPDATE TagFolderBean SET isDefault = :isDefault")
    void setAllDefault(boolean isDefault);

    @Query("UPDATE TagFolderBean SET isDefault = :isDefault where tagId = :tagId")
    void setDefault(String tagId, boolean isDefault);

    @Query("UPDATE TagFolderBean SET title = :title where tagId = :tagId")
    void setTitle(String tagId, String title);

    @Query("delete from TagFolderBean where tagId = :tagId")
    void delete(final String tagId);

    @Query("select * from TagFolderBean ORDER BY sort ASC")
    List<TagFolderBean> getAll();





}
