/*
 * Defines the concrete SQLite database behind AppRoomDB, with five tables: bookmark_list,
 * downloaded_books, following, notes_list and readed_books. createOpenHelper wraps a
 * RoomOpenHelper delegate. The delegate creates those tables on first open and drops them on a
 * destructive migration. On every open it checks that the live schema still matches the column
 * layout it expects. The same table names feed the InvalidationTracker and clearAllTables, so a
 * table added to or renamed in one place must change in all of them. The DAO accessors each create
 * their DAO once, on first call, and all callers then share it.
 */
package com.school.books.data.source.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.BookmarkDao;
import dao.BookmarkDao_Impl;
import dao.DownloadedBooksDao;
import dao.DownloadedBooksDao_Impl;
import dao.FollowingDao;
import dao.NotesDao;
import dao.NotesDao_Impl;
import dao.ReadedBooksDao;
import dao.ReadedBooksDao_Impl;

/**
 * Room builds this database from the abstract AppRoomDB. Each DAO it hands out receives this
 * instance, so every DAO shares the one open helper, transaction state and invalidation tracker.
 */
public final class AppRoomDB_Impl extends AppRoomDB {
    /**
     * Cached DAO instances start null and are filled by their accessors on first use. volatile
     * lets a thread that skips the lock see a fully published instance.
     */
    public volatile BookmarkDao_Impl _bookmarkDao;

    public volatile DownloadedBooksDao_Impl _downloadedBooksDao;

    public volatile ReadedBooksDao_Impl _readedBooksDao;

    public volatile NotesDao_Impl _notesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version RoomOpenHelper compares against the file's
        // stored version to decide between create, migrate or destructive rebuild. The two hash
        // strings passed after the delegate are checked against the identity_hash row written
        // below, so they must change whenever the schema does.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // bookmark_list, notes_list and readed_books give bookId DEFAULT '', but
                // downloaded_books does not. onValidateSchema encodes each difference, so any edit
                // here must be mirrored there or every open will fail validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_list` (`bookId` TEXT NOT NULL DEFAULT '', `bookName` TEXT NOT NULL, `subject_name` TEXT, `medium` TEXT, `standard` TEXT, `bookmarkList` TEXT, PRIMARY KEY(`bookId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_books` (`bookId` TEXT NOT NULL, `book_name` TEXT, `download_url` TEXT, `standard` TEXT, `medium` TEXT, `subject` TEXT, `books_size` TEXT, PRIMARY KEY(`bookId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `following` (`class_name` TEXT NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`class_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_list` (`bookId` TEXT NOT NULL DEFAULT '', `note_card_name` TEXT NOT NULL, `subject_name` TEXT, `medium` TEXT, `standard` TEXT, `notesList` TEXT, PRIMARY KEY(`bookId`))");
                // The three INTEGER counters are NOT NULL with no default, so each insert must
                // supply them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `readed_books` (`bookId` TEXT NOT NULL DEFAULT '', `book_name` TEXT NOT NULL, `last_read_page` INTEGER NOT NULL, `total_pages` INTEGER NOT NULL, `times_read` INTEGER NOT NULL, `download_url` TEXT, `standard` TEXT, `medium` TEXT, `subject` TEXT, `books_size` TEXT, `read_time` TEXT, PRIMARY KEY(`bookId`))");
                // The master table holds one row whose identity_hash RoomOpenHelper reads on later
                // opens. If that hash differs from the expected one, the stored schema is treated
                // as out of date.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row at the fixed id, even if createAllTables
                // runs again after a destructive drop.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f74c7f033a27086d6ea66a30d3adefd')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this when no migration path exists and destructive fallback
                // is allowed, then calls createAllTables. room_master_table is not dropped here
                // because its row is replaced on re-creation.
                _db.execSQL("DROP TABLE IF EXISTS `bookmark_list`");
                _db.execSQL("DROP TABLE IF EXISTS `downloaded_books`");
                _db.execSQL("DROP TABLE IF EXISTS `following`");
                _db.execSQL("DROP TABLE IF EXISTS `notes_list`");
                _db.execSQL("DROP TABLE IF EXISTS `readed_books`");
                // mCallbacks stays null when no callback was registered on the builder, hence the
                // check before each loop in this delegate.
                if (mCallbacks != null) {
                    // Each callback hears of the destructive migration
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    // Each callback's setup runs once the new database's tables exist
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, because both may issue queries through this database object.
                mDatabase = _db;
                // Sets up the tracking table and triggers the InvalidationTracker needs on this
                // connection. Observers on the five tables only start getting change notices after
                // this.
                internalInitInvalidationTracker(_db);
                // User callbacks run last, so they see a database whose tracker is already live.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Runs before any migration step, so the steps work on tables without FTS sync
                // triggers attached.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // Builds the expected TableInfo for each table, reads the live one with
                // TableInfo.read, and compares them one table at a time. Column arguments are
                // name, type, notNull, primary-key position, default value and created-from. For
                // example, ("bookId", "TEXT", true, 1, "''", 1) means NOT NULL, first key column,
                // default ''. The capacity 6 matches the six columns put below.
                final HashMap<String, TableInfo.Column> _columnsBookmarkList = new HashMap<String, TableInfo.Column>(6);
                _columnsBookmarkList.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, "''", 1));
                _columnsBookmarkList.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, 1));
                _columnsBookmarkList.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
                _columnsBookmarkList.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsBookmarkList.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, 1));
                _columnsBookmarkList.put("bookmarkList", new TableInfo.Column("bookmarkList", "TEXT", false, 0, null, 1));
                // Empty foreign-key and index sets mean the live table must have none either, or
                // equals fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookmarkList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookmarkList = new TableInfo("bookmark_list", _columnsBookmarkList, _foreignKeysBookmarkList, _indicesBookmarkList);
                final TableInfo _existingBookmarkList = TableInfo.read(_db, "bookmark_list");
                // The first mismatch returns at once with both layouts in the message, so later
                // tables are not checked. Room turns a false result into an exception on open.
                if (!_infoBookmarkList.equals(_existingBookmarkList)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmark_list(com.school.books.data.model.BookmarkList).\n"
                            + " Expected:\n" + _infoBookmarkList + "\n"
                            + " Found:\n" + _existingBookmarkList);
                }
                final HashMap<String, TableInfo.Column> _columnsDownloadedBooks = new HashMap<String, TableInfo.Column>(7);
                // Here the default argument is null, matching the CREATE statement, which has no
                // DEFAULT for this bookId. Giving it "''" would make validation fail on every
                // existing file.
                _columnsDownloadedBooks.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, 1));
                _columnsDownloadedBooks.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, 1));
                _columnsDownloadedBooks.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, 1));
                _columnsDownloadedBooks.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, 1));
                _columnsDownloadedBooks.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsDownloadedBooks.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
                _columnsDownloadedBooks.put("books_size", new TableInfo.Column("books_size", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedBooks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownloadedBooks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloadedBooks = new TableInfo("downloaded_books", _columnsDownloadedBooks, _foreignKeysDownloadedBooks, _indicesDownloadedBooks);
                final TableInfo _existingDownloadedBooks = TableInfo.read(_db, "downloaded_books");
                if (!_infoDownloadedBooks.equals(_existingDownloadedBooks)) {
                    return new RoomOpenHelper.ValidationResult(false, "downloaded_books(com.school.books.data.model.DownloadedBooks).\n"
                            + " Expected:\n" + _infoDownloadedBooks + "\n"
                            + " Found:\n" + _existingDownloadedBooks);
                }
                final HashMap<String, TableInfo.Column> _columnsFollowing = new HashMap<String, TableInfo.Column>(2);
                _columnsFollowing.put("class_name", new TableInfo.Column("class_name", "TEXT", true, 1, null, 1));
                // isFollow is checked only as a NOT NULL INTEGER, and class_name alone forms the
                // primary key.
                _columnsFollowing.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFollowing = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFollowing = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFollowing = new TableInfo("following", _columnsFollowing, _foreignKeysFollowing, _indicesFollowing);
                final TableInfo _existingFollowing = TableInfo.read(_db, "following");
                if (!_infoFollowing.equals(_existingFollowing)) {
                    return new RoomOpenHelper.ValidationResult(false, "following(com.school.books.data.model.Following).\n"
                            + " Expected:\n" + _infoFollowing + "\n"
                            + " Found:\n" + _existingFollowing);
                }
                final HashMap<String, TableInfo.Column> _columnsNotesList = new HashMap<String, TableInfo.Column>(6);
                _columnsNotesList.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, "''", 1));
                _columnsNotesList.put("note_card_name", new TableInfo.Column("note_card_name", "TEXT", true, 0, null, 1));
                _columnsNotesList.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
                _columnsNotesList.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsNotesList.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, 1));
                _columnsNotesList.put("notesList", new TableInfo.Column("notesList", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotesList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotesList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotesList = new TableInfo("notes_list", _columnsNotesList, _foreignKeysNotesList, _indicesNotesList);
                final TableInfo _existingNotesList = TableInfo.read(_db, "notes_list");
                if (!_infoNotesList.equals(_existingNotesList)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes_list(com.school.books.data.model.notes.NotesList).\n"
                            + " Expected:\n" + _infoNotesList + "\n"
                            + " Found:\n" + _existingNotesList);
                }
                // Eleven columns, in the same order as the readed_books CREATE statement. Only
                // bookId is a key, and it has the '' default.
                final HashMap<String, TableInfo.Column> _columnsReadedBooks = new HashMap<String, TableInfo.Column>(11);
                _columnsReadedBooks.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, "''", 1));
                _columnsReadedBooks.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, 1));
                _columnsReadedBooks.put("last_read_page", new TableInfo.Column("last_read_page", "INTEGER", true, 0, null, 1));
                _columnsReadedBooks.put("total_pages", new TableInfo.Column("total_pages", "INTEGER", true, 0, null, 1));
                _columnsReadedBooks.put("times_read", new TableInfo.Column("times_read", "INTEGER", true, 0, null, 1));
                _columnsReadedBooks.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, 1));
                _columnsReadedBooks.put("standard", new TableInfo.Column("standard", "TEXT", false, 0, null, 1));
                _columnsReadedBooks.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsReadedBooks.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
                _columnsReadedBooks.put("books_size", new TableInfo.Column("books_size", "TEXT", false, 0, null, 1));
                _columnsReadedBooks.put("read_time", new TableInfo.Column("read_time", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReadedBooks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReadedBooks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadedBooks = new TableInfo("readed_books", _columnsReadedBooks, _foreignKeysReadedBooks, _indicesReadedBooks);
                final TableInfo _existingReadedBooks = TableInfo.read(_db, "readed_books");
                if (!_infoReadedBooks.equals(_existingReadedBooks)) {
                    return new RoomOpenHelper.ValidationResult(false, "readed_books(com.school.books.data.model.ReadedBooks).\n"
                            + " Expected:\n" + _infoReadedBooks + "\n"
                            + " Found:\n" + _existingReadedBooks);
                }
                // Reached only when all five tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4f74c7f033a27086d6ea66a30d3adefd", "f94ba7bc069cdda0907c27f4afb6f09f");
        // The context is checked only after the callback is built, but before any SQLite helper is
        // created. A null name is passed through as is, and SupportSQLiteOpenHelper treats that as
        // an in-memory database.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The callback built above is what the helper invokes on create, upgrade and open. The two
        // trailing flags are left false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory from the builder chooses the concrete helper implementation. This method
        // only configures it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or database views are declared. The
        // table name list must match the created tables, or observers on a missing name will not
        // be notified.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_list","downloaded_books","following","notes_list","readed_books");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five DELETEs run in one transaction, so a failure part way leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `bookmark_list`");
            _db.execSQL("DELETE FROM `downloaded_books`");
            _db.execSQL("DELETE FROM `following`");
            _db.execSQL("DELETE FROM `notes_list`");
            _db.execSQL("DELETE FROM `readed_books`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure, so the transaction is always closed or rolled
            // back.
            super.endTransaction();
            // The FULL checkpoint copies write-ahead log pages back into the main file, so the
            // VACUUM that follows can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When this method is called inside an outer
            // transaction, endTransaction above leaves that one open, and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs a type converter supplied at
        // build time.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FollowingDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadedBooksDao.class, Collections.emptyList());
        _typeConvertersMap.put(NotesDao.class, Collections.emptyList());
        _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReadedBooksDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the builder has nothing to check here.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so every version change must rely on manual migrations or
        // destructive fallback.
        return Arrays.asList();
    }

    /**
     * Double-checked locking. The unsynchronised read serves the common case once the DAO exists,
     * and the lock is taken only while it is still null.
     */
    @Override
    public BookmarkDao bookmarkDao() {
        if (_bookmarkDao != null) {
            return _bookmarkDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock, because another thread may have created the DAO after
                // the first null check. This keeps one shared instance.
                if(_bookmarkDao == null) {
                    _bookmarkDao = new BookmarkDao_Impl(this);
                }
                return _bookmarkDao;
            }
        }
    }

    @Override
    public DownloadedBooksDao downloadedBooksDao() {
        if (_downloadedBooksDao != null) {
            return _downloadedBooksDao;
        } else {
            synchronized(this) {
                // Same two-step check as bookmarkDao, and it locks on this same instance. Creating
                // different DAOs at once therefore serialises briefly.
                if(_downloadedBooksDao == null) {
                    _downloadedBooksDao = new DownloadedBooksDao_Impl(this);
                }
                return _downloadedBooksDao;
            }
        }
    }

    @Override
    public ReadedBooksDao readedBooksDao() {
        if (_readedBooksDao != null) {
            return _readedBooksDao;
        } else {
            synchronized(this) {
                // Same locked re-check. The instance stored here is the one every later caller of
                // readedBooksDao receives.
                if(_readedBooksDao == null) {
                    _readedBooksDao = new ReadedBooksDao_Impl(this);
                }
                return _readedBooksDao;
            }
        }
    }

    @Override
    public NotesDao notesDao() {
        if (_notesDao != null) {
            return _notesDao;
        } else {
            synchronized(this) {
                // Same locked re-check. NotesDao_Impl gets this database, so its queries go
                // through the helper built in createOpenHelper.
                if(_notesDao == null) {
                    _notesDao = new NotesDao_Impl(this);
                }
                return _notesDao;
            }
        }
    }
}
