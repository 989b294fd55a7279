package com.school.books.data.source.db;

import android.content.Context;

import d4.y_2;

import of.BookmarkDao;
import of.FollowingDao;
import of.ReadedBooksDao;
import of.SettingsDao;

/**
 * Subclasses get one accessor per DAO.
 */
public abstract class AppRoomDB extends y_2 {

    /**
     * Volatile, so a thread reading it outside the lock sees a fully built instance.
     */
    public static volatile AppRoomDB INSTANCE;

    public static final Companion Companion = new Companion();

    public abstract SettingsDao settingsDao();

    public abstract FollowingDao followingDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract ReadedBooksDao readedBooksDao();

    public static final class Companion {

        /**
         * Uses the application context, so the database does not hold on to the context passed in.
         * The fixed name makes every caller share one database file.
         */
        public final AppRoomDB getDatabase(Context context) {
            AppRoomDB appRoomDB = AppRoomDB.INSTANCE;
            if (appRoomDB == null) {
                synchronized ((Object) AppRoomDB.class) {
                    Context applicationContext = context.getApplicationContext();
                    // Room refuses a blank database name
                    if (bj.f_2.o("user_room_database")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    appRoomDB = (AppRoomDB) new y_2.a_2<>(applicationContext, AppRoomDB.class, "user_room_database").b();
                    AppRoomDB.INSTANCE = appRoomDB;
                }
            }
            return appRoomDB;
        }
    }

}
