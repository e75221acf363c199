/*
 * Shows one record and arms a fake incoming call a chosen number of seconds ahead. onCreate reads
 * the name, number, image path, video path and list index from the launching intent. It also loads
 * a native ad and a banner, shows the photo with Glide, and keeps secText in step with the
 * circular seek bar. The video-call button reads the delay back from secText and sets an
 * AlarmManager broadcast to MyBroadcastReceiver carrying the record's fields. It then opens the
 * home screen and finishes. The delete button removes the record by number and name and finishes,
 * so the list screen reloads in its onResume.
 */
package com.obsatro.videocall.FakeCall;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdViewHelper;
import app.data.DatabaseHelper;

import com.bumptech.glide.Glide;
import com.obsatro.videocall.R;
import com.obsatro.videocall.Receiver.MyBroadcastReceiver;
import com.github.stefanodp91.android.circularseekbar.CircularSeekBar;
import com.github.stefanodp91.android.circularseekbar.OnCircularSeekBarChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class Seconds_Activity extends Activity {
    public String name;
    public TextView nameText;
    public String number;
    public TextView numberText;
    public String path;
    public Context context;
    public Button editButton;
    public ImageView deleteButton;
    public TextView secText;
    public ImageView videoCallButton;
    public int position;
    public String videoPath;
    public DatabaseHelper database;
    public CircleImageView userImage;

    /**
     * Never changed in this class; it is sent as the "call" extra of the alarm intent.
     */
    public boolean call = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_seconds);
        context = this;
        FrameLayout adContainer = findViewById(R.id.nativeAdContainer);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdViewHelper adViewHelper = new AdViewHelper(this);
        adViewHelper.loadNativeAd(adContainer);
        new AdViewHelper(this).loadAdaptiveBanner(adViewContainer);
        database = new DatabaseHelper(this);
        database.getWritableDatabase();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        number = getIntent().getStringExtra("number");
        path = getIntent().getStringExtra("path");
        // Falls back to 0 when the launching intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        videoPath = getIntent().getStringExtra("videoPath");
        userImage = findViewById(R.id.user);
        videoCallButton = findViewById(R.id.videoCall);
        nameText = findViewById(R.id.sname);
        numberText = findViewById(R.id.snumber);
        secText = findViewById(R.id.sec);
        editButton = findViewById(R.id.edit);
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is matched by number and name, not by list position.
                database.deleteRecord(number, name);
                finish();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delay is read from the displayed text, not from the seek bar, so that text
                // must hold a plain integer. Anything else makes parseInt throw
                // NumberFormatException.
                int parseInt = Integer.parseInt(secText.getText().toString());
                Intent intent = new Intent(Seconds_Activity.this, MyBroadcastReceiver.class);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                intent.putExtra("call", call);
                intent.putExtra("position", position);
                intent.putExtra("videoPath", videoPath);
                // With RTC_WAKEUP the delay is added to wall-clock time; for example, 12
                // shown gives now + 12000 ms. The request code and receiver match
                // SetSchedule_Activity, so this replaces any alarm still pending from either
                // screen.
                Objects.requireNonNull((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ((long) (parseInt * 1000)), PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                Toast.makeText(Seconds_Activity.this, "Call set in " + parseInt + " seconds", Toast.LENGTH_LONG).show();
                // The home intent carries FLAG_ACTIVITY_NEW_TASK and is started before finish(),
                // so the user lands on the home screen while the alarm is pending.
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_HOME);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                finish();
            }
        });
        CircularSeekBar circularSeekBar = findViewById(R.id.seekBar1);
        Log.e("skkk", "onCreate:111 " + path);
        // path is whatever the list record stored as its image path; Glide loads it into the
        // circular image.
        Glide.with(context).load(path).into(userImage);
        nameText.setText(name);
        numberText.setText(number);
        circularSeekBar.setOnRoundedSeekChangeListener(new OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChange(CircularSeekBar circularSeekBar, float progress) {
                // The shown delay is the progress truncated to an int, plus 2. For example,
                // progress 0.9 shows 2 and progress 10.7 shows 12.
                secText.setText(String.valueOf(((int) progress) + 2));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
