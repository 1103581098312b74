/*
 * Supplies activity-wide plumbing for subclasses. Each *Track hook calls the matching superclass
 * lifecycle method and appends a "<ClassName>_<event>" entry through logEvent, while the started
 * and stateSaved fields record the activity's position between start/stop and save/restore. Setup
 * happens in injectOnCreate: it loads the "devmode" preferences that onResumeTrack later reads,
 * records the class name in DeviceInfo2 and forces font scale to 1.0. handleOptionsItem reads
 * stateSaved to skip up navigation once state has been saved. The class also offers a reusable
 * progress dialog, a right-aligned action-bar button and routing of exceptions to the injected
 * ErrorListener.
 */
package com.sankuai.android.spawn.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.sankuai.android.spawn.DeviceInfo2;
import com.sankuai.android.spawn.R;
import com.sankuai.android.spawn.roboguice.RoboActivity;
import com.sankuai.android.spawn.utils.ErrorListener;
import com.sankuai.android.spawn.utils.ViewDepthChecker;

import javax.inject.Inject;

/**
 * Base activity of the app.
 */
public class BaseActivity2 extends RoboActivity {
    /**
     * Filled by injection; handleError calls it without a null check.
     */
    @Inject private ErrorListener errorHandler;

    private static final String flurryApiKey = "YOUR_FLURRY_API_KEY";

    protected ProgressDialog progressDialog;

    private SharedPreferences prefs;

    /**
     * Set true by onStartTrack and false by onStopTrack; isStarted exposes it.
     */
    private boolean started = false;

    /**
     * True from saveState until the next onStartTrack, onResumeTrack or restoreState clears it;
     * while true, handleOptionsItem does not call onBackPressed.
     */
    private boolean stateSaved = false;

    @Override
    protected void injectOnCreate(final Bundle savedInstanceState) {
        super.injectOnCreate(savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE. onResumeTrack reads prefs without a null check, so it
        // relies on this line having run.
        prefs = getSharedPreferences("devmode", 0);
        logEvent("create");
        // Writes the concrete subclass name into the shared static DeviceInfo2.lastTag; each later
        // created activity overwrites it.
        DeviceInfo2.lastTag = getClass().getSimpleName();
        DeviceInfo2.initDisplayMetrics(getApplicationContext());
        // Both the activity's and the application's Resources get fontScale 1.0, so text sizes
        // ignore the system font-size setting in either context.
        resetFontScale(this);
        resetFontScale(getApplicationContext());
    }

    /**
     * Changes the Configuration obtained from getResources and applies it again with the current
     * display metrics. Any Throwable is swallowed, which leaves that context's font scale as it
     * was.
     */
    private void resetFontScale(Context context) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Throwable t) {

        }
    }

    /**
     * Calls super.onResume itself, so it serves as the whole onResume body; clearing stateSaved
     * re-enables up navigation.
     */
    protected void onResumeTrack() {
        super.onResume();
        stateSaved = false;
        logEvent("resume");

        // The view-depth check runs only when DeviceInfo2.channel is exactly "undefined" and the
        // devmode flag enable_view_depth_toast is true, so the second read also passes true.
        if ("undefined".equals(DeviceInfo2.channel)
                && prefs.getBoolean("enable_view_depth_toast", false)) {
            ViewDepthChecker.checkStackDepth(this, prefs.getBoolean("enable_view_depth_toast", false));
        }
    }

    protected void logEvent(String event) {
        // For example, a subclass named MainActivity that passes "resume" adds the entry
        // "MainActivity_resume".
        DeviceInfo2.addLog(new StringBuilder(getClass().getSimpleName()).append("_").append(event).toString());
    }

    protected void onStartTrack() {
        super.onStart();
        started = true;
        stateSaved = false;
        logEvent("start");
        // The call is skipped entirely when DeviceInfo2.enabled is false; onStopTrack guards its
        // call with the same flag.
        if (DeviceInfo2.enabled) {
            com.flurry.android.b.a(this, flurryApiKey);
        }
    }

    protected void onStopTrack() {
        super.onStop();
        started = false;
        logEvent("stop");
        if (DeviceInfo2.enabled) {
            com.flurry.android.b.a(this);
        }
    }

    protected void onPauseTrack() {
        super.onPause();
        logEvent("pause");
    }

    protected void onDestroyTrack() {
        super.onDestroy();
        logEvent("destroy");
    }

    protected void onRestartTrack() {
        super.onRestart();
        logEvent("restart");
    }

    protected void handleNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this one rather than the
        // intent that launched the activity.
        this.setIntent(intent);
    }

    protected void restoreState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stateSaved = false;
    }

    protected void saveState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    public boolean handleOptionsItem(MenuItem item) {
        // The home (up) item is always consumed with true, even when back navigation is skipped
        // because the activity is finishing or its state is already saved.
        if (item.getItemId() == android.R.id.home) {
            if (!isFinishing() && !stateSaved) {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // the menu key is consumed
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean isStarted() {
        return started;
    }

    protected void showProgress(int stringId) {
        if (!isFinishing()) {
            // Each call dismisses and replaces any earlier progressDialog.
            hideProgress();
            progressDialog = ProgressDialog.show(this, "", getString(stringId));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // getCancelListener returns null here, so a cancel listener is attached only when a
            // subclass overrides it; back cancels the dialog, touches outside it do not.
            if (getCancelListener() != null) {
                progressDialog.setOnCancelListener(getCancelListener());
            }
        }
    }

    protected void hideProgress() {
        // The isDestroyed guard keeps dismiss from running on a destroyed activity; the field
        // keeps its reference after dismissal.
        if (!isDestroyed() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onAttachedTrack() {
        super.onAttachedToWindow();
        logEvent("attached");
    }

    public void onDetachedTrack() {
        super.onDetachedFromWindow();
        logEvent("detached");
    }

    protected DialogInterface.OnCancelListener getCancelListener() {
        return null;
    }

    protected void addActionBarButton(int textId, View.OnClickListener clickListener) {
        addActionBarButton(getText(textId), clickListener);
    }

    protected void addActionBarButton(CharSequence text, View.OnClickListener clickListener) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so its placement comes from the ActionBar.LayoutParams below;
        // the layout must contain a Button with id text.
        View customActionBarView = inflater.inflate(R.layout.actionbar_button, null);
        Button button = (Button) customActionBarView.findViewById(R.id.text);
        button.setText(text);
        button.setOnClickListener(clickListener);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar must return non-null here. Each call replaces any earlier custom
        // view, so only the last added button is shown.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customActionBarView, new ActionBar.LayoutParams(Gravity.RIGHT));
    }

    protected void handleError(Exception exception) {
        errorHandler.onError(this, exception);
    }
}
