/*
 * Holds one book's bookmarks together with the book's identity fields, and BookmarkDao_Impl reads
 * and writes it through its getters and setters. bookId and bookName start as empty strings and
 * the other four fields start as null. The eight-argument constructor lets a caller keep any of
 * these defaults by setting the matching bit.
 */
package com.school.books.data.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The bookmarks of one book: a row of bookmark_list, the list kept as JSON text.
 */
public final class BookmarkList {
    /**
     * These two are empty rather than null by default; BookmarkDao_Impl binds them with bindString
     * directly, while the other columns go through RoomQueries.bindText.
     */
    private String bookId = "";
    private String bookName = "";
    private String subjectName;
    private String medium;
    private String standard;
    /**
     * Null when the stored column is null, because JsonLists maps null to null in both directions.
     */
    private List<Bookmark> bookmarkList;

    public BookmarkList() {
    }

    /**
     * Kotlin's default-arguments form: a field whose bit is set in defaults keeps its default.
     */
    public BookmarkList(String bookId, String bookName, String subjectName, String medium, String standard, List<Bookmark> bookmarkList, int defaults, DefaultConstructorMarker marker) {
        // Bits: 1 bookId, 2 bookName, 4 subjectName, 8 medium, 16 standard, 32 bookmarkList. For
        // example, defaults of 36 (4 + 32) sets bookId, bookName, medium and standard, and leaves
        // subjectName and bookmarkList null.
        if ((defaults & 1) == 0) {
            this.bookId = bookId;
        }
        if ((defaults & 2) == 0) {
            this.bookName = bookName;
        }
        if ((defaults & 4) == 0) {
            this.subjectName = subjectName;
        }
        if ((defaults & 8) == 0) {
            this.medium = medium;
        }
        if ((defaults & 16) == 0) {
            this.standard = standard;
        }
        if ((defaults & 32) == 0) {
            this.bookmarkList = bookmarkList;
        }
    }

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
