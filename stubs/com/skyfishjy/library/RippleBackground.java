// Stand-in for the ripple library's view: a RelativeLayout whose constructors build filled circles
// (hidden until started) and the repeating scale-and-fade animation that the caller starts.
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RippleBackground extends RelativeLayout {
    private static final int CIRCLES = 4;
    private static final long DURATION = 3000;

    /** Whether the ripple runs. */
    public boolean animationRunning;
    public final List<RippleView> rippleViewList = new ArrayList<>();
    /**
     * Public so the caller can start it, since this stub has no startRippleAnimation; the
     * library's start method also makes the circles visible and sets the running flag.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs only reach the superclass: circle count, duration, colour and scale are fixed
     * here, whereas the library reads them from its rb_ XML attributes.
     */
    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Animator> animators = new ArrayList<>();
        for (int index = 0; index < CIRCLES; index++) {
            RippleView circle = new RippleView(context);
            circle.setVisibility(View.INVISIBLE);
            addView(circle, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViewList.add(circle);
            long delay = index * DURATION / CIRCLES;
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "scaleX", 0.2f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "scaleY", 0.2f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "alpha", 1f, 0f), delay));
        }
        animatorSet.playTogether(animators);
    }

    private static Animator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    /** One ripple: a filled circle the size of the view. */
    public class RippleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public RippleView(Context context) {
            super(context);
            paint.setColor(Color.rgb(4, 137, 209));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
