package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.NotesList;

/**
 * The notes of each book (notes_list).
 */
public interface NotesDao {
    /** INSERT OR REPLACE: a book has one list. */
    void saveNotes(NotesList notesList);

    /**
     * Null when the book has no notes row.
     */
    NotesList getNotes(String bookId);

    /**
     * Every book's row, with no filter.
     */
    LiveData<List<NotesList>> getAllNotes();
}
