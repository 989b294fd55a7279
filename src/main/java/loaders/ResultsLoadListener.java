/*
 * Turns a batch of result documents into Results rows on the results screen: each delivery
 * replaces the fragment's list, then the adapter is redrawn and the progress bar hidden.
 */
package loaders;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.school.books.data.model.Results;
import com.school.books.ui.screen.result.ResultsFragment;

import java.util.List;

/**
 * Fills the results screen from the results collection and hands the rows' taps to it.
 */
public final class ResultsLoadListener implements FirebaseFirestore.ResultsListener {
    public final ResultsFragment fragment;

    public ResultsLoadListener(ResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResults(List<DataSnapshot> documents) {
        // Clearing first makes a repeated delivery replace the rows instead of adding duplicates.
        fragment.results.clear();
        for (DataSnapshot document : documents) {
            fragment.results.add(document.getValue(Results.class));
        }
        // Row taps go to the fragment itself, so it must implement the adapter's click interface.
        fragment.adapter.onResultClickListener = fragment;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.booksListProgress.setVisibility(View.GONE);
    }
}
