/*
 * Holds one bookmark as a page number paired with a name. The no-argument constructor leaves the
 * name null and the page zero, and setters can change either value later.
 */
package com.school.books.data.model;

public final class Bookmark {
    private String bookmarkName;
    private int pageNum;

    public Bookmark() {}

    public Bookmark(int pageNum, String bookmarkName) {
        this.pageNum = pageNum;
        this.bookmarkName = bookmarkName;
    }

    public final String getBookmarkName() {
        return bookmarkName;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final void setBookmarkName(String bookmarkName) {
        this.bookmarkName = bookmarkName;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
