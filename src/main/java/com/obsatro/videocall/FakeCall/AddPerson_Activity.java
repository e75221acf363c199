/*
 * Builds one stored contact from a picked photo, a picked video, a name and a number, and writes
 * it as a row in "dbtable". The photo pick (request code 77) records the image's file path and
 * previews it. The video pick (request code 7) copies the chosen file into the public Movies
 * directory and keeps that copy in videoFile. The done button reads imagePath and videoFile, which
 * the result handler fills, so it refuses to save until both picks have succeeded. It then inserts
 * the row and opens InstantCall_Activity through the interstitial ad manager.
 */
package com.obsatro.videocall.FakeCall;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdViewHelper;
import app.ads.InterstitialAdManager;
import app.data.DatabaseHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.obsatro.videocall.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddPerson_Activity extends Activity {
    public Activity activity;
    public ImageView imagePreview, videoPreview;
    public EditText nameInput, phoneInput;
    public LinearLayout userPicLayout, videoPickLayout;
    public TextView doneButton;
    public Uri imageUri;
    /**
     * Gates the image branch of onActivityResult; it starts true and nothing in this class changes
     * it.
     */
    public boolean imageLoadAllowed=true;
    public String imagePath;
    public Bitmap bitmap;
    public File videoFile;
    /**
     * Opened once in onCreate; the done button asks it for a fresh writable handle on each save.
     */
    public DatabaseHelper dbHelper;
    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Unlike the video branch, this one does not test resultCode. A cancelled pick that
        // returns a null intent makes getData throw, and the outer catch absorbs it without
        // changing imagePath.
        if (requestCode == 77 && imageLoadAllowed) {
            try {
                this.imageUri = intent.getData();
                if (this.imageUri != null) {
                    try {
                        // Decodes the picked image from the content resolver; an unreadable URI
                        // throws IOException, which skips the toast, the path and the preview.
                        this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.bitmap, 200, 200, false);
                        Toast.makeText(this.activity, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onActivityResult: " + getPathFromUri(this.imageUri));
                        // The path comes from the provider's _data column. When it cannot be
                        // resolved, imagePath becomes null and the done button keeps asking for an
                        // image even though a preview may show.
                        this.imagePath = getPathFromUri(this.imageUri);
                        RequestManager requestManager = Glide.with(this);
                        Uri uri = this.imageUri;
                        // Glide loads the content URI itself, not the resolved path, with no
                        // transformation, so the preview works even when imagePath is null.
                        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri).apply(RequestOptions.noTransformation()).into(this.imagePreview);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Choose Image", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Request code 7 matches the video picker. Only RESULT_OK is handled here.
        if (resultCode == RESULT_OK && requestCode == 7) {
            // A successful pick carries the video's content URI, which is resolved to a readable
            // file path before copying.
            String pathFromUri = getPathFromUri(intent.getData());
            // A pick with no resolvable file path keeps nothing, so videoFile stays as it was.
            if (pathFromUri == null) {
                return;
            }
            File file = new File(pathFromUri);
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            // The copy is named VID_ followed by the date and time to the second, so two picks
            // within the same second target the same file and the later copy overwrites the first.
            String videoCopyPath = path + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())) + ".mp4";

            // The preview is loaded from the source file rather than the copy, so it appears even
            // if the copy below fails.
            Glide.with(this).load(file.getAbsolutePath()).apply(RequestOptions.noTransformation()).into(this.videoPreview);
            // videoFile is assigned before copying starts, and cleared again if the copy below
            // throws, so the done button never stores a path to a missing or partial copy.
            this.videoFile = new File(videoCopyPath);
            // Try-with-resources closes both streams whether the copy finishes or throws.
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream(this.videoFile)) {
                // Copies in 1 KB chunks; read returns -1 at end of stream, which ends the loop.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                Toast.makeText(this, "Video Uploaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (IOException e3) {
                e3.printStackTrace();
                this.videoFile = null;
            }
        }
    }
    /**
     * Maps a content URI to a file path through the _data column. A null URI returns null at once.
     * A null cursor or a null column value raises NullPointerException, which is caught and also
     * returns null. The cursor is closed either way.
     */
    public final String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only the _data column is requested, and the try-with-resources closes the cursor on
        // every return path.
        try (Cursor query = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            int columnIndex = query.getColumnIndex("_data");
            query.moveToFirst();
            String charSequence = query.getString(columnIndex).toString();
            return charSequence;
        } catch (NullPointerException unused) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__person);

        activity = this;
        FrameLayout frameLayout=(FrameLayout)findViewById(R.id.native_large);
        RelativeLayout relativeLayout=(RelativeLayout) findViewById(R.id.adViewContainer);
        // Two helpers are created, one loading the native ad into native_large and one loading the
        // adaptive banner into adViewContainer.
        new AdViewHelper(AddPerson_Activity.this).loadNativeAd(frameLayout);
        new AdViewHelper(AddPerson_Activity.this).loadAdaptiveBanner(relativeLayout);
        userPicLayout = (LinearLayout) findViewById(R.id.userPic);
        videoPickLayout = (LinearLayout) findViewById(R.id.videoImageView);
        doneButton = (TextView) findViewById(R.id.done);
        imagePreview = (ImageView) findViewById(R.id.img);
        videoPreview = (ImageView) findViewById(R.id.vid);
        nameInput = (EditText) findViewById(R.id.nameEdit);
        phoneInput = (EditText) findViewById(R.id.phoneEdit);
        this.dbHelper = new DatabaseHelper(this);
        // Opens the database once, up front; the returned handle is not kept.
        this.dbHelper.getWritableDatabase();

        videoPickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                // Request code 7 routes the result to the copying branch of onActivityResult.
                startActivityForResult(intent, 7);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nameInput.getText().toString();
                String number = phoneInput.getText().toString();
                // An empty-string test only, so a name of spaces passes. Checks run name, number,
                // video, image, and only the first missing item is reported.
                if (name.equalsIgnoreCase("")) {
                    Toast makeText = Toast.makeText(activity, "Please Add Name...!!", Toast.LENGTH_SHORT);
                    makeText.show();
                } else if (number.equalsIgnoreCase("")) {
                    Toast makeText2 = Toast.makeText(activity, "Please Add Number...!!", Toast.LENGTH_SHORT);
                    makeText2.show();
                } else if (AddPerson_Activity.this.videoFile == null) {
                    Toast makeText3 = Toast.makeText(activity, "Please Add Video...!!", Toast.LENGTH_SHORT);
                    makeText3.show();
                } else if (AddPerson_Activity.this.imagePath == null) {
                    Toast makeText4 = Toast.makeText(activity, "Please Add Image...!!", Toast.LENGTH_SHORT);
                    makeText4.show();
                } else {
                    DatabaseHelper databaseHelper = AddPerson_Activity.this.dbHelper;
                    // The fields are read again here and stored as typed, without trimming.
                    String obj = nameInput.getText().toString();
                    String obj2 = phoneInput.getText().toString();
                    AddPerson_Activity addPerson_Activity = AddPerson_Activity.this;
                    String str = addPerson_Activity.imagePath;
                    String file = addPerson_Activity.videoFile.toString();
                    SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // One row holds the four values: name, number, image path and the path of the
                    // copied video.
                    contentValues.put("_name", obj);
                    contentValues.put("_number", obj2);
                    contentValues.put("_image", str);
                    contentValues.put("_video", file);
                    // The row id that insert returns is not used, so the next screen opens either
                    // way.
                    writableDatabase.insert("dbtable", null, contentValues);
                    writableDatabase.close();

                    Intent intent2 = new Intent(AddPerson_Activity.this, InstantCall_Activity.class);

                    new InterstitialAdManager(AddPerson_Activity.this).showAdThenStart(intent2, false);

                }
            }
        });
        userPicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity addPerson_Activity = AddPerson_Activity.this;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // No MIME type is set, so the picker browses the images collection, and request
                // code 77 routes the result to the image branch.
                addPerson_Activity.startActivityForResult(intent, 77);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
