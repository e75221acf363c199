/*
 * Backs a list view with the records list passed in. The constructor keeps that same list, so
 * later changes to it show once the list refreshes. Each row shows one record's name and number,
 * and its photo is loaded by path through Glide.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.CallRecord;

import com.bumptech.glide.Glide;

import com.obsatro.videocall.R;

import java.util.ArrayList;

/**
 * The callers' list: one row a record, with its photo, name and number.
 */
public class RecordAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<CallRecord> records;

    public RecordAdapter(Context context, ArrayList<CallRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public CallRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so a row's id changes when records are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row is reused when the list offers one, and item_record is inflated only
        // when it does not. Passing false leaves it to the list to attach the row.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        CallRecord record = records.get(position);
        ((TextView) row.findViewById(R.id.recordName)).setText(record.name);
        ((TextView) row.findViewById(R.id.recordNumber)).setText(record.number);
        // The photo is loaded by Glide into the ImageView of the row that may have been recycled.
        Glide.with(context).load(record.imagePath).into((ImageView) row.findViewById(R.id.recordPhoto));
        return row;
    }
}
