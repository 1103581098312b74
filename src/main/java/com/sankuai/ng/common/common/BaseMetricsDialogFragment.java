/*
 * Optional timing around a dialog fragment's lifecycle. A timer created in onCreate is marked at
 * onCreateView, onViewCreated and onResume and stopped at the first onResume. A named metric is
 * started after show or showNow and stopped before dismiss or dismissAllowingStateLoss. Every step
 * depends on isMetricsEnabled, which returns false unless a subclass overrides it.
 */
package com.sankuai.ng.common.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.monitor.metrics.MetricsHelper;
import com.sankuai.ng.business.monitor.metrics.MetricsTimer;

abstract class BaseMetricsDialogFragment extends DialogFragment {
    /**
     * Set from the runtime class name when the object is built; subclasses use it as a log tag.
     */
    protected String pageName = getClass().getName();

    private MetricsTimer metrics;
    private boolean tracing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isMetricsEnabled()) {
            // The timer is created before super.onCreate so that the later lifecycle marks belong
            // to this instance.
            metrics = MetricsHelper.createTimer(getPageName());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isMetricsEnabled()) {
            MetricsHelper.markTimerPoint(metrics, "onCreateView");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isMetricsEnabled()) {
            MetricsHelper.markTimerPoint(metrics, "onViewCreated");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMetricsEnabled()) {
            MetricsHelper.markTimerPoint(metrics, "onResume");
            MetricsHelper.stopTimer(metrics);
        }
        // The timer is cleared after the first resume, so later resumes pass null to
        // MetricsHelper.
        metrics = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The metric starts only after the framework call returns; if show throws, no metric is
        // started.
        toggleMetrics(true);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        toggleMetrics(true);
    }

    @Override
    public void dismiss() {
        // The metric stops before the framework dismiss so it is recorded even if dismissing
        // fails.
        toggleMetrics(false);
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        toggleMetrics(false);
        super.dismissAllowingStateLoss();
    }

    protected String getPageName() {
        // Returns the runtime class name, the same value that pageName starts with; override it to
        // report under another name.
        return getClass().getName();
    }

    private void toggleMetrics(boolean tracing) {
        if (isMetricsEnabled()) {
            if (tracing) {
                startMetrics();
            } else {
                stopMetrics();
            }
        }
    }

    protected void startMetrics() {
        MetricsHelper.startMetric(getPageName());
        tracing = true;
    }

    protected void stopMetrics() {
        // The tracing flag lets stopMetric run once per start; calling dismiss and then
        // dismissAllowingStateLoss stops the metric only once.
        if (tracing) {
            MetricsHelper.stopMetric(getPageName());
            tracing = false;
        }
    }

    protected boolean isMetricsEnabled() {
        // Disabled by default; a subclass returns true to turn on both the timer and the show and
        // dismiss metric.
        return false;
    }
}
