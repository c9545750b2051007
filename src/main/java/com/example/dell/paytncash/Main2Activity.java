/*
 * A screen that shows only the activity_main2 layout; the tests expect a recharge tap with fifty
 * saved points to open it.
 */
package com.example.dell.paytncash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
