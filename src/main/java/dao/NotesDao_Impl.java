/*
 * Keeps each book's NotesList in notes_list. saveNotes replaces the book's row, getNotes reads one
 * row by bookId and getAllNotes reads every row, both through read. The notes are stored as a JSON
 * column that JsonLists converts, with NoteItem as the element type. Field and column names differ
 * (bookName is note_card_name, subject is subject_name, notes is notesList), so the insert SQL,
 * bind and read must be edited together.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import model.NoteItem;
import model.NotesList;

/**
 * NotesDao as Room generates it: inserts through an EntityInsertionAdapter, reads through
 * RoomQueries.
 */
public final class NotesDao_Impl implements NotesDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NotesList> __insertionAdapterOfNotesList;

    public NotesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotesList = new EntityInsertionAdapter<NotesList>(__db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 6 match bind's indexes: bookId, note_card_name, subject_name,
                // medium, standard and notesList.
                return "INSERT OR REPLACE INTO `notes_list` (`bookId`,`note_card_name`,`subject_name`,`medium`,`standard`,`notesList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NotesList entity) {
                // bookId and bookName are bound with bindString, so both must be non-null; the
                // other four values may be null.
                statement.bindString(1, entity.bookId);
                statement.bindString(2, entity.bookName);
                RoomQueries.bindText(statement, 3, entity.subject);
                RoomQueries.bindText(statement, 4, entity.medium);
                RoomQueries.bindText(statement, 5, entity.standard);
                // A null notes list becomes null text; NotesCategoryAdapter and loadNoteItems both
                // treat a null list read back as no notes.
                RoomQueries.bindText(statement, 6, JsonLists.toJson(entity.notes));
            }
        };
    }

    @Override
    public void saveNotes(NotesList notesList) {
        RoomQueries.insert(__db, __insertionAdapterOfNotesList, notesList);
    }

    @Override
    public NotesList getNotes(String bookId) {
        // loadNoteItems turns a null result here into an empty list.
        return RoomQueries.queryOne(__db, "SELECT * FROM notes_list WHERE bookId = ?", bookId, NotesDao_Impl::read);
    }

    @Override
    public LiveData<List<NotesList>> getAllNotes() {
        // Every book's row; NotesViewModel exposes this LiveData to the notes screen.
        return RoomQueries.observeAll(__db, "notes_list", "SELECT * FROM notes_list", NotesDao_Impl::read);
    }

    private static NotesList read(Cursor cursor) {
        // NotesList's fields are public, so they are assigned directly instead of through setters
        // as in BookmarkDao_Impl.
        final NotesList notesList = new NotesList();
        notesList.bookId = RoomQueries.text(cursor, "bookId");
        notesList.bookName = RoomQueries.text(cursor, "note_card_name");
        notesList.subject = RoomQueries.text(cursor, "subject_name");
        notesList.medium = RoomQueries.text(cursor, "medium");
        notesList.standard = RoomQueries.text(cursor, "standard");
        notesList.notes = JsonLists.fromJson(RoomQueries.text(cursor, "notesList"), NoteItem.class);
        return notesList;
    }
}
