package com.school.books.data.model;

/**
 * An exam-result link: its name and the page it opens ("null" when it has none).
 */
public final class Results {
    public String name;
    /**
     * The text "null", not a Java null, marks a result with no page.
     */
    public String url;
}
