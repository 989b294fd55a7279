package com.school.books.data.model;

/**
 * A medium (language of instruction) offered for a standard.
 */
public final class Medium {
    /**
     * Shown as the row text; it is the only field.
     */
    public final String name;

    public Medium(String name) {
        this.name = name;
    }
}
