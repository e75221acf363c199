/*
 * Lists the stored call records so one can be picked for a call at a clock time. The loading,
 * empty-state and click flow match InstantCall_Activity, but this class extends a plain Activity
 * and logs nothing. Records is filled from DatabaseHelper in onCreate and refilled, with a new
 * RecordAdapter, in every onResume. Because of that, a record deleted on SetSchedule_Activity is
 * gone on return. The add entry opens AddPerson_Activity. A row tap passes the record's name,
 * number, image path, video path and list index to SetSchedule_Activity. Both starts go through
 * InterstitialAdManager.showAdThenStart.
 */
package com.obsatro.videocall.FakeCall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.RecordAdapter;
import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;
import app.data.CallRecord;
import app.data.DatabaseHelper;

import com.obsatro.videocall.R;

import java.util.ArrayList;

public class ScheduleCall_Activity extends Activity {
    public static final int defaultValue = 0;
    public LinearLayout addContainer;
    public DatabaseHelper database;
    /**
     * Must be the list the current adapter shows, since onItemClick indexes it by row position.
     */
    public ArrayList<CallRecord> Records;
    public ListView listView;
    public TextView noResultText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_schedule_call);
        FrameLayout adContainer = findViewById(R.id.nativeAdContainer);
        AdViewHelper adViewHelper = new AdViewHelper(this);
        adViewHelper.loadNativeAd(adContainer);
        listView = findViewById(R.id.listView1);
        addContainer = findViewById(R.id.addccll);
        noResultText = findViewById(R.id.txtNoFound);
        database = new DatabaseHelper(this);
        database.getWritableDatabase();
        Records = new ArrayList<>();
        final ArrayList<CallRecord> records = database.getAllRecords();
        for (CallRecord record : records) {
            Records.add(record);
        }
        // With no records, only the not-found text and add entry are visible. The add entry's
        // click handler can therefore only be reached while the list is empty.
        if (Records.size() == 0) {
            noResultText.setVisibility(View.VISIBLE);
            addContainer.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noResultText.setVisibility(View.GONE);
            addContainer.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            RecordAdapter userAdapter = new RecordAdapter(ScheduleCall_Activity.this, Records);
            listView.setAdapter(userAdapter);
        }

        addContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ScheduleCall_Activity.this, AddPerson_Activity.class);
                new InterstitialAdManager(ScheduleCall_Activity.this).showAdThenStart(intent, true);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // A failure while reading the record or starting the screen, such as an index out
                // of range, is turned into a toast.
                try {
                    Intent intent = new Intent(ScheduleCall_Activity.this, SetSchedule_Activity.class);
                    intent.putExtra("name", Records.get(position).name);
                    intent.putExtra("number", Records.get(position).number);
                    intent.putExtra("path", Records.get(position).imagePath);
                    intent.putExtra("videoPath", Records.get(position).videoPath);
                    // The list index travels on to SetSchedule_Activity, which puts it into the
                    // alarm intent.
                    intent.putExtra("position", position);
                    new InterstitialAdManager(ScheduleCall_Activity.this).showAdThenStart(intent, false);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, so the list is loaded from the database again.
        // The adapter is rebuilt over the new Records so row positions match.
        Records = new ArrayList<>();
        Records.clear();
        final ArrayList<CallRecord> records = database.getAllRecords();
        for (CallRecord record : records) {
            Records.add(record);
        }
        RecordAdapter userAdapter = new RecordAdapter(ScheduleCall_Activity.this, Records);
        listView.setAdapter(userAdapter);
        noResultText.setVisibility(Records.size() == 0 ? View.VISIBLE : View.GONE);
        addContainer.setVisibility(Records.size() == 0 ? View.VISIBLE : View.GONE);
        listView.setVisibility(Records.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen normally, unlike InstantCall_Activity, which hands back
        // presses to BackPressHelper.
        super.onBackPressed();
    }
}
