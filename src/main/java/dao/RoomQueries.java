/*
 * Shared helpers that do the per-query work of Room-generated DAO code. They bind nullable text,
 * run an insert or a raw statement inside a transaction, read one row or observe all rows of a
 * query, and read a column by name. Each query helper takes a RoomSQLiteQuery from Room's pool,
 * closes its cursor and releases the query in a finally block, even when reading a row throws.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * What Room's generated DAO code does for each query, written once for the hand-written _Impl
 * classes (no annotation processor runs in this build).
 */
final class RoomQueries {
    private RoomQueries() {
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null value becomes SQL NULL, because bindString does not accept null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static <T> void insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T entity) {
        // The insert runs in its own transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception from adapter.insert rolls the
        // insert back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The first row of a query with one text argument, or null. */
    static <T> T queryOne(RoomDatabase db, String sql, String argument, Function<Cursor, T> reader) {
        // The query is taken from Room's pool with one argument slot. The finally block releases
        // it back to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, argument);
        db.assertNotSuspendingTransaction();
        // The two trailing arguments mean the cursor is not copied and no cancellation signal is
        // used.
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Only the first row is read. An empty result gives null.
            return cursor.moveToFirst() ? reader.apply(cursor) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Every row of a query, read again whenever the table changes. */
    static <T> LiveData<List<T>> observeAll(RoomDatabase db, String table, String sql, Function<Cursor, T> reader) {
        // The table name must be the one the SQL reads, because the invalidation tracker reruns
        // the callable only when that table changes. The callable runs while the LiveData is
        // observed and again after each such change.
        return db.getInvalidationTracker().createLiveData(new String[] {table}, false, () -> {
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
            final Cursor cursor = DBUtil.query(db, statement, false, null);
            try {
                // The row count is used only as the list's starting capacity.
                final List<T> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(reader.apply(cursor));
                }
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
        });
    }

    /**
     * getColumnIndexOrThrow fails if the column is absent from the result.
     */
    static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    static int number(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * The statement is compiled before the transaction opens. Its affected-row count is discarded.
     * As in insert, a throw rolls back because setTransactionSuccessful is skipped.
     */
    static void execute(RoomDatabase db, String sql) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
