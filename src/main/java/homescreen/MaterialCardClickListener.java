/*
 * Opens the choose-class screen from home's material card, through OpenScreenListener.
 */
package homescreen;

import com.school.books.ui.screen.home.HomeFragment;

import icse.isc.books.solutions.R;

/**
 * Home's material card opens choose-class.
 */
public final class MaterialCardClickListener extends OpenScreenListener {
    public MaterialCardClickListener(HomeFragment fragment, int selector) {
        super(fragment, R.id.classFragment);
    }
}
