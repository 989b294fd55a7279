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

    public ValueRegistration(CloudDatabase repo, QueryListener listener, String querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }
}
