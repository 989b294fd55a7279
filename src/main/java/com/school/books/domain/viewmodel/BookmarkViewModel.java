/*
 * Writes one BookmarkList on ArchTaskExecutor's disk I/O executor, looking up the Room database on
 * each call rather than holding it. Nothing reports when the write finishes or fails.
 */
package com.school.books.domain.viewmodel;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;

import com.school.books.data.model.BookmarkList;
import com.school.books.data.source.db.AppRoomDB;

/**
 * Saves a book's bookmarks off the main thread.
 */
public final class BookmarkViewModel extends AndroidViewModel {
    public BookmarkViewModel(Application application) {
        super(application);
    }

    /**
     * Through the DAO's INSERT OR REPLACE, this replaces the book's whole stored list.
     */
    public void saveBookmarks(BookmarkList bookmarkList) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> AppRoomDB.Companion.getDatabase(getApplication()).bookmarkDao().saveBookmarks(bookmarkList));
    }
}
