package dao;

import com.school.books.data.model.BookmarkList;

/**
 * The bookmarks of each book (bookmark_list).
 */
public interface BookmarkDao {
    /** INSERT OR REPLACE: a book has one list. */
    void saveBookmarks(BookmarkList bookmarkList);

    /**
     * Null when the book has no saved list.
     */
    BookmarkList getBookmarks(String bookId);
}
