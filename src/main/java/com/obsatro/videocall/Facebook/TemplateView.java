/*
 * A plain FrameLayout that adds no behaviour of its own. Its three constructors pass straight
 * through, so it can be built in code or inflated from XML, with or without a default style.
 */
package com.obsatro.videocall.Facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The native-ad template's view.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
