package com.school.books.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import icse.isc.books.solutions.R;

/**
 * The launcher activity: hosts the navigation graph, which starts on the splash screen.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
