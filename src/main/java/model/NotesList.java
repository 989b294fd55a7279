package model;

import java.util.List;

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
}
