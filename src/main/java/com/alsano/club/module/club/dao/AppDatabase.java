/*
 * Builds the process-wide Room database over one "club.db" file, holding the folder, picture, tag
 * folder, account, phone and bookmark tables. getInstance() creates it once with double-checked
 * locking. The picture, folder, account and phone DAOs are hand-built over this database and
 * cached on first use, while the tag folder and web DAOs are left to Room. The schema is version 1
 * without migrations, so changing an entity needs a version bump and a migration before Room will
 * open the file.
 */
package com.alsano.club.module.club.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.WebBean;
import com.base.base.BaseApplication;
import com.base.bean.TagFolderBean;

import app.club.dao.AccountDao;
import app.club.dao.AccountDaoImpl;
import app.club.dao.PhoneDao;
import app.club.dao.PhoneDaoImpl;
import app.club.dao.PictureDao;
import app.club.dao.PictureDaoImpl;
import app.club.dao.PictureFolderDao;
import app.club.dao.PictureFolderDaoImpl;
import app.club.dao.TagFolderDao;
import app.club.dao.WebDao;

/**
 * The vault's database: folders, pictures, tags, accounts, phone contacts and web bookmarks.
 */
@Database(entities = {PictureFolderBean.class, PictureBean.class, TagFolderBean.class, AccountBean.class,
        PhoneBean.class, WebBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile lets other threads see the built instance once the locked block sets it.
    private static volatile AppDatabase instance;
    private PictureDao pictureDao;
    private PictureFolderDao pictureFolderDao;
    private AccountDao accountDao;
    private PhoneDao phoneDao;

    // The first null check skips the lock on later calls, and the second one stops two threads
    // that raced past the first from building two databases.
    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application's context and the fixed file name, so every call shares
                    // one database file.
                    instance = Room.databaseBuilder(BaseApplication.getContext(), AppDatabase.class, "club.db").build();
                }
            }
        }
        return instance;
    }

    // The lock on this instance makes concurrent first calls create a single DAO, which is then
    // reused.
    public synchronized PictureDao getPictureDao() {
        if (pictureDao == null) {
            pictureDao = new PictureDaoImpl(this);
        }
        return pictureDao;
    }

    public synchronized PictureFolderDao getPictureFolderDao() {
        if (pictureFolderDao == null) {
            pictureFolderDao = new PictureFolderDaoImpl(this);
        }
        return pictureFolderDao;
    }

    // Each hand-built DAO is handed this database at construction.
    public synchronized AccountDao getAccountDao() {
        if (accountDao == null) {
            accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
    }

    public synchronized PhoneDao getPhoneDao() {
        if (phoneDao == null) {
            phoneDao = new PhoneDaoImpl(this);
        }
        return phoneDao;
    }

    // Abstract, so Room's generated subclass supplies the implementation.
    public abstract TagFolderDao getTagFolderDao();

    public abstract WebDao getWebDao();
}
