/*
 * Applies per-page tail behaviour. On create it installs a callback that suppresses the action
 * mode, but only for listed contexts on Android 9 (API 28) and above. On every start it resets the
 * web crash-reporter container.
 */
package com.sankuai.titans.adapter.base.observers.tail;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.meituan.crashreporter.CrashReporter;
import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.protocol.context.PageContext;
import com.sankuai.titans.protocol.lifecycle.LifeCycleAdapter;

import java.util.List;

class TailPageHandler extends LifeCycleAdapter {
    // Returning false from onCreateActionMode keeps the action mode from being shown
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    @Override
    public void onCreate(PageContext context) {
        if (shouldEnableActionMode(context.getContext())) {
            // Pages that fail the check keep the default action mode.
            context.setActionModeCallback(actionModeCallback);
        }
    }

    @Override
    public void onStart(PageContext context) {
        // Runs on every start, including returns to an already created page.
        CrashReporter.getContainer("web").reset();
    }

    private boolean shouldEnableActionMode(Context context) {
        // Matched against the fully qualified class name of the page's Context, and a null list
        // disables the callback.
        List<String> enableClasses = ConfigManager.getWebConfig().access.getActionModeActivityList();
        if (enableClasses == null) {
            return false;
        }
        // A listed class on API 27 still returns false, because both conditions must hold.
        return Build.VERSION.SDK_INT >= 28 && enableClasses.contains(context.getClass().getName());
    }
}
