/*
 * Gives the shared Room database for the removable storage's config row, at the cache path
 * RemovableManager returns for NAME. It is built lazily under a class lock, and clearInstance
 * closes it so the next getDatabase reopens the file at that path.
 */
package com.alsano.club.module.removable.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.base.BaseApplication;
import com.alsano.club.module.removable.bean.RLocalConfigBean;

import app.data.dao.RLocalConfigDao;
import app.data.dao.RLocalConfigDaoImpl;
import app.media.scan.RemovableManager;

/**
 * The removable storage's own local config (file password and its reset state).
 */
@Database(entities = {RLocalConfigBean.class}, version = 1, exportSchema = false)
public abstract class RConfigAppDatabase extends RoomDatabase {
    public static final String NAME = "removable_config.db";
    private static volatile RConfigAppDatabase instance;

    private RLocalConfigDao configDao;

    // The outer check avoids the lock once the database exists. The inner check keeps two racing
    // threads from building two databases.
    public static RConfigAppDatabase getDatabase() {
        if (instance == null) {
            synchronized (RConfigAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.getContext(), RConfigAppDatabase.class,
                            RemovableManager.getTempDbFilePath(NAME)).build();
                }
            }
        }
        return instance;
    }

    // Uses the same lock as getDatabase. A dao taken before this call keeps pointing at the closed
    // database.
    public static void clearInstance() {
        synchronized (RConfigAppDatabase.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }

    // Built once per open database. After clearInstance, the new database creates its own dao on
    // first call.
    public synchronized RLocalConfigDao getConfigDao() {
        if (configDao == null) {
            configDao = new RLocalConfigDaoImpl(this);
        }
        return configDao;
    }
}
