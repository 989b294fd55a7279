/*
 * Shows one row per medium, labelled with its name, for the standard fixed at construction; a tap
 * navigates from the choose-medium fragment to the book list for that standard and medium.
 */
package mediumui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import adapters.NameRowAdapter;

import com.school.books.data.model.Medium;
import com.school.books.ui.screen.medium.ChooseMediumFragment;

import directions.OpenBookListDirection;

import java.util.List;

/**
 * Choose-medium's grid: a tap opens the books of the standard in that medium.
 */
public final class MediumAdapter extends NameRowAdapter<Medium> {
    public final ChooseMediumFragment fragment;
    public final String std;

    public MediumAdapter(ChooseMediumFragment fragment, List<Medium> mediums, String std) {
        super(mediums);
        this.fragment = fragment;
        this.std = std;
    }

    @Override
    protected String name(Medium medium) {
        return medium.name;
    }

    @Override
    protected void onRowClick(View row, Medium medium) {
        // The std field pairs with the tapped medium's name; with std 8 and a tap on English, both
        // are passed to the book list.
        NavHostFragment.findNavController(fragment).navigate(new OpenBookListDirection(std, medium.name));
    }
}
