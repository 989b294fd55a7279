/*
 * Notes screen that inflates its layout, checks and binds the required views, and shows a
 * three-column grid of note categories backed by the notes list. onCreateView must succeed first
 * because Y reads binding for two illustrations, the grid, the observer setup and the back button.
 * Y attaches a NotesCategoryAdapter, registers a FragmentObserver on the activity-scoped
 * NotesViewModel's notes, and sets item and back-button click handlers. showEmptyState switches
 * the screen from the welcome header and grid to the empty layout.
 */
package com.school.books.ui.screen.notes;

import androidx.fragment.app.o_2;
import notesui.NotesItemClickListener;

import adapters.NotesCategoryAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.FragmentClickListener;

import com.bumptech.glide.Glide;
import com.school.books.domain.NotesViewModel;

import databinding.FragmentNotesBinding;

import icse.isc.books.solutions.R;

import java.util.ArrayList;

import model.NotesList;

import observers.FragmentObserver;

import kotlin.jvm.internal.Reflection;

import viewutil.ViewLookup;

public final class NotesFragment extends o_2 {
    public static final int defaultIndex = 0;

    public FragmentNotesBinding binding;
    public NotesCategoryAdapter adapter;
    /**
     * Lazy holder for NotesViewModel built from the hosting activity's store, extras and factory,
     * so the same instance serves any fragment of that activity asking for it.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotesViewModel.class),
            new ViewModelStoreProvider(this), new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));
    /**
     * Starts empty and is handed to the adapter in Y.
     */
    public ArrayList<NotesList> notes = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_notes, container, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // first missing one; a layout without emptyIllus fails with that view's resource name.
        int i = R.id.appBarLayout;
        if (((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.appBarLayout)) != null) {
            i = R.id.emptyIllus;
            ImageView emptyIllus = ViewLookup.findChildViewById(view, R.id.emptyIllus);
            if (emptyIllus != null) {
                i = R.id.emptyLayout;
                ConstraintLayout emptyLayout = ViewLookup.findChildViewById(view, R.id.emptyLayout);
                if (emptyLayout != null) {
                    i = R.id.homeBackBtn;
                    ImageView homeBackBtn = ViewLookup.findChildViewById(view, R.id.homeBackBtn);
                    if (homeBackBtn != null) {
                        i = R.id.notesCycler;
                        RecyclerView notesCycler = ViewLookup.findChildViewById(view, R.id.notesCycler);
                        if (notesCycler != null) {
                            i = R.id.notesListIllusImg;
                            ImageView notesListIllusImg =
                                    ViewLookup.findChildViewById(view, R.id.notesListIllusImg);
                            if (notesListIllusImg != null) {
                                i = R.id.welcomeBackText;
                                if (((TextView) ViewLookup.findChildViewById(view,
                                        R.id.welcomeBackText)) != null) {
                                    i = R.id.welcomeLayout;
                                    ConstraintLayout welcomeLayout =
                                            ViewLookup.findChildViewById(view, R.id.welcomeLayout);
                                    if (welcomeLayout != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new FragmentNotesBinding(root,
                                                emptyIllus,
                                                emptyLayout, homeBackBtn,
                                                notesCycler,
                                                notesListIllusImg,
                                                welcomeLayout);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; i still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void Y(View view) {
        // Both image loads use views from binding, so onCreateView must have completed.
        Glide.with(this)
                .load(R.drawable.illust_taking_notes_amico)
                .into(binding.notesListIllusImg);

        Glide.with(this)
                .load(R.drawable.illust_empty)
                .into(binding.emptyIllus);

        // Three columns: seven categories fill three rows, the last holding one item.
        binding.notesCycler.setLayoutManager(new GridLayoutManager(c0(), 3));
        adapter = new NotesCategoryAdapter(c0(),
                notes);
        // The adapter is attached before the observer is registered below, which gets this
        // fragment and the constant 4.
        binding.notesCycler.setAdapter(adapter);
        ((NotesViewModel) viewModel.getValue()).notes.observe(C(),
                new FragmentObserver(this, 4));

        // Item clicks go to a NotesItemClickListener holding this fragment.
        adapter.itemClickListener =
                new NotesItemClickListener(this);

        // Back button uses the same FragmentClickListener class as the medium screen, here with
        // the constant 1.
        binding.homeBackBtn.setOnClickListener(new FragmentClickListener(this, 1));
    }

    /**
     * INVISIBLE rather than GONE keeps the welcome header and grid in the layout, so the views
     * around them do not shift when the empty layout appears.
     */
    public final void showEmptyState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.welcomeLayout.setVisibility(View.INVISIBLE);
        binding.notesCycler.setVisibility(View.INVISIBLE);
    }
}
