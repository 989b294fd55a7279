/*
 * Opens the choose-class screen from home's class card, through OpenScreenListener.
 */
package homescreen;

import com.school.books.ui.screen.home.HomeFragment;

import icse.isc.books.solutions.R;

/**
 * Home's class card opens choose-class.
 */
public final class ClassCardClickListener extends OpenScreenListener {
    public ClassCardClickListener(HomeFragment fragment, int selector) {
        super(fragment, R.id.classFragment);
    }
}
