/*
 * Records one book's reading state: several identifying strings plus three counters for the last
 * page read, the total pages and times. Each field has a plain getter and setter with no checks,
 * so the object only carries values between callers.
 */
package com.school.books.data.model;

public final class ReadedBooks {
    private String bookId;
    private String name;
    private int lastReadPage;
    private int totalPages;
    private int times;
    private String url;
    private String std;
    private String medium;
    private String sub;
    private String size;
    private String readOn;

    /**
     * Fills every string with the empty string and every count with zero, so a fresh instance has
     * no null fields until a setter assigns one.
     */
    public ReadedBooks() {
        this("", "", 0, 0, 0, "", "", "", "", "", "");
    }

    /**
     * Arguments are stored in the order given. Most of them are adjacent Strings, so the compiler
     * cannot catch two of them passed in swapped positions.
     */
    public ReadedBooks(String bookId, String name, int lastReadPage, int totalPages, int times, String url, String std, String medium, String sub, String size, String readOn) {
        this.bookId = bookId;
        this.name = name;
        this.lastReadPage = lastReadPage;
        this.totalPages = totalPages;
        this.times = times;
        this.url = url;
        this.std = std;
        this.medium = medium;
        this.sub = sub;
        this.size = size;
        this.readOn = readOn;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final int getLastReadPage() {
        return this.lastReadPage;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReadOn() {
        return this.readOn;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getStd() {
        return this.std;
    }

    public final String getSub() {
        return this.sub;
    }

    public final int getTimes() {
        return this.times;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Any int is stored as given; it is not compared with totalPages.
     */
    public final void setLastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReadOn(String readOn) {
        this.readOn = readOn;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setStd(String std) {
        this.std = std;
    }

    public final void setSub(String sub) {
        this.sub = sub;
    }

    public final void setTimes(int times) {
        this.times = times;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
