/*
 * Gives one shared Room database for the removable storage's pictures, folders and tags. The file
 * sits at the cache path that RemovableManager returns for NAME. getDatabase opens it lazily under
 * a class lock. clearInstance closes it, so the next getDatabase opens whatever file is at that
 * path by then. The picture and folder daos are built by hand, once per database object, while
 * Room generates the tag dao.
 */
package com.alsano.club.module.removable.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.base.BaseApplication;
import com.base.bean.TagFolderBean;
import com.alsano.club.module.removable.bean.RPictureBean;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import app.data.dao.PictureDao;
import app.data.dao.PictureDaoImpl;
import app.data.dao.PictureFolderDao;
import app.data.dao.PictureFolderDaoImpl;
import app.data.dao.TagFolderDao;
import app.media.scan.RemovableManager;

/**
 * Pictures, folders and tags of the removable storage. The file is the working copy in app cache
 * that RemovableDbRestorer copies back to the storage.
 */
@Database(entities = {RPictureBean.class, RPictureFolderBean.class, TagFolderBean.class}, version = 1, exportSchema = false)
public abstract class RAppDatabase extends RoomDatabase {
    public static final String NAME = "removable_app.db";
    // volatile, so a thread that sees a non-null value outside the lock also sees a fully built
    // database.
    private static volatile RAppDatabase instance;

    private PictureDao pictureDao;
    private PictureFolderDao pictureFolderDao;

    // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
    // inside the lock stops two threads from each building a database.
    public static RAppDatabase getDatabase() {
        if (instance == null) {
            synchronized (RAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.getContext(), RAppDatabase.class,
                            RemovableManager.getTempDbFilePath(NAME)).build();
                }
            }
        }
        return instance;
    }

    // Same shared database as getDatabase.
    public static RAppDatabase getInstance() {
        return getDatabase();
    }

    // Takes the same lock as getDatabase, so a close cannot overlap a build. Daos already handed
    // out stay bound to the closed database.
    public static void clearInstance() {
        synchronized (RAppDatabase.class) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
    }

    public abstract TagFolderDao getTagFolderDao();

    // Synchronized on this database, so concurrent first callers share a single PictureDaoImpl.
    public synchronized PictureDao getPictureDao() {
        if (pictureDao == null) {
            pictureDao = new PictureDaoImpl(this);
        }
        return pictureDao;
    }

    // Same dao as getPictureDao.
    public PictureDao pictureDao() {
        return getPictureDao();
    }

    public synchronized PictureFolderDao getPictureFolderDao() {
        if (pictureFolderDao == null) {
            pictureFolderDao = new PictureFolderDaoImpl(this);
        }
        return pictureFolderDao;
    }
}
