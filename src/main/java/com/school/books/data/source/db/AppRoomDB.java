/*
 * Supplies one process-wide Room database, named user_room_database, that exposes the bookmark,
 * read-books, downloaded-books and notes DAOs. Callers go through Companion.getDatabase, which
 * builds the database on first use and returns that same instance afterwards.
 */
package com.school.books.data.source.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.BookmarkDao;
import dao.DownloadedBooksDao;
import dao.NotesDao;
import dao.ReadedBooksDao;

import kotlin.text.StringsKt;

public abstract class AppRoomDB extends RoomDatabase {

    public static volatile AppRoomDB INSTANCE;

    public static final Companion Companion = new Companion();

    public abstract BookmarkDao bookmarkDao();

    public abstract ReadedBooksDao readedBooksDao();

    public abstract DownloadedBooksDao downloadedBooksDao();

    public abstract NotesDao notesDao();

    public static final class Companion {

        public final AppRoomDB getDatabase(Context context) {
            // The volatile field is read once, so the lock is taken only while no instance exists
            // yet.
            AppRoomDB appRoomDB = AppRoomDB.INSTANCE;
            if (appRoomDB == null) {
                synchronized (AppRoomDB.class) {
                    // Another thread may have built it while this one waited for the lock
                    if (AppRoomDB.INSTANCE != null) {
                        return AppRoomDB.INSTANCE;
                    }
                    // Uses the application context so the singleton does not keep the caller's own
                    // context alive.
                    Context applicationContext = context.getApplicationContext();
                    // Room refuses a blank database name
                    if (StringsKt.isBlank("user_room_database")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    appRoomDB = Room.databaseBuilder(applicationContext, AppRoomDB.class, "user_room_database").build();
                    // Set only after build returns, so other threads see either null and wait on
                    // the lock, or a finished database.
                    AppRoomDB.INSTANCE = appRoomDB;
                }
            }
            return appRoomDB;
        }
    }

}
