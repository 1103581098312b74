package com.meituan.android.yoda.config.launch;

import com.meituan.android.yoda.interfaces.ValueCallback2;

/**
 * Where a verification view is launched: mode 0 on its own screen, 1 added into a container view,
 * 2 replacing a container view's content.
 */
public interface LaunchConfig {

    int getLaunchMode();

    /**
     * Id of the container view, -1 when none is set.
     */
    int getContainerId();

    /**
     * Optional callback told about the launched view; may be null.
     */
    ValueCallback2<Integer> getCallback();

    /**
     * Base of the launch options: the fields the options set, read through LaunchConfig.
     */
    abstract class LaunchConfigBase implements LaunchConfig {
        protected int launchMode = 0;
        protected int containerId = -1;
        protected ValueCallback2<Integer> callback;

        @Override
        public int getLaunchMode() {
            return launchMode;
        }

        @Override
        public int getContainerId() {
            return containerId;
        }

        @Override
        public ValueCallback2<Integer> getCallback() {
            return callback;
        }
    }
}
