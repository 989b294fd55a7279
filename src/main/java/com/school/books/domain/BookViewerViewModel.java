/*
 * Gives the reader screen one book's saved reading state, bookmarks and notes from the Room
 * database. Each load runs its DAO query on ArchTaskExecutor's disk I/O executor and posts the
 * result to a LiveData, so observers receive it later on the main thread. Each save runs its write
 * on the same executor and reports nothing back.
 */
package com.school.books.domain;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.school.books.data.model.BookmarkList;
import com.school.books.data.model.DownloadedBooks;
import com.school.books.data.model.ReadedBooks;
import com.school.books.data.source.db.AppRoomDB;

import java.util.ArrayList;
import java.util.List;

import model.NoteItem;
import model.NotesList;

/**
 * The reader's saved data of one book, loaded and saved off the main thread; a load posts null
 * when the book has nothing saved.
 */
public final class BookViewerViewModel extends AndroidViewModel {
    public final MutableLiveData<BookmarkList> savedBookmarksData = new MutableLiveData<>();
    public final MutableLiveData<ReadedBooks> readedBooksData = new MutableLiveData<>();
    public final MutableLiveData<NotesList> notesData = new MutableLiveData<>();
    public final MutableLiveData<List<NoteItem>> noteItemsData = new MutableLiveData<>();
    /**
     * Fetched once in the constructor and used by every load and save.
     */
    private final AppRoomDB db;

    public BookViewerViewModel(Application application) {
        super(application);
        db = AppRoomDB.Companion.getDatabase(application);
    }

    public void loadSavedBookmarks(String bookId) {
        // The lambda runs off the main thread, so it must use postValue rather than setValue. If
        // several posts arrive before the main thread runs, observers see only the last one.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> savedBookmarksData.postValue(db.bookmarkDao().getBookmarks(bookId)));
    }

    public void loadReadedBooks(String bookId) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> readedBooksData.postValue(db.readedBooksDao().getReadedBook(bookId)));
    }

    public void loadNotes(String bookId) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> notesData.postValue(db.notesDao().getNotes(bookId)));
    }

    /** The notes of the book, an empty list when it has none. */
    public void loadNoteItems(String bookId) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            // This reads the same row as loadNotes, but a missing row or a null notes column
            // becomes an empty list, so observers of noteItemsData never receive null.
            NotesList saved = db.notesDao().getNotes(bookId);
            noteItemsData.postValue(saved == null || saved.notes == null ? new ArrayList<>() : saved.notes);
        });
    }

    /**
     * No LiveData reports when this write ends or whether it failed.
     */
    public void saveReadedBook(ReadedBooks readedBooks) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> db.readedBooksDao().saveReadedBook(readedBooks));
    }

    public void saveNotes(NotesList notesList) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> db.notesDao().saveNotes(notesList));
    }

    /**
     * PdfLoadListener calls this every time a PDF loads; the DAO's INSERT OR REPLACE keeps the
     * book listed once.
     */
    public void saveDownloadedBook(DownloadedBooks downloadedBooks) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> db.downloadedBooksDao().saveDownloadedBook(downloadedBooks));
    }
}
