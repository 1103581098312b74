package com.meituan.android.yoda;

import android.support.annotation.Nullable;
import android.view.View;

import com.meituan.android.yoda.config.launch.LaunchConfig;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Options for launching within a specified {@link android.view.View}.
 */
public final class ViewLaunchOptions extends LaunchConfig.LaunchConfigBase {
    private ViewLaunchOptions() {
    }

    public static ViewLaunchOptions create() {
        return new ViewLaunchOptions();
    }

    /**
     * Mode 0 with container -1 means no container view is set.
     */
    public ViewLaunchOptions reset() {
        super.launchMode = 0;
        super.containerId = -1;
        super.callback = null;
        return this;
    }

    /**
     * Add to current container view.
     *
     * @param container container view to add our Yoda view
     * @param callback  optional callback
     */
    public ViewLaunchOptions setViewAdd(View container, @Nullable ValueCallback2<Integer> callback) {
        // Mode 1 adds into the container; setViewReplace uses mode 2 to replace its content.
        super.launchMode = 1;
        // Only the id is stored, not the view, so the container must have one.
        ViewUtils2.ensureViewId(container);
        super.containerId = container.getId();
        super.callback = callback;
        return this;
    }

    /**
     * Replace current container view.
     *
     * @param container container view to add our Yoda view
     * @param callback  optional callback
     */
    public ViewLaunchOptions setViewReplace(View container, @Nullable ValueCallback2<Integer> callback) {
        super.launchMode = 2;
        ViewUtils2.ensureViewId(container);
        super.containerId = container.getId();
        super.callback = callback;
        return this;
    }

    /**
     * Unlike reset(), this keeps the mode and container id.
     */
    public void clearListener() {
        super.callback = null;
    }
}
