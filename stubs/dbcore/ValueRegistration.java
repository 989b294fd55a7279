package dbcore;

import cloud.CloudDatabase;

import dbquery.QueryListener;

/**
 * Stand-in for the realtime database's registration of a value listener (see CloudDatabase).
 */
public class ValueRegistration {
    public final CloudDatabase repo;
    public final QueryListener listener;
    public final String querySpec;
    /** Set by DataQuery.removeRegistration: the listener gets no value after that. */
    public boolean removed;

    public ValueRegistration(CloudDatabase repo, QueryListener listener, String querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }
}
