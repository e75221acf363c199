// Stand-in for AndroidX AppCompat's activity base: the screens need only android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
