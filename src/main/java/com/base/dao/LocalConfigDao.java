/*
 * Room DAO for LocalConfigBean. It reads the first row, keeps a password counter and reset time
 * per row id, and inserts, updates and deletes whole beans.
 */
package com.base.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.base.bean.LocalConfigBean;

@Dao
public interface LocalConfigDao {

    /**
     * limit 1 without an ORDER BY, so when there are several rows which one is returned is not
     * fixed.
     */
    @Query("select * from LocalConfigBean limit 1")
    public LocalConfigBean get();

    @Query("select createTime from LocalConfigBean where _id = :id  limit 1")
    public int getCreateTime(int id);

    @Query("select alonePasswordCount from LocalConfigBean where _id = :id  limit 1")
    public int getPasswordCount(int id);

    /**
     * The increment happens inside SQLite in one statement, so with a count of 2 and an
     * incrementCount of 3 the row holds 5 with no read-modify-write in Java.
     */
    @Query("update LocalConfigBean set alonePasswordCount=alonePasswordCount+:incrementCount where _id = :id ")
    public void incrementCount(int id,int incrementCount);

    @Update
    public void update(LocalConfigBean... localConfigBeans);

    @Delete
    public void delete(LocalConfigBean... localConfigBeans);

    @Query("select count(1) from LocalConfigBean")
    public int count();

    @Insert
    public void insert(LocalConfigBean... localConfigBeans);

    /**
     * Saving a password also sets alonePasswordRestTime to 0 in the same update.
     */
    @Query("update LocalConfigBean set alonePassword=:password , alonePasswordRestTime = 0 where _id = :id ")
    public void savePassword(int id,String password);

    /**
     * 清除剩余时间
     * @param id
     */
    @Query("update LocalConfigBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = :id ")
    public void restTime(int id);

    /**
     * Writes the given value as is; restTime sets the same column to 0.
     */
    @Query("update LocalConfigBean set alonePasswordRestTime = :alonePasswordRestTime where _id = :id ")
    public void restPassword(int id,long alonePasswordRestTime);

}
