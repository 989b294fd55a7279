package com.school.books.data.model;

import java.util.List;

/**
 * The bookmarks of one book: a row of bookmark_list, the list kept as JSON text.
 */
public final class BookmarkList {
    private String bookId = "";
    private String bookName = "";
    private String subjectName;
    private String medium;
    private String standard;
    private List<Bookmark> bookmarkList;

    public final String getBookId() {
        return bookId;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final String getMedium() {
        return medium;
    }

    public final String getStandard() {
        return standard;
    }

    public final List<Bookmark> getBookmarkList() {
        return bookmarkList;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setStandard(String standard) {
        this.standard = standard;
    }

    public final void setBookmarkList(List<Bookmark> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }
}
