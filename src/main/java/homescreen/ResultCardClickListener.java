package homescreen;

import com.school.books.ui.screen.home.HomeFragment;

import icse.isc.books.solutions.R;

/**
 * Home's result card opens the exam results.
 */
public final class ResultCardClickListener extends OpenScreenListener {
    public ResultCardClickListener(HomeFragment fragment, int selector) {
        // Navigates directly, with no pageUrl, unlike OpenWebPageDirection.
        super(fragment, R.id.resultsFragment);
    }
}
