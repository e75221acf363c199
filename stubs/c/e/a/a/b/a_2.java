// Stand-in for the circular seek bar library's change listener (shrunk name).
package c.e.a.a.b;

import com.github.stefanodp91.android.circularseekbar.CircularSeekBar;

public abstract class a_2 {
    public abstract void a(CircularSeekBar seekBar, float progress);
}
