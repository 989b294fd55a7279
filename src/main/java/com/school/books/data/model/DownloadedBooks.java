/*
 * Plain holder of one downloaded_books row. DownloadedBooksDao_Impl binds its fields in
 * constructor order and builds one from each cursor row.
 */
package com.school.books.data.model;

/**
 * A book whose PDF is in the app's files: a row of downloaded_books.
 */
public final class DownloadedBooks {
    /**
     * HomeViewModel builds the PDF's file name, SchoolBooks/<bookId>.pdf, from this value when it
     * deletes downloads.
     */
    public String bookId;
    public String bookName;
    public String downloadUrl;
    public String standard;
    public String medium;
    public String subject;
    public String booksSize;

    public DownloadedBooks(String bookId, String bookName, String downloadUrl, String standard, String medium, String subject, String booksSize) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.downloadUrl = downloadUrl;
        this.standard = standard;
        this.medium = medium;
        this.subject = subject;
        this.booksSize = booksSize;
    }
}
