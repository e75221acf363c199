package com.obsatro.videocall.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obsatro.videocall.FakeCall.FakeRinger_Activity;

/**
 * The call alarm set by Seconds_Activity and SetSchedule_Activity: it starts the ringing screen in
 * a new task with the alarm's extras.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent ring = new Intent(context, FakeRinger_Activity.class);
        ring.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ring.putExtra("name", intent.getStringExtra("name"));
        ring.putExtra("number", intent.getStringExtra("number"));
        ring.putExtra("call", intent.getBooleanExtra("call", true));
        ring.putExtra("position", intent.getIntExtra("position", 0));
        ring.putExtra("videoPath", intent.getStringExtra("videoPath"));
        context.startActivity(ring);
    }
}
