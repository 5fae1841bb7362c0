/*
 * Speed-test results screen: onCreate loads a banner ad, opens the private "myspeed" database and
 * reads every row of the employees table into EmployeeRecord objects. It then gives that list and
 * the still-open database to an EmployeeAdapter that fills the ListView. The home button calls
 * onBackPressed, and onDestroy closes the database opened in onCreate.
 */
package com.valtavo.richlabs.application.speedmeter.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import b.b.k.m;

import com.google.android.gms.ads.AdView;

import d.h.b.a.a.d_2;

import app.vpn.client.core.speedmeter.adapter.EmployeeAdapter;
import app.vpn.client.core.speedmeter.data.EmployeeRecord;

import java.util.ArrayList;
import java.util.List;

import misimontokvpn.browser.anti.blokir.R;

public class SpeedTestResult extends m {

    public ListView employeeListView;
    public List<EmployeeRecord> employeeList;
    public SQLiteDatabase database;
    public EmployeeAdapter employeeAdapter;
    public ImageButton homeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test_result);
        employeeListView = findViewById(R.id.listViewEmployees);
        homeButton = findViewById(R.id.home);
        employeeList = new ArrayList<>();


        d_2 adRequest = new d_2.a_2().a();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.a(adRequest);


        // Private database "myspeed". The handle is kept and handed to the adapter, so it stays
        // open after loading until the screen is destroyed.
        database = openOrCreateDatabase("myspeed", MODE_PRIVATE, null);
        // If the query or any read fails, for example because the table does not exist yet, the
        // error is ignored; the list stays empty and no adapter is set.
        try {
            loadEmployees();
        } catch (Exception e) {

        }

     homeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             onBackPressed();
         }
     });

    }

    @Override
    protected void onDestroy() {
        // Closes the same handle the adapter holds, so nothing may use the adapter's database
        // after this.
        database.close();
        super.onDestroy();
    }

    public final void loadEmployees() {
        // Columns are read by position: index 0 as an int and indexes 1 to 3 as strings, so the
        // table's column order must match the EmployeeRecord constructor. A row (1, "a", "b", "c")
        // becomes EmployeeRecord(1, "a", "b", "c"). An empty table fails moveToFirst, and an
        // adapter over an empty list is still attached.
        Cursor cursor = database.rawQuery("SELECT * FROM employees", null);
        if (cursor.moveToFirst()) {
            do {
                employeeList.add(new EmployeeRecord(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            } while (cursor.moveToNext());
        }

        cursor.close();

        employeeAdapter = new EmployeeAdapter(this, R.layout.list_layout_employee, employeeList, database);
        employeeListView.setAdapter(employeeAdapter);
    }
}
