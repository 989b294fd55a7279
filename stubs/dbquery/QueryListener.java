package dbquery;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Stand-in for the realtime database's wrapper of an app listener on one query (see
 * CloudDatabase).
 */
public class QueryListener implements ValueEventListener {
    public final DataQuery query;
    public final ValueEventListener listener;

    public QueryListener(DataQuery query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }
}
