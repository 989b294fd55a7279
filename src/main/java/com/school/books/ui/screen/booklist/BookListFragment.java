/*
 * Lists the books of the standard and medium passed in the fragment's arguments, read live from
 * the cloud data. onViewCreated builds the adapter over the books field, then registers a value
 * listener whose snapshots refill that same list in place and notify the adapter. onDestroyView
 * removes the listener, so snapshots stop once the view is gone. A tapped row navigates to the
 * reader with the book's id, url, size and subject, plus the standard and medium.
 */
package com.school.books.ui.screen.booklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.NameRowAdapter;

import cloud.CloudDatabase;

import com.google.firebase.database.DataSnapshot;
import com.school.books.data.model.Book;

import dbcore.ValueRegistration;
import dbquery.DataQuery;
import dbquery.QueryListener;

import directions.OpenBookDirection;

import icse.isc.books.solutions.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of one standard and medium (std/<std>/medium/<medium> in the cloud data); a tap opens
 * the reader on the book.
 */
public final class BookListFragment extends Fragment {
    /**
     * BookListAdapter reads this list directly, so it must be changed in place and never replaced.
     */
    public final List<Book> books = new ArrayList<>();
    public BookListAdapter adapter;
    /** The value listener on the books while the view exists. */
    public ValueRegistration registration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments bundle.
        String std = requireArguments().getString("std");
        String medium = requireArguments().getString("medium");
        // The adapter is created before the listener is registered, because showBooks calls
        // adapter.notifyDataSetChanged.
        adapter = new BookListAdapter(std, medium);
        RecyclerView list = view.findViewById(R.id.bookList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        DataQuery query = CloudDatabase.get().getReference().child("std").child(std).child("medium").child(medium);
        // Kept in a field so onDestroyView can remove this exact registration.
        registration = new ValueRegistration(query.repo, new QueryListener(query, this::showBooks), query.querySpec());
        query.addRegistration(registration);
    }

    @Override
    public void onDestroyView() {
        // Removing the registration before super returns stops showBooks from touching the adapter
        // after the view is destroyed.
        registration.listener.query.removeRegistration(registration);
        super.onDestroyView();
    }

    private void showBooks(DataSnapshot snapshot) {
        // Each snapshot carries the whole node, so the list is rebuilt from scratch rather than
        // merged.
        books.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // bookId is then set from the child's key, overwriting anything the field mapping put
            // there.
            Book book = child.getValue(Book.class);
            book.bookId = child.getKey();
            books.add(book);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter is an inner class, not a static one, so it can pass the outer books list to
     * super and hand BookListFragment.this to findNavController.
     */
    public final class BookListAdapter extends NameRowAdapter<Book> {
        public final String std;
        public final String medium;

        BookListAdapter(String std, String medium) {
            super(books);
            this.std = std;
            this.medium = medium;
        }

        @Override
        protected String name(Book book) {
            return book.name;
        }

        @Override
        protected void onRowClick(View row, Book book) {
            NavHostFragment.findNavController(BookListFragment.this).navigate(new OpenBookDirection(book.bookId, book.url, book.size, std, medium, book.sub));
        }
    }
}
