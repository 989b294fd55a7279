/*
 * Binds a list of items to RecyclerView rows inflated from item_name. A subclass supplies each
 * row's text through name and its tap action through onRowClick, and this class does the
 * inflating, binding and counting. The adapter reads the list it was given on every bind and
 * count, so a caller that changes that list must notify the adapter itself.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import icse.isc.books.solutions.R;

import java.util.List;

/**
 * A list whose rows show a name and react to a tap; the app's lists of books, mediums and
 * results are made from it.
 */
public abstract class NameRowAdapter<T> extends RecyclerView.Adapter<NameRowAdapter.RowHolder> {
    /**
     * Held by reference, not copied; BookListFragment passes its own books field and refills that
     * same list in place.
     */
    public final List<T> items;

    protected NameRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract String name(T item);

    protected abstract void onRowClick(View row, T item);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.name.setText(name(item));
        // A new listener is set on every bind, so a recycled row reports the item it shows now
        // rather than the item it was first bound to.
        holder.itemView.setOnClickListener(row -> onRowClick(row, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.itemName);
        }
    }
}
