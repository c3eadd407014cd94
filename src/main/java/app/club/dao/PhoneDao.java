/*
 * Room data-access contract for PhoneBean rows with the same shape as AccountDao: entity batch
 * insert, delete and update, delete by the id column, list all, and count by id.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.club.bean.PhoneBean;

import java.util.List;

@Dao
public interface PhoneDao {

    @Insert
    void insert(PhoneBean... beans);

    @Delete
    void delete(PhoneBean... beans);

    @Query("delete from PhoneBean where id = :id")
    void delete(String id);

    @Update
    void update(PhoneBean... beans);

    @Query("select * from PhoneBean")
    List<PhoneBean> getAll();

    /**
     * count(1) always yields one row, so the result is 0 when no row has the given id.
     */
    @Query("select count(1) from PhoneBean where id= :id")
    int countById(String id);
}
