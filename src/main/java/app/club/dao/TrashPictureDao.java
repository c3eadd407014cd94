/*
 * Room access to the TrashPictureBean table: rows are added, removed by url, read a page at a time
 * with the most recently deleted first, counted, and found once they are older than 30 days.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsano.club.module.club.bean.TrashPictureBean;

import java.util.List;

@Dao
public interface TrashPictureDao {
    @Insert
    void insert(TrashPictureBean... beans);

    @Query("delete from TrashPictureBean where url = :url")
    void delete(String url);

    /**
     * pageNo is zero-based and is multiplied by pageSize to get the offset, so pageNo 2 with
     * pageSize 20 skips 40 rows and returns rows 41 to 60 by descending delTime.
     */
    @Query("select * from TrashPictureBean ORDER BY delTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<TrashPictureBean> queryPage(int pageNo, int pageSize);

    /**
     * Rows deleted more than 30 days before the given time.
     */
    @Query("select * from TrashPictureBean where delTime < :now - 2592000000")
    List<TrashPictureBean> findExpired(long now);

    @Query("select count(1) from TrashPictureBean")
    int count();
}
