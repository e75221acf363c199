/*
 * Shows a simulated incoming-call screen for the name, number and video path passed as extras.
 * onCreate saves the ringer mode and the ring and music volumes, posts an ongoing notification,
 * mutes the alarm and music streams, starts the default ringtone with a looping vibration, and
 * wires a swipe gesture on the action button. A swipe right stops the ringing, marks the call
 * answered and opens Camera_Activity with the video path in a cleared task. A swipe left, up or
 * down, back, or the end call handler stops ringing and finishes. onDestroy undoes the setup and,
 * because answered is the state the gesture and onDestroy share, posts a missed-call notice only
 * for a call that was not answered.
 */
package com.obsatro.videocall.FakeCall;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.obsatro.videocall.R;

public class FakeRinger_Activity extends AppCompatActivity {
    public RelativeLayout actionButtonsLayout;
    /**
     * Taken from ballView's background in onCreate, so that background must be an
     * AnimationDrawable or the cast fails.
     */
    public AnimationDrawable ballAnimation = null;
    /**
     * Forwarded to Camera_Activity as the "call" extra; nothing in this class changes it.
     */
    public boolean callEnabled = true;
    /** Set once a swipe right answers the call; an answered call leaves no missed-call notification. */
    public boolean answered;

    /**
     * Read from the "position" extra, defaulting to 0, and forwarded unchanged on answer.
     */
    public int callPosition;
    public ImageView ringView, ballView;
    public PowerManager.WakeLock wakeLock;
    public AudioManager audioManager;
    public NotificationManager notificationManager;
    public TextView statusView;
    public Resources resources;
    public ImageButton answerButton, declineButton, textButton, actionButton;
    /**
     * Captured in onCreate before any audio change, and written back in onDestroy.
     */
    public int savedRingerMode, savedCallVolume, savedMusicVolume;
    public Vibrator vibrator;
    public Ringtone ringtone;

    public String callerName;
    public String callerNumber;
    public String videoPath;

    public FakeRinger_Activity() {
        new Handler();
    }

    @SuppressLint("WrongConstant")
    public final void showMissedCallNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, null);

        // The small icon is the platform's missed-call icon, set through the builder's
        // notification directly.
        builder.mNotification.icon = android.R.drawable.stat_notify_missed_call;
        builder.setContentTitle(callerName);
        builder.setContentText(this.resources.getString(R.string.missed_call));
        builder.mColor = Color.rgb(4, 137, 209);
        // Auto-cancel removes the notice when it is tapped.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

        Intent callIntent = new Intent(Intent.ACTION_VIEW);
        callIntent.setType("vnd.android.cursor.dir/calls");
        // Tapping opens a view of the call log by type; FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent with request code 0.
        builder.mContentIntent = PendingIntent.getActivity(this, 0, callIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        callIntent.setType("vnd.android.cursor.dir/calls");

        // Id 1002 differs from the ongoing notice's 1001, so cancelling 1001 in onDestroy leaves
        // this one shown.
        this.notificationManager.notify(1002, builder.build());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_ringer);
        Window window = this.getWindow();

        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, null);
        TextView phoneNumberTextView = (TextView) this.findViewById(R.id.phoneNumber);


        TextView callerNameTextView = (TextView) this.findViewById(R.id.callerName);
        Animation ringExpand = AnimationUtils.loadAnimation(this, R.anim.ring_expand);
        Animation ringShrink = AnimationUtils.loadAnimation(this, R.anim.ring_shrink);
        ImageView contactPhotoImageView = (ImageView) this.findViewById(R.id.contactPhoto);
        this.resources = this.getResources();


        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        this.notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // A proximity screen-off wake lock, acquired only when the call is answered.
        this.wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        // Saved before the mutes and ringtone below, so onDestroy restores the state the user had.
        this.savedRingerMode = this.audioManager.getRingerMode();
        this.savedCallVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_RING);
        this.savedMusicVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        actionButtonsLayout = (RelativeLayout) this.findViewById(R.id.callActionButtons);
        actionButton = (ImageButton) this.findViewById(R.id.callActionButton);
        answerButton = (ImageButton) this.findViewById(R.id.callActionAnswer);
        declineButton = (ImageButton) this.findViewById(R.id.callActionDecline);
        textButton = (ImageButton) this.findViewById(R.id.callActionText);
        ImageButton endCallButton = (ImageButton) this.findViewById(R.id.endCall);
        statusView = (TextView) this.findViewById(R.id.callStatus);
        TextView ringDurationView = (TextView) this.findViewById(R.id.callDuration);
        RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.main);

        ringView = (ImageView) this.findViewById(R.id.ring);
        ballView = (ImageView) this.findViewById(R.id.ball);

        ballAnimation = (AnimationDrawable) ballView.getBackground();
        // The ball animates from the start; the first touch of the action button stops it.
        ballAnimation.start();
        Intent intent = getIntent();
        callerName = intent.getStringExtra("name");
        callerNumber = getIntent().getStringExtra("number");

        callerNameTextView.setText(callerName);
        phoneNumberTextView.setText(callerNumber);


        videoPath = getIntent().getStringExtra("videoPath");
        callPosition = getIntent().getIntExtra("position", 0);

        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // With reference counting off, one release undoes the lock whatever the number of
        // acquires, so onDestroy's single release matches the acquire made on answer.
        this.wakeLock.setReferenceCounted(false);

        notificationBuilder.mNotification.icon = R.drawable.ic_call;
        // The ongoing flag keeps this notice up until onDestroy cancels id 1001.
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        notificationBuilder.setContentTitle(callerName);
        notificationBuilder.mColor = Color.rgb(4, 137, 209);
        notificationBuilder.setContentText(this.resources.getString(R.string.incoming_call));
        this.notificationManager.notify(1001, notificationBuilder.build());

        // The alarm and music streams are muted while ringing. onDestroy unmutes exactly
        // these two, and each mute here is paired with that unmute.
        this.audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        this.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        actionButton.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates of the current gesture in the view's own pixels; DOWN resets the start
            // point for each new touch.
            public float downX = 0.0f, currentX = 0.0f, downY = 0.0f, currentY = 0.0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // On DOWN, the start point is recorded and the answer, decline and text buttons
                // are shown.
                if (action == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    ringView.startAnimation(ringExpand);
                    ballAnimation.stop();
                    answerButton.setVisibility(View.VISIBLE);
                    declineButton.setVisibility(View.VISIBLE);
                    textButton.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.INVISIBLE);
                } else {
                    // On MOVE, travel past 200 px decides the outcome: right answers, while
                    // left, up or down declines. Example: down at x=100 answers once x passes 300.
                    if (action == MotionEvent.ACTION_MOVE) {
                        currentX = event.getX();
                        currentY = event.getY();
                        Intent intent = getIntent();
                        String name = intent.getStringExtra("name");
                        // The extras are read again here only to forward them to the call screen.
                        String number = intent.getStringExtra("number");

                        boolean swipedRight = false;
                        if (currentX - 200.0f > downX) {
                            swipedRight = true;
                        }
                        if (swipedRight) {
                            stopRinging();
                            answered = true;

                            // The swipe controls are taken out of the layout so the answered
                            // screen no longer shows them.
                            actionButtonsLayout.removeView(actionButton);
                            actionButtonsLayout.removeView(ringView);
                            actionButtonsLayout.removeView(answerButton);
                            actionButtonsLayout.removeView(declineButton);
                            statusView.setText("");
                            // The proximity wake lock turns the screen off while something is held
                            // near the sensor during the answered call.
                            wakeLock.acquire();

                            Intent callActivityIntent = new Intent(FakeRinger_Activity.this, Camera_Activity.class);
                            // The ringer is cleared from the task, so its onDestroy restores audio
                            // state.
                            callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            callActivityIntent.putExtra("name", name);
                            callActivityIntent.putExtra("number", number);
                            callActivityIntent.putExtra("call", callEnabled);
                            // Camera_Activity as shown reads only videoPath; the other extras are
                            // passed along with it.
                            callActivityIntent.putExtra("fake", "yes");
                            callActivityIntent.putExtra("position", callPosition);
                            callActivityIntent.putExtra("videoPath",videoPath);
                            FakeRinger_Activity.this.startActivity(callActivityIntent);

                            // Replaces the default transition with a fade between the ringer and
                            // the call screen.
                            FakeRinger_Activity.this.overridePendingTransition(R.anim.fadein, R.anim.fadout);
                        } else if ((currentX + 200.0f < downX) || (currentY + 200.0f < downY) || (currentY - 200.0f > downY)) {
                            stopRinging();
                            finish();
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        answerButton.setVisibility(View.INVISIBLE);
                        declineButton.setVisibility(View.INVISIBLE);
                        textButton.setVisibility(View.INVISIBLE);
                        ringView.startAnimation(ringShrink);
                        ballAnimation.stop();
                        actionButton.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
        // The status text pulses for as long as the screen shows.
        this.statusView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse));


        // Uses the device's default ringtone, resolved through the application context.
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

        vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
        ringtone.play();
        // The first value is the delay before starting, then 1000 ms on and 1000 ms off alternate;
        // repeat index 0 loops from the start until stopRinging cancels it.
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
    }

    /**
     * Runs on every exit, answered or declined; the missed-call notification is posted only for a
     * call that was not answered. All restores share one try, and an exception skips the ones
     * after it.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        try {
            // The ongoing incoming-call notice is removed on every exit.
            notificationManager.cancel(1001);
            if (!answered) {
                showMissedCallNotification();
            }
            this.wakeLock.release();
            this.audioManager.setRingerMode(this.savedRingerMode);
            this.audioManager.setStreamVolume(AudioManager.STREAM_RING, this.savedCallVolume, 0);
            // For a call that was answered or swiped away, ringing has already stopped; this call
            // covers exits through back or end call.
            this.stopRinging();

            this.audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
            this.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.savedMusicVolume, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopRinging() {

        // Called from the swipe handlers and from onDestroy; it stops both the vibration loop and
        // the ringtone.
        vibrator.cancel();
        ringtone.stop();
    }

    @Override
    public void onBackPressed() {
        // Back counts as a decline: onDestroy then posts the missed-call notice.
        finish();
    }

    /**
     * Ends the call the same way as back, so an unanswered call still leaves a missed-call notice.
     */
    public void onClickEndCall(View v) {
        this.finish();
    }
}
