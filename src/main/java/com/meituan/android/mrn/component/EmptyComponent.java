/*
 * No-op MrnComponent: createComponent yields another empty instance, lifecycle calls do nothing,
 * no monitor is given, and it reports itself inactive.
 */
package com.meituan.android.mrn.component;

import android.view.View;

import com.meituan.android.mrn.monitor.ComponentMonitor;

public class EmptyComponent implements MrnComponent {
    @Override
    public MrnComponent createComponent() {
        return new EmptyComponent();
    }

    @Override
    public void reset() {
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void release() {
    }

    @Override
    public ComponentMonitor getMonitor() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
