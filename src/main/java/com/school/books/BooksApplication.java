package com.school.books;

import android.app.Application;

/**
 * The application class named in the manifest.
 */
public final class BooksApplication extends Application {
}
