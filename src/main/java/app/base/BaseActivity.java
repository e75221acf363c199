package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen base: sets the layout from getLayoutId(), then finds the views and binds their listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initListeners();
    }
}
