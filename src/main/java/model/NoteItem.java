package model;

/**
 * One note of a book: its name and what it says.
 */
public final class NoteItem {
    /**
     * Mutable: the note editor writes both fields in place.
     */
    public String name;
    public String content;

    public NoteItem(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
