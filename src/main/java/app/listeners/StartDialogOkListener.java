/*
 * Dismisses the dialog it is attached to when its button is pressed, whatever button index
 * arrives. It does nothing else.
 */
package app.listeners;

import android.content.DialogInterface;

import com.obsatro.videocall.Activity.Start_Activity;

/**
 * OK on Start_Activity's notice: it closes the dialog.
 */
public class StartDialogOkListener implements DialogInterface.OnClickListener {
    public final Start_Activity activity;

    public StartDialogOkListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
