/*
 * Lists the stored call records so one can be picked for an instant call. onCreate loads every
 * record from DatabaseHelper into Records. It then shows either the list through a RecordAdapter
 * or the not-found text and add entry, and wires two click handlers. onResume reloads from the
 * database and builds a new adapter each time the screen returns, so records added or deleted on
 * other screens show up. The add entry opens AddPerson_Activity. A row tap copies that record's
 * fields and list index into extras for Seconds_Activity. Both starts go through
 * InterstitialAdManager.showAdThenStart.
 */
package com.obsatro.videocall.FakeCall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.RecordAdapter;
import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;
import app.data.CallRecord;
import app.data.DatabaseHelper;

import com.obsatro.videocall.Advice.BackPressHelper;
import com.obsatro.videocall.R;

import java.util.ArrayList;

public class InstantCall_Activity extends AppCompatActivity {

    public static final int defaultValue = 0;
    /**
     * Rows of the database result in its order. A ListView row position indexes into this list, so
     * it must be the list the current adapter was built from.
     */
    public ArrayList<CallRecord> Records;
    public LinearLayout addContainer;
    public DatabaseHelper database;
    public ListView listView;
    public TextView noResultText;
    public FrameLayout nativeLargeContainer;

    @Override
    public void onBackPressed() {
        // Back goes to BackPressHelper instead of the default handler, so this screen is not finished here
        // by default.
        BackPressHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instant_call);
        nativeLargeContainer = findViewById(R.id.native_large);
        FrameLayout adContainer = findViewById(R.id.nativeAdContainer);
        AdViewHelper adViewHelper = new AdViewHelper(this);
        adViewHelper.loadNativeAd(adContainer);
        listView = findViewById(R.id.listView1);
        addContainer = findViewById(R.id.addccll);
        noResultText = findViewById(R.id.txtNoFound);
        database = new DatabaseHelper(this);
        database.getWritableDatabase();
        final ArrayList<CallRecord> records = database.getAllRecords();
        this.Records = new ArrayList<>();
        // Each record is logged and then added as-is, so Records holds the same objects as the
        // database result, in the same order.
        for (CallRecord record : records) {
            String str = " Name: " + record.name +
                    ",Image: " + record.imagePath +
                    ",Number: " + record.number +
                    " ,Video: " + record.videoPath;
            Log.e("dsdsdsdd", "wwwwwwwwwwwwww" + str);
            Log.d("Result: ", str);
            Records.add(record);
        }
        // An empty result hides the list and shows the not-found text and the add entry. No
        // adapter is set in that branch, but onResume sets one right after.
        if (Records.size() == 0) {
            noResultText.setVisibility(View.VISIBLE);
            addContainer.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noResultText.setVisibility(View.GONE);
            addContainer.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            RecordAdapter userAdapter = new RecordAdapter(InstantCall_Activity.this, Records);
            listView.setAdapter(userAdapter);
        }

        // The add entry is only visible while the list is empty.
        addContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new InterstitialAdManager is made for each click. The intent carries no
                // extras, so AddPerson_Activity starts with no record data.
                Intent intent = new Intent(InstantCall_Activity.this, AddPerson_Activity.class);
                new InterstitialAdManager(InstantCall_Activity.this).showAdThenStart(intent, true);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Any exception while reading the record or starting the next screen is caught and
                // shown as a toast instead of ending the activity. An index past the end of
                // Records would land here.
                try {
                    Intent intent = new Intent(InstantCall_Activity.this, Seconds_Activity.class);
                    intent.putExtra("name", Records.get(position).name);
                    intent.putExtra("number", Records.get(position).number);
                    Log.e("sk111", "onItemClick: " + Records.get(position).imagePath);
                    intent.putExtra("path", Records.get(position).imagePath);
                    intent.putExtra("videoPath", Records.get(position).videoPath);
                    // The row index is passed on, and Seconds_Activity puts it into the alarm
                    // intent it builds.
                    intent.putExtra("position", position);
                    new InterstitialAdManager(InstantCall_Activity.this).showAdThenStart(intent, false);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override     public void onResume() {
        super.onResume();
        // Records and the adapter are replaced together, so a row tap after returning reads the
        // fresh list. The three visibility lines apply the same empty check as onCreate.
        Records = new ArrayList<>();
        Records.clear();
        final ArrayList<CallRecord> records = database.getAllRecords();
        for (CallRecord record : records) {
            Records.add(record);
        }
        RecordAdapter userAdapter = new RecordAdapter(InstantCall_Activity.this, Records);
        listView.setAdapter(userAdapter);
        noResultText.setVisibility(Records.size() == 0 ? View.VISIBLE : View.GONE);
        addContainer.setVisibility(Records.size() == 0 ? View.VISIBLE : View.GONE);
        listView.setVisibility(Records.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
