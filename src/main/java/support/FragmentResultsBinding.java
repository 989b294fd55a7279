/*
 * Holds the results layout's views as final fields, each passed in once at construction, so code
 * reaches the root, the progress bar, the banner container, the title and the result list by field
 * instead of looking each up by id.
 */
package support;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_results.
 */
public final class FragmentResultsBinding {
    public final ConstraintLayout root;
    public final ProgressBar booksListProgress;
    public final FrameLayout resultBanner;
    public final TextView resultTitle;
    public final RecyclerView resultTypeList;

    public FragmentResultsBinding(ConstraintLayout root, ProgressBar booksListProgress, FrameLayout resultBanner, TextView resultTitle, RecyclerView resultTypeList) {
        this.root = root;
        this.booksListProgress = booksListProgress;
        this.resultBanner = resultBanner;
        this.resultTitle = resultTitle;
        this.resultTypeList = resultTypeList;
    }
}
