/*
 * Base activity for passport screens that applies the theme, starts exception monitoring and
 * app-info setup, and builds per-instance argument storage and back-press dispatch before the
 * platform onCreate runs. Arguments live in an ArgumentStore that ArgumentManager keys by the
 * decimal string of this activity's hashCode. The hash is saved in onSaveInstanceState, so a
 * recreated instance can move the old entry to its new key, and finish removes the entry. Back
 * presses go first to BackPressManager handlers registered through addToBackList, falling back to
 * default behaviour when none consumes them. Subclasses hook in through initVariables and then
 * initViews.
 */
package com.meituan.passport;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RestrictTo;
import android.support.v7.app.AppCompatActivity;

import com.meituan.passport.base.argument.ArgumentBundle;
import com.meituan.passport.base.argument.ArgumentHolder;
import com.meituan.passport.base.argument.ArgumentManager;
import com.meituan.passport.base.argument.ArgumentStore;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.service.AppInfoProvider;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BaseActivity extends AppCompatActivity implements BackListRegistry, ArgumentHolder {
    /**
     * Intent extras, or null when there is no intent.
     */
    Bundle bundle;
    private ArgumentStore argumentsCompat;
    private BackPressManager backClickCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //force use custom theme
        setTheme();
        ExceptionMonitor.init(this);
        AppInfoProvider.getInstance().init(getApplicationContext());

        int hashCode = hashCode();
        // The presence check keeps getInt from returning its default; e.g. a saved hash 12345 and
        // a new hash 67890 call move("12345", "67890").
        if (savedInstanceState != null && savedInstanceState.get("hashCode") != null) {
            final int lastHashCode = savedInstanceState.getInt("hashCode", hashCode);
            ArgumentManager.getInstance().move(Integer.toString(lastHashCode), Integer.toString(hashCode()));
        }
        argumentsCompat = new ArgumentStore(this.getClass().getName());
        // Loads whatever the manager holds under the current key, which includes entries just
        // moved from a previous instance.
        argumentsCompat.restore(ArgumentManager.getInstance().getStore(Integer.toString(hashCode())));

        backClickCompat = new BackPressManager();
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        // The theme is set before this call, as Android requires, and the subclass hooks run after
        // it.
        super.onCreate(savedInstanceState);
        initVariables(savedInstanceState);
        initViews(savedInstanceState);
        //强制禁用系统字体
        configContextConfiguration(this);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any failure while restoring view state is swallowed, so the screen continues with
        // whatever state was restored.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Throwable throwable) {
        }
    }

    protected void setTheme() {
        setTheme(R.style.PassportTheme);
    }

    @Override
    public void addToBackList(Object key, BackPressManager.BackHandler handler) {
        backClickCompat.addToBackList(key, handler);
    }

    @Override
    public void onBackPressed() {
        // A true result means a registered handler consumed the press.
        if (!backClickCompat.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume(Object key) {
        backClickCompat.onResume(key);
    }

    public void finishDelay() {
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one; finishing happens 1000 ms later.
        handler.postDelayed(FinishActivityRunnable.create(this), 1000);
    }

    @Override
    public <T> T getArgument(String key) {
        return argumentsCompat.getArgument(key);
    }

    @Override
    public <T> T getArgument(String key, T debugValue) {
        return argumentsCompat.getArgument(key, debugValue);
    }

    @Override
    public ArgumentBundle getArgument() {
        return argumentsCompat.getArgument();
    }

    @Override
    public void putArgument(String key, Object value) {
        argumentsCompat.putArgument(key, value);
    }

    @Override
    public void finish() {
        // Drops this instance's argument entry from the shared manager before finishing, so it
        // does not outlive the activity.
        ArgumentManager.getInstance().remove(Integer.toString(hashCode()));
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The key must match the "hashCode" key read in onCreate.
        outState.putInt("hashCode", hashCode());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void removeArgument(String key) {
        argumentsCompat.removeArgument(key);
    }

    @Override
    public boolean hasArgument(String key) {
        return argumentsCompat.hasArgument(key);
    }

    private void configContextConfiguration(Context context) {
        try {
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            // Forces text scale back to 1 so the system font-size setting does not enlarge text,
            // e.g. 1.3 becomes 1; any failure is ignored.
            if (config.fontScale != 1) {
                config.fontScale = 1;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Empty hooks; subclasses override them, and they run in this order after super.onCreate.
     */
    protected void initVariables(Bundle savedInstanceState) {

    }

    protected void initViews(Bundle savedInstanceState) {

    }
}
