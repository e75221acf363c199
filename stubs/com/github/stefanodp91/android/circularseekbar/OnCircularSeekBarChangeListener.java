// Stand-in for the circular seek bar library's change listener.
package com.github.stefanodp91.android.circularseekbar;

public abstract class OnCircularSeekBarChangeListener {
    public abstract void onProgressChange(CircularSeekBar seekBar, float progress);
}
