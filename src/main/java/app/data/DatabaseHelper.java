/*
 * Keeps callers in the dbtable table of videocall.db, at schema version 1. onCreate makes the
 * table, getAllRecords reads every row into CallRecord objects, and deleteRecord removes rows by
 * name and number together.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The callers' table, dbtable, with the columns AddPerson_Activity inserts.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "videocall.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrementing _id gives the insertion order that getAllRecords sorts by. The
        // other columns are plain text.
        db.execSQL("CREATE TABLE dbtable (_id INTEGER PRIMARY KEY AUTOINCREMENT, _name TEXT, _number TEXT, _image TEXT, _video TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every record, in the order added.
     */
    public ArrayList<CallRecord> getAllRecords() {
        ArrayList<CallRecord> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The column order here fixes the indexes 0 to 3 read below. Try-with-resources closes the
        // cursor even when a read throws, and an empty table gives an empty list.
        try (Cursor cursor = db.query("dbtable", new String[]{"_name", "_number", "_image", "_video"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                CallRecord record = new CallRecord();
                record.name = cursor.getString(0);
                record.number = cursor.getString(1);
                record.imagePath = cursor.getString(2);
                record.videoPath = cursor.getString(3);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Deletes the rows whose number and name both match.
     */
    public void deleteRecord(String number, String name) {
        // Both values must match. For example, deleting Ann, 555 0101 removes every row with that
        // pair but leaves Ann, 555 0202 and Bob, 555 0101.
        getWritableDatabase().delete("dbtable", "_number = ? AND _name = ?", new String[]{number, name});
    }
}
