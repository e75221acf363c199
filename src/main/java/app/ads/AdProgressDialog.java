/*
 * A non-cancelable progress dialog that shows a caller-given message in a custom ad layout and
 * stretches its window to full width.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsatro.videocall.R;

public class AdProgressDialog extends ProgressDialog {
    public final String message;
    public AdProgressDialog(Context context, String message) {
        super(context, R.style.adsdialog);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside taps cannot dismiss the dialog; only code calling dismiss()
        // closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_ads_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText(this.message);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full width, with height sized to the content.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only once they are passed back through setAttributes.
        getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
    }
}
