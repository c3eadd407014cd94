/*
 * Room queries for the local config table, which the code reads as a single row through get().
 * Besides whole-row insert, update and delete, it has narrow updates by _id for the alone
 * password, its rest time and its counter. A narrow update on an _id with no row changes nothing.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alsano.club.module.removable.bean.RLocalConfigBean;

/**
 * 本地配置
 */
@Dao
public interface RLocalConfigDao {
    /**
     * The table is used as a single row; limit 1 returns only the first row, or null when the
     * table is empty.
     */
    @Query("select * from LocalConfigBean limit 1")
    RLocalConfigBean get();

    @Delete
    void delete(final RLocalConfigBean... users);

    @Update
    void update(final RLocalConfigBean... users);

    @Insert
    void insert(final RLocalConfigBean... uses);

    /**
     * Adds to the stored count in SQL, so concurrent calls do not lose updates; a negative value
     * lowers it.
     */
    @Query("update LocalConfigBean set alonePasswordCount=alonePasswordCount+:incrementCount where _id = :id ")
    void incrementCount(int id, int incrementCount);

    /**
     * Stores the given rest time exactly as passed; savePassword and restTime both put it back to
     * 0.
     */
    @Query("update LocalConfigBean set alonePasswordRestTime = :alonePasswordRestTime where _id = :id ")
    void restPassword(int id, long alonePasswordRestTime);

    /**
     * The implementation returns 0 when no row has this _id.
     */
    @Query("select alonePasswordCount from LocalConfigBean where _id = :id  limit 1")
    int getPasswordCount(int id);

    /**
     * Both assignments set the same column, so alonePasswordCount is left unchanged.
     */
    @Query("update LocalConfigBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = :id ")
    void restTime(int id);

    /**
     * Saving a password also clears its rest time.
     */
    @Query("update LocalConfigBean set alonePassword=:password , alonePasswordRestTime = 0 where _id = :id ")
    void savePassword(int id, String password);

}
