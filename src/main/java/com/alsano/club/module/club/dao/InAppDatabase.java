/*
 * Builds the process-wide Room database for the trash picture table in its own "club_in_app.db"
 * file, kept apart from the main vault database. It is created once with double-checked locking,
 * and its DAO is supplied by Room.
 */
package com.alsano.club.module.club.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alsano.club.module.club.bean.TrashPictureBean;
import com.base.base.BaseApplication;

import app.club.dao.TrashPictureDao;

/**
 * The trash database, kept in the app's private space.
 */
@Database(entities = {TrashPictureBean.class}, version = 1, exportSchema = false)
public abstract class InAppDatabase extends RoomDatabase {
    // volatile publishes the built instance safely to threads that skip the lock.
    private static volatile InAppDatabase instance;

    public static InAppDatabase getInstance() {
        if (instance == null) {
            synchronized (InAppDatabase.class) {
                if (instance == null) {
                    // A separate file name from "club.db", so the two databases never share
                    // tables.
                    instance = Room.databaseBuilder(BaseApplication.getContext(), InAppDatabase.class, "club_in_app.db").build();
                }
            }
        }
        return instance;
    }

    public abstract TrashPictureDao getTrashPictureDao();
}
