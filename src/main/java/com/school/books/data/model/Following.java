/*
 * Pairs a name with a follow flag; both must be given at construction and can be changed later
 * through setters.
 */
package com.school.books.data.model;

public final class Following {
    private String name;
    private boolean isFollow;

    public Following(String name, boolean isFollow) {
        this.name = name;
        this.isFollow = isFollow;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public final void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
