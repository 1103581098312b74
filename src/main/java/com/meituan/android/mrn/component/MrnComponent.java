/*
 * Component contract: create a fresh instance, reset, bind a view, release, expose a monitor and
 * activity.
 */
package com.meituan.android.mrn.component;

import android.view.View;

import com.meituan.android.mrn.monitor.ComponentMonitor;

public interface MrnComponent {

    MrnComponent createComponent();

    void reset();

    void bindView(View v);

    void release();

    ComponentMonitor getMonitor();

    boolean isActive();
}
