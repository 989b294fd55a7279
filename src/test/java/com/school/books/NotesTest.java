/*
 * Checks the notes list reached from home's notes card. It shows one row per saved NotesList,
 * labelled with the book name and a note count, and a tap opens that book in the reader.
 */
package com.school.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.school.books.data.model.ReadedBooks;

import java.util.Arrays;

import model.NoteItem;
import model.NotesList;

import org.junit.Test;

import icse.isc.books.solutions.R;

public class NotesTest extends AppTest {
    /**
     * Arrays.asList keeps the items in argument order, which sets the note count shown on the row.
     */
    private static NotesList notes(String bookId, String bookName, NoteItem... items) {
        NotesList notesList = new NotesList();
        notesList.bookId = bookId;
        notesList.bookName = bookName;
        notesList.standard = "10";
        notesList.medium = "English";
        notesList.subject = "Science";
        notesList.notes = Arrays.asList(items);
        return notesList;
    }

    @Test
    public void homesNotesCardShowsACardPerBookAndOpensItsBook() throws Exception {
        offMain(() -> {
            database().notesDao().saveNotes(notes("b1", "Physics", new NoteItem("Laws", "three"), new NoteItem("Units", "SI")));
            database().notesDao().saveNotes(notes("b2", "History", new NoteItem("Dates", "1857")));
            // Only b2 has a read record, and it holds the only url saved for b2, which is checked
            // when its notes row is tapped.
            database().readedBooksDao().saveReadedBook(new ReadedBooks("b2", "History", 0, 3, 1, "file:///h.pdf", "10", "English", "Science", "1 MB", "1"));
            return null;
        });
        launch();
        view(R.id.notesCard).performClick();
        idle(500);
        assertEquals(R.id.notesFragment, destination());
        // The count word follows the number: 2 gives "notes", 1 gives "note".
        assertEquals(Arrays.asList("Physics\n2 notes", "History\n1 note"), rowTexts(R.id.notesCycler));

        clickRow(R.id.notesCycler, "History\n1 note");
        idle(300);
        assertEquals(R.id.bookViewerFragment, destination());
        assertEquals("b2", screen().requireArguments().getString("bookId"));
        assertEquals("file:///h.pdf", screen().requireArguments().getString("url"));
        assertEquals("Science", screen().requireArguments().getString("sub"));
    }

    @Test
    public void withoutNotesTheEmptyStateShows() {
        launch();
        view(R.id.notesCard).performClick();
        idle(500);
        assertTrue(view(R.id.emptyLayout).isShown());
        // With no saved notes the list has no rows, and the back button still returns home.
        assertTrue(rowTexts(R.id.notesCycler).isEmpty());
        view(R.id.homeBackBtn).performClick();
        idle(300);
        assertEquals(R.id.homeFragment, destination());
    }
}
