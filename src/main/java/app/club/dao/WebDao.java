/*
 * Room access to WebBean rows keyed by id: it inserts rows, deletes one, rewrites its name and url
 * together, sets its lock flag, and reads every row in no fixed order.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsano.club.module.club.bean.WebBean;

import java.util.List;

@Dao
public interface WebDao {
    @Insert
    void insert(WebBean... beans);

    @Query("delete from WebBean where id = :id")
    void delete(String id);

    @Query("update WebBean set name = :name, url = :url where id = :id")
    void update(String id, String name, String url);

    @Query("select * from WebBean")
    List<WebBean> getAll();

    /**
     * An id with no matching row changes nothing and raises no error.
     */
    @Query("update WebBean set isLock = :lock where id = :id")
    void setLockById(String id, boolean lock);
}
