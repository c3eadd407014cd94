/*
 * Room database with a single entity table, opened lazily as a double-checked singleton at a path
 * built by FileUtils.getDBPath; clearInstance closes it so the next getInstance opens a fresh one.
 */
package com.base.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.base.BaseApplication;
import com.base.bean.LocalConfigBean;
import com.base.utils.FileUtils;

/**
 * Local config database, kept in the app folder on shared storage so it outlives a reinstall.
 */
@Database(entities = {LocalConfigBean.class}, version = 3, exportSchema = false)
public abstract class ConfigAppDatabase extends RoomDatabase {

    private static final String DB_NAME = "config_app.db";
    private static volatile ConfigAppDatabase instance;

    public abstract LocalConfigDao LocalConfigDao();

    public static ConfigAppDatabase getInstance() {
        if (instance == null) {
            synchronized (ConfigAppDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets LocalConfigDao calls run on the UI thread
                    // without Room throwing.
                    instance = Room.databaseBuilder(BaseApplication.getContext(), ConfigAppDatabase.class,
                            FileUtils.getDBPath(DB_NAME))
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Locks on the class like the init block in getInstance, so closing cannot interleave with a
    // first build.
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
