package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of the app's activities; BaseActivity builds on its lifecycle methods.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
