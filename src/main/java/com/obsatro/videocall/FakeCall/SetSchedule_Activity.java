/*
 * Shows one record and arms a fake incoming call at a picked clock time. onCreate reads the
 * record's fields from the launching intent, loads ads, and shows the photo from its URI. It also
 * wires the time text to a 24-hour TimePickerDialog. Each pick goes through timeSetListener, which
 * updates the shared calendar and writes its formatted date and time into timeText. The video-call
 * button sets an AlarmManager broadcast to MyBroadcastReceiver for calendar's time, with the
 * record's fields as extras. It then shows the home screen and finishes. Delete removes the record
 * by number and name and finishes.
 */
package com.obsatro.videocall.FakeCall;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.ads.AdViewHelper;
import app.data.DatabaseHelper;

import com.obsatro.videocall.R;
import com.obsatro.videocall.Receiver.MyBroadcastReceiver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.util.Calendar;

public class SetSchedule_Activity extends Activity {
    public String name;
    public TextView nameText;
    public String number;
    public TextView numberText;
    public String path;
    public Button editButton;
    public ImageView deleteButton;
    public ImageView videoCallButton;
    public int position;
    public String videoPath;
    public DatabaseHelper database;
    public TextView timeText;
    public CircleImageView userImage;
    public FrameLayout adContainer;
    public RelativeLayout adViewContainer;
    /**
     * Created with the activity, so it starts at the current date and time. Each pick sets it to
     * the next time at the picked hour and minute.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Never changed in this class; it is sent as the "call" extra of the alarm intent.
     */
    public boolean call = true;
    /**
     * Date-and-time format in the default style and locale, used only for the text shown after a
     * pick.
     */
    public DateFormat dateFormat = DateFormat.getDateTimeInstance();
    /**
     * Kept as a field so the dialog built on each tap reuses it, and every pick writes to the same
     * calendar.
     */
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timer, int hour, int minute) {
            // The date, seconds and milliseconds are taken from now, and a time already past is moved to the next day. For example,
            // picking 09:30 at 14:05:20 gives tomorrow 09:30:20.
            long now = System.currentTimeMillis();
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Only a strictly earlier time moves to the next day. Picking the current minute gives
            // exactly now, which is not earlier, so the date stays today and the call fires almost
            // at once.
            if (calendar.getTimeInMillis() < now) {
                calendar.add(Calendar.DATE, 1);
            }
            timeText.setText(dateFormat.format(calendar.getTime()));
        }
    };

    @Override     public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set__schedule);
        adContainer = findViewById(R.id.nativeAdContainer);
        adViewContainer = findViewById(R.id.adViewContainer);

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
        userImage = findViewById(R.id.userrpo);
        videoCallButton = findViewById(R.id.videoCall);
        nameText = findViewById(R.id.sname);
        numberText = findViewById(R.id.snumber);
        TextView secText = findViewById(R.id.sec);
        editButton = findViewById(R.id.edit);
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is matched by number and name, then the screen closes and the list
                // reloads in its onResume.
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
                // The alarm uses RTC_WAKEUP at calendar's time. With no time picked, that is the
                // creation time, so the call fires at once. The request code and receiver match
                // Seconds_Activity, so this replaces any alarm still pending from either screen.
                Intent intent = new Intent(SetSchedule_Activity.this, MyBroadcastReceiver.class);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                intent.putExtra("call", call);
                intent.putExtra("position", position);
                intent.putExtra("videoPath", videoPath);
                ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                // Unlike Seconds_Activity, this home intent adds no FLAG_ACTIVITY_NEW_TASK. Either
                // way, the screen finishes after showing home.
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent2);
                finish();
            }
        });
        Log.e("skkk", "onCreate:222 " + path);
        // The stored path is parsed as a URI and set directly on the image view, rather than
        // loaded through Glide as in Seconds_Activity.
        userImage.setImageURI(Uri.parse(path));
        nameText.setText(name);
        numberText.setText(number);
        // The same view both opens the picker and shows the picked time, because timeSetListener
        // writes into timeText.
        TextView textView = findViewById(R.id.timeBtn);
        timeText = textView;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetSchedule_Activity setSchedule_Activity = SetSchedule_Activity.this;
                // The picker opens on calendar's hour and minute, which is the creation time or
                // the last pick. The final true selects the 24-hour view.
                new TimePickerDialog(setSchedule_Activity, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
