package com.norrimex.scanningking.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Bill result screen: only the views its binding sets. Bills are shown on
 * New_Character_Recognition_Activity, so nothing opens this screen.
 */
public class New_Bill_Result_Activity extends AppCompatActivity {
    Toolbar mToolbar;
    TextView tvTitleName;
}
