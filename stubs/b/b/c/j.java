// Stand-in for the shrunk name of AndroidX AppCompat's activity base (see AppCompatActivity).
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}
