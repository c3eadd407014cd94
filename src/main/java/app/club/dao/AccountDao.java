/*
 * Room data-access contract for AccountBean rows: batch insert, delete and update by entity,
 * delete by the id column, list all, and count rows matching an id.
 */
package app.club.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.club.bean.AccountBean;

import java.util.List;

@Dao
public interface AccountDao {

    @Insert
    void insert(AccountBean... beans);

    @Delete
    void delete(AccountBean... beans);

    /**
     * Matches the id column, which is separate from the _id key that the entity-based delete uses.
     */
    @Query("delete from AccountBean where id = :id")
    void delete(String id);

    @Update
    void update(AccountBean... beans);

    @Query("select * from AccountBean")
    List<AccountBean> getAll();

    @Query("select count(1) from AccountBean where id= :id")
    int countById(String id);
}
