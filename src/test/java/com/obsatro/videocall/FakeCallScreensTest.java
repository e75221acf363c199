/*
 * Exercises the fake-call hub, the add-caller form and the two caller lists, with the app's
 * DatabaseHelper as the store that tests fill and read directly. addCaller inserts raw rows into
 * "dbtable" and callers reads them back through getAllRecords, so the screens can be checked
 * against the database without using the form. The add-caller tests answer the form's pickers
 * through pick, using MediaFiles to serve content URIs backed by real files in the app's files
 * directory.
 */
package com.obsatro.videocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.data.CallRecord;
import app.data.DatabaseHelper;

import com.obsatro.videocall.FakeCall.AddPerson_Activity;
import com.obsatro.videocall.FakeCall.Fake_Option_Activity;
import com.obsatro.videocall.FakeCall.InstantCall_Activity;
import com.obsatro.videocall.FakeCall.ScheduleCall_Activity;
import com.obsatro.videocall.FakeCall.Seconds_Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The fake-call hub, adding a caller, and the caller list. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallScreensTest {
    /**
     * Writes a row straight into the table under the column names the helper's table uses,
     * bypassing the add form; each call opens a new helper on the test application.
     */
    static void addCaller(String name, String number, String image, String video) {
        ContentValues row = new ContentValues();
        row.put("_name", name);
        row.put("_number", number);
        row.put("_image", image);
        row.put("_video", video);
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("dbtable", null, row);
    }

    /**
     * Reads rows through the helper's own query, so assertions see what the screens would load.
     */
    static List<CallRecord> callers() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllRecords();
    }

    @Test
    public void hubOpensItsScreensAndADeniedStorageRequestIsToldOf() {
        // Each click's started intent is consumed, so each assertion sees only the screen its own
        // click opened.
        Fake_Option_Activity hub = Screens.open(Fake_Option_Activity.class);
        assertEquals(InstantCall_Activity.class.getName(), Screens.click(hub, R.id.call_list));
        assertEquals(ScheduleCall_Activity.class.getName(), Screens.click(hub, R.id.schedulecall));
        assertEquals(AddPerson_Activity.class.getName(), Screens.click(hub, R.id.add_contact));

        // The hub asks for write-external-storage with request code 111. The test replays a denial
        // with the same code and permissions and expects the toast text, trailing space included.
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertEquals(111, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        hub.onRequestPermissionsResult(111, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("No Permissions ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingACallerChecksEachFieldThenSavesItWithACopyOfTheVideo() throws Exception {
        // Registers the media provider so URIs from uriOf resolve to real files.
        MediaFiles.register();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hello.mp4");
        // The picture only needs some bytes; the video's text is compared byte for byte with the
        // copy later.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Files.write(video.toPath(), "video bytes".getBytes(StandardCharsets.UTF_8));

        AddPerson_Activity add = Screens.open(AddPerson_Activity.class);
        View done = add.findViewById(R.id.done);
        // Done checks name, number, video and image in that order and shows a toast for the first
        // one missing; each step fills one more field, so the next message must appear.
        done.performClick();
        assertEquals("Please Add Name...!!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.nameEdit)).setText("Ann");
        done.performClick();
        assertEquals("Please Add Number...!!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phoneEdit)).setText("555 0101");
        done.performClick();
        assertEquals("Please Add Video...!!", ShadowToast.getTextOfLatestToast());

        // Tapping the video view starts a picker for result with request code 7; pick checks that
        // code and answers with the file's URI.
        add.findViewById(R.id.videoImageView).performClick();
        pick(add, 7, MediaFiles.uriOf(video));
        done.performClick();
        assertEquals("Please Add Image...!!", ShadowToast.getTextOfLatestToast());
        // With the image still missing, nothing may be saved yet.
        assertTrue(callers().isEmpty());

        add.findViewById(R.id.userPic).performClick();
        // The image picker uses request code 77.
        pick(add, 77, MediaFiles.uriOf(picture));
        done.performClick();
        // Idling lets the save and the move to the caller list finish before the database is read.
        Screens.idle();

        List<CallRecord> saved = callers();
        assertEquals(1, saved.size());
        assertEquals("Ann", saved.get(0).name);
        assertEquals("555 0101", saved.get(0).number);
        // The image is stored as the picked file's own path, taken from the provider's _data
        // column, while the video is stored as a copy.
        assertEquals(picture.getAbsolutePath(), saved.get(0).imagePath);
        File copy = new File(saved.get(0).videoPath);
        // The copy must sit in the public Movies directory, be named VID_ followed by eight
        // digits, an underscore, six digits and .mp4, and hold the same bytes as the source.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), copy.getParentFile());
        assertTrue(copy.getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        assertEquals("video bytes", Files.readString(copy.toPath()));
        // After saving, the form opens the instant-call list.
        assertEquals(InstantCall_Activity.class.getName(), Screens.started(add));
    }

    /**
     * Takes the next activity started for result and checks its request code. It then delivers
     * RESULT_OK with the picked URI as data back to the same activity, which routes it into its
     * result handling.
     */
    private static void pick(Activity activity, int requestCode, Uri picked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void aVideoWithNoFilePathOrWhoseCopyFailsIsNotKept() {
        MediaFiles.register();
        AddPerson_Activity add = Screens.open(AddPerson_Activity.class);

        add.findViewById(R.id.videoImageView).performClick();
        // Nothing is registered for this authority, so the URI resolves to no file path and
        // videoFile must stay null.
        pick(add, 7, Uri.parse("content://com.obsatro.videocall.test.none/video/1"));
        assertNull(add.videoFile);

        add.findViewById(R.id.videoImageView).performClick();
        // This URI resolves to the path of a file that does not exist, so opening it for the copy
        // fails and again nothing is kept.
        pick(add, 7, MediaFiles.uriOf(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp4")));
        assertNull(add.videoFile);
    }

    @Test
    public void anEmptyCallerListOffersToAddOne() {
        // With an empty table, the no-found text shows, the list is hidden and the add button
        // opens the form.
        InstantCall_Activity list = Screens.open(InstantCall_Activity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.listView1).getVisibility());
        assertEquals(AddPerson_Activity.class.getName(), Screens.click(list, R.id.addccll));
    }

    @Test
    public void theCallerListShowsEachCallerAndATapOpensSeconds() {
        // Both rows exist before the screen opens, so they load on first display; position 1 must
        // be Bob, the second row inserted.
        addCaller("Ann", "555 0101", "/ann.png", "/ann.mp4");
        addCaller("Bob", "555 0202", "/bob.png", "/bob.mp4");
        InstantCall_Activity list = Screens.open(InstantCall_Activity.class);
        ListView callers = list.findViewById(R.id.listView1);
        assertEquals(View.VISIBLE, callers.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(2, callers.getAdapter().getCount());
        // The adapter's view for position 1 is built directly instead of being taken from the
        // laid-out list.
        View second = callers.getAdapter().getView(1, null, callers);
        assertEquals("Bob", ((TextView) second.findViewById(R.id.recordName)).getText().toString());
        assertEquals("555 0202", ((TextView) second.findViewById(R.id.recordNumber)).getText().toString());

        // performItemClick goes through the list's item click listener. The started intent must
        // carry that caller's fields and its position under the extra keys shown.
        shadowOf(callers).performItemClick(1);
        Screens.idle();
        Intent seconds = shadowOf(list).getNextStartedActivity();
        assertEquals(Seconds_Activity.class.getName(), seconds.getComponent().getClassName());
        assertEquals("Bob", seconds.getStringExtra("name"));
        assertEquals("555 0202", seconds.getStringExtra("number"));
        assertEquals("/bob.png", seconds.getStringExtra("path"));
        assertEquals("/bob.mp4", seconds.getStringExtra("videoPath"));
        assertEquals(1, seconds.getIntExtra("position", -1));
    }

    @Test
    public void bothCallerListsShowWhatWasAddedOrDeletedWhenTheyResume() {
        for (Class<? extends Activity> screen : List.of(InstantCall_Activity.class, ScheduleCall_Activity.class)) {
            // Each screen is fully set up while the table is empty, and rows are then added or
            // deleted behind its back. Only a pause and resume follow, so the screen must show the
            // change on resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity list = controller.get();
            addCaller("Ann", "555 0101", "/ann.png", "/ann.mp4");
            controller.pause().resume();
            assertEquals(View.VISIBLE, list.findViewById(R.id.listView1).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.txtNoFound).getVisibility());
            // The add button hides while callers exist and comes back once the list is empty.
            assertEquals(View.GONE, list.findViewById(R.id.addccll).getVisibility());

            // deleteRecord takes the number first, then the name.
            new DatabaseHelper(list).deleteRecord("555 0101", "Ann");
            controller.pause().resume();
            assertEquals(View.GONE, list.findViewById(R.id.listView1).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoFound).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.addccll).getVisibility());
        }
    }
}
