package com.school.books.data.model;

/**
 * A book in the cloud data (std/<std>/medium/<medium>/<bookId>).
 */
public final class Book {
    /**
     * Not part of the stored value. BookListFragment fills it from the child's key.
     */
    public String bookId;
    public String name;
    public String url;
    public String size;
    public String sub;
}
