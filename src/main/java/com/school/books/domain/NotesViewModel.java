/*
 * Holds a single LiveData of every notes_list row, fetched from NotesDao when the view model is
 * built, for the notes screen to observe; the class loads nothing by itself.
 */
package com.school.books.domain;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.school.books.data.source.db.AppRoomDB;

import java.util.List;

import model.NotesList;

/**
 * Every book's saved notes.
 */
public final class NotesViewModel extends AndroidViewModel {
    public final LiveData<List<NotesList>> notes;

    public NotesViewModel(Application application) {
        super(application);
        notes = AppRoomDB.Companion.getDatabase(application).notesDao().getAllNotes();
    }
}
