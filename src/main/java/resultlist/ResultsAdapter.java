/*
 * Lists Results rows by name through the shared name-row adapter and forwards a tapped row's url,
 * as text, to whatever is set as onResultClickListener.
 */
package resultlist;

import android.content.Context;
import android.view.View;

import adapters.NameRowAdapter;

import com.school.books.data.model.Results;

import java.util.List;

/**
 * The result links: a row shows the name; a tap hands its url to the listener.
 */
public final class ResultsAdapter extends NameRowAdapter<Results> {
    public final Context context;
    public OnResultClickListener onResultClickListener;

    public ResultsAdapter(Context context, List<Results> results) {
        super(results);
        this.context = context;
    }

    @Override
    protected String name(Results result) {
        return result.name;
    }

    @Override
    protected void onRowClick(View row, Results result) {
        // onResultClickListener must be set before any tap; the url passes through String.valueOf.
        onResultClickListener.onResultClick(String.valueOf(result.url));
    }

    public interface OnResultClickListener {
        void onResultClick(String url);
    }
}
