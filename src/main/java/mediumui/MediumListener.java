/*
 * Refills the choose-medium screen each time the database value changes: every child key under the
 * snapshot becomes a Medium, the adapter is redrawn and the progress hidden.
 */
package mediumui;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.school.books.data.model.Medium;
import com.school.books.ui.compose.ChoiceLists;
import com.school.books.ui.screen.medium.ChooseMediumFragment;

/**
 * Fills choose-medium from std/<std>/medium: one medium per child, or the empty text.
 */
public final class MediumListener implements ValueEventListener {
    public final ChooseMediumFragment fragment;

    public MediumListener(ChooseMediumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.mediums.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Only each child's key is read; the value stored under it is ignored.
            fragment.mediums.add(new Medium(child.getKey()));
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.mediumProgress.setVisibility(View.GONE);
        // With no children the empty layout is made visible and given its message; when children
        // exist it is left as it was.
        if (fragment.mediums.isEmpty()) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            ChoiceLists.showText(fragment.binding.emptyLayout, "No mediums for this class yet");
        }
    }
}
