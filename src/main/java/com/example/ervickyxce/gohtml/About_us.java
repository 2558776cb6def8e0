/*
 * Inflates the about layout in onCreate and does nothing more; it reads no intent extras, so any
 * intent naming this class opens it.
 */
package com.example.ervickyxce.gohtml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen, opened from the tutorial's options menu. It shows a short text about the app.
 */
public class About_us extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
