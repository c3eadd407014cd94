/*
 * Room DAO for TrashPictureBean rows: it inserts them, deletes every row with a given url, counts
 * them, and reads them a page at a time, newest delTime first.
 */
package app.data.dao;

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
     * SQLite reads "LIMIT a, b" as offset a, count b, so pages are zero-based: pageNo 2 with
     * pageSize 20 skips 40 rows and returns up to 20.
     */
    @Query("select * from TrashPictureBean ORDER BY delTime DESC limit (:pageNo) * :pageSize, :pageSize")
    List<TrashPictureBean> getPage(int pageNo, int pageSize);

    @Query("select count(1) from TrashPictureBean")
    int count();
}
