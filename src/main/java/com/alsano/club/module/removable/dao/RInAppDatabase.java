/*
 * Gives the shared Room database for the removable storage's trash records. Unlike the other two
 * removable databases, it lives in the app's own database folder rather than at the cache path. It
 * has no clearInstance, so it stays open for the life of the process.
 */
package com.alsano.club.module.removable.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.base.BaseApplication;
import com.alsano.club.module.club.bean.TrashPictureBean;

import app.club.dao.TrashPictureDao;

/**
 * Trash of the removable storage, kept in the app since the trashed files sit in app cache.
 */
@Database(entities = {TrashPictureBean.class}, version = 1, exportSchema = false)
public abstract class RInAppDatabase extends RoomDatabase {
    public static final String NAME = "removable_in_app.db";
    private static volatile RInAppDatabase instance;

    public static RInAppDatabase getInstance() {
        if (instance == null) {
            synchronized (RInAppDatabase.class) {
                if (instance == null) {
                    // Given a bare file name, Room places the file in the app's default database
                    // folder. RemovableManager is not consulted.
                    instance = Room.databaseBuilder(BaseApplication.getContext(), RInAppDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract TrashPictureDao getTrashPictureDao();

    // Same dao as getTrashPictureDao.
    public TrashPictureDao trashPictureDao() {
        return getTrashPictureDao();
    }
}
