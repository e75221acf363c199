/*
 * Drives the fake-call scheduling screens under Robolectric and checks the alarms they leave. The
 * seconds screen and the schedule screen each set an RTC_WAKEUP alarm aimed at MyBroadcastReceiver
 * with the caller's extras, then send the user home and finish. fireTheRinger fires the pending
 * alarm and expects the ringing screen to start with those extras. The delete button, the caller
 * list that opens the schedule screen, and a second call replacing a pending one are checked too.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import app.data.CallRecord;

import com.github.stefanodp91.android.circularseekbar.CircularSeekBar;
import com.obsatro.videocall.FakeCall.FakeRinger_Activity;
import com.obsatro.videocall.FakeCall.ScheduleCall_Activity;
import com.obsatro.videocall.FakeCall.Seconds_Activity;
import com.obsatro.videocall.FakeCall.SetSchedule_Activity;
import com.obsatro.videocall.Receiver.MyBroadcastReceiver;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A call set in seconds or at a time, and the alarm that rings it. */
@RunWith(RobolectricTestRunner.class)
public class CallAlarmTest {
    /**
     * The extras a caller's screen is opened with: Ann's name, number, picture and video paths,
     * and list position 0.
     */
    private static Intent caller(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("name", "Ann").putExtra("number", "555 0101")
                .putExtra("path", "/ann.png").putExtra("videoPath", "/ann.mp4").putExtra("position", 0);
    }

    private static ShadowAlarmManager alarms() {
        // The shadow of the application's AlarmManager records each alarm set, so tests can read
        // it or fire it without waiting.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    private static void assertRingsAnn(ShadowAlarmManager.ScheduledAlarm alarm, long at) {
        // RTC_WAKEUP means the time is wall-clock milliseconds, comparable with
        // System.currentTimeMillis and Calendar times.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(at, alarm.triggerAtTime);
        // The saved intent is what the alarm will broadcast. The picture path is not among the
        // extras checked here.
        Intent ring = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyBroadcastReceiver.class.getName(), ring.getComponent().getClassName());
        assertEquals("Ann", ring.getStringExtra("name"));
        assertEquals("555 0101", ring.getStringExtra("number"));
        assertEquals("/ann.mp4", ring.getStringExtra("videoPath"));
    }

    /** Fires the next pending alarm and gives the ringing screen that MyBroadcastReceiver starts. */
    private static Intent fireTheRinger() {
        ShadowAlarmManager alarms = alarms();
        // Firing runs the broadcast, and idling lets MyBroadcastReceiver start the ringer. That
        // start is then looked for on the application's shadow rather than on a screen's.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Screens.idle();
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FakeRinger_Activity.class.getName(), ring.getComponent().getClassName());
        return ring;
    }

    private static void assertWentHome(Activity screen) {
        // Going to the home screen is an ACTION_MAIN intent with CATEGORY_HOME, and the screen
        // must also be finishing.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void secondsScreenSetsTheCallAfterTheChosenSeconds() {
        Seconds_Activity seconds = Robolectric.buildActivity(Seconds_Activity.class, caller(Seconds_Activity.class)).setup().get();
        CircularSeekBar bar = seconds.findViewById(R.id.seekBar1);
        // A press at the bar's right edge, half way down, moves the circular bar to a value above
        // zero.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), bar.getHeight() / 2f, 0));
        assertTrue(bar.progress > 0);
        // The label shows the bar's value plus 2; for example, a progress of 13 reads "15". That
        // sum is the delay in seconds.
        int chosen = (int) bar.progress + 2;
        assertEquals(String.valueOf(chosen), ((TextView) seconds.findViewById(R.id.sec)).getText().toString());

        // now is read before the click, so the trigger time must lie between now plus the delay
        // and the clock after the click plus the delay. For 15 seconds, that is at least now +
        // 15000 ms.
        long now = System.currentTimeMillis();
        seconds.findViewById(R.id.videoCall).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= now + chosen * 1000L && alarm.triggerAtTime <= System.currentTimeMillis() + chosen * 1000L);
        assertRingsAnn(alarm, alarm.triggerAtTime);
        assertEquals("Call set in " + chosen + " seconds", ShadowToast.getTextOfLatestToast());
        assertWentHome(seconds);
    }

    @Test
    public void deleteRemovesOnlyTheCallerWithThatNameAndNumber() {
        FakeCallScreensTest.addCaller("Ann", "555 0101", "/ann.png", "/ann.mp4");
        FakeCallScreensTest.addCaller("Ann", "555 0202", "/ann.png", "/ann.mp4");
        FakeCallScreensTest.addCaller("Bob", "555 0101", "/bob.png", "/bob.mp4");
        for (Class<? extends Activity> screen : List.of(Seconds_Activity.class, SetSchedule_Activity.class)) {
            // Ann, 555 0101 is added again each round because the previous round deleted it. The
            // rows that share only her name or only her number must survive.
            FakeCallScreensTest.addCaller("Ann", "555 0101", "/ann.png", "/ann.mp4");
            Activity open = Robolectric.buildActivity(screen, caller(screen)).setup().get();
            open.findViewById(R.id.delete).performClick();
            assertTrue(open.isFinishing());
            List<CallRecord> left = FakeCallScreensTest.callers();
            // Two rows are expected to stay, in the order they were added: Ann with 555 0202, then
            // Bob.
            assertEquals(2, left.size());
            assertEquals("555 0202", left.get(0).number);
            assertEquals("Bob", left.get(1).name);
        }
    }

    @Test
    public void scheduledCallIsSetAtThePickedTime() {
        FakeCallScreensTest.addCaller("Ann", "555 0101", "/ann.png", "/ann.mp4");
        ScheduleCall_Activity list = Screens.open(ScheduleCall_Activity.class);
        ListView callers = list.findViewById(R.id.listView1);
        // A tap on the first row must open SetSchedule_Activity carrying that caller's name and
        // video path.
        shadowOf(callers).performItemClick(0);
        Screens.idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SetSchedule_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("Ann", open.getStringExtra("name"));
        assertEquals("/ann.mp4", open.getStringExtra("videoPath"));

        SetSchedule_Activity schedule = Robolectric.buildActivity(SetSchedule_Activity.class, open).setup().get();
        TextView time = schedule.findViewById(R.id.timeBtn);
        time.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 7:45 on the picker. The OK press must copy the hour and minute into the screen's
        // calendar and show it in the default date-time format.
        picker.updateTime(7, 45);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals(7, schedule.calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, schedule.calendar.get(Calendar.MINUTE));
        assertEquals(DateFormat.getDateTimeInstance().format(schedule.calendar.getTime()), time.getText().toString());

        schedule.findViewById(R.id.videoCall).performClick();
        // The alarm must be set for exactly the calendar's time.
        assertRingsAnn(alarms().getNextScheduledAlarm(), schedule.calendar.getTimeInMillis());
        assertWentHome(schedule);
    }

    @Test
    public void theAlarmStartsTheRinger() {
        // The schedule screen's time is left as it opens, and the alarm is fired at once rather
        // than waited for.
        Robolectric.buildActivity(SetSchedule_Activity.class, caller(SetSchedule_Activity.class)).setup().get()
                .findViewById(R.id.videoCall).performClick();
        Intent ring = fireTheRinger();
        assertEquals("Ann", ring.getStringExtra("name"));
        assertEquals("555 0101", ring.getStringExtra("number"));
        assertEquals("/ann.mp4", ring.getStringExtra("videoPath"));
    }

    @Test
    public void aCallSetWhileAnotherIsPendingRingsTheLaterCaller() {
        Robolectric.buildActivity(Seconds_Activity.class, caller(Seconds_Activity.class)).setup().get()
                .findViewById(R.id.videoCall).performClick();
        Intent bob = caller(SetSchedule_Activity.class).putExtra("name", "Bob").putExtra("number", "555 0202")
                .putExtra("path", "/bob.png").putExtra("videoPath", "/bob.mp4");
        Robolectric.buildActivity(SetSchedule_Activity.class, bob).setup().get().findViewById(R.id.videoCall).performClick();
        // Setting Bob's call while Ann's is pending must leave one alarm, not two, and that alarm
        // rings Bob.
        assertEquals(1, alarms().getScheduledAlarms().size());
        Intent ring = fireTheRinger();
        assertEquals("Bob", ring.getStringExtra("name"));
        assertEquals("555 0202", ring.getStringExtra("number"));
        assertEquals("/bob.mp4", ring.getStringExtra("videoPath"));
    }
}
