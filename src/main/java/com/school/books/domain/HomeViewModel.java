/*
 * Exposes the DAOs' LiveData lists for the home screen, fetched once in the constructor, and
 * clears downloads. deleteDownloadedBooks removes the files and the table rows in one background
 * task.
 */
package com.school.books.domain;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.school.books.data.model.DownloadedBooks;
import com.school.books.data.model.ReadedBooks;
import com.school.books.data.source.db.AppRoomDB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's lists: the books read, latest first, and the books downloaded.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final LiveData<List<ReadedBooks>> readedBooksData;
    public final LiveData<List<DownloadedBooks>> downloadedBooksData;

    public HomeViewModel(Application application) {
        super(application);
        AppRoomDB db = AppRoomDB.Companion.getDatabase(application);
        readedBooksData = db.readedBooksDao().getAllReadedBooks();
        downloadedBooksData = db.downloadedBooksDao().getAllDownloadedBooks();
    }

    /** Deletes the books' PDF files and every downloaded row, off the main thread. */
    public void deleteDownloadedBooks(List<DownloadedBooks> books) {
        // The list is copied on the calling thread, so later changes to the caller's list do not
        // affect the background loop.
        List<DownloadedBooks> toDelete = new ArrayList<>(books);
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            for (DownloadedBooks book : toDelete) {
                // The result of delete is not checked, so a missing file stops neither the loop
                // nor the row delete.
                new File(getApplication().getFilesDir(), "SchoolBooks/" + book.bookId + ".pdf").delete();
            }
            // The DAO empties the whole downloaded_books table, whatever books holds.
            AppRoomDB.Companion.getDatabase(getApplication()).downloadedBooksDao().deleteAllDownloadedBooks();
        });
    }
}
