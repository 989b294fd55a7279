/*
 * Loads the reader's bookmarks whenever the saved bookmark list changes, then asks the fragment to
 * set them up.
 */
package observer;

import androidx.lifecycle.Observer;

import com.school.books.data.model.BookmarkList;
import com.school.books.ui.screen.reader.BookViewerFragment;

/**
 * Takes the book's saved bookmarks (a fresh list when none are saved) into the reader.
 */
public final class PagesObserver implements Observer<BookmarkList> {
    public final BookViewerFragment fragment;
    public final int selector;

    public PagesObserver(BookViewerFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onChanged(BookmarkList saved) {
        // A null value means nothing is saved; a new BookmarkList is kept so the field is never
        // null after a delivery.
        fragment.bookmarkList = saved != null ? saved : new BookmarkList();
        // Clearing before adding keeps a repeated delivery from duplicating bookmarks.
        fragment.bookmarks.clear();
        // A saved list whose inner list is null leaves the bookmarks empty.
        if (fragment.bookmarkList.getBookmarkList() != null) {
            fragment.bookmarks.addAll(fragment.bookmarkList.getBookmarkList());
        }
        fragment.setupBookmarks();
    }
}
