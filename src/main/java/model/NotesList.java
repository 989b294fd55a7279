package model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The notes of one book: a row of notes_list, the notes kept as JSON text.
 */
public final class NotesList {
    public String bookId = "";
    public String bookName = "";
    public String subject;
    public String medium;
    public String standard;
    public List<NoteItem> notes;

    /**
     * Leaves subject, medium, standard and notes null.
     */
    public NotesList() {
    }

    /**
     * Kotlin's default-arguments form: a field whose bit is set in defaults keeps its default.
     */
    public NotesList(String bookId, String bookName, String subject, String medium, String standard, List<NoteItem> notes, int defaults, DefaultConstructorMarker marker) {
        // Bits are 1 bookId, 2 bookName, 4 subject, 8 medium, 16 standard and 32 notes. For
        // example, defaults 3 keeps bookId and bookName at their defaults and sets the other four.
        if ((defaults & 1) == 0) {
            this.bookId = bookId;
        }
        if ((defaults & 2) == 0) {
            this.bookName = bookName;
        }
        if ((defaults & 4) == 0) {
            this.subject = subject;
        }
        if ((defaults & 8) == 0) {
            this.medium = medium;
        }
        if ((defaults & 16) == 0) {
            this.standard = standard;
        }
        if ((defaults & 32) == 0) {
            this.notes = notes;
        }
    }
}
