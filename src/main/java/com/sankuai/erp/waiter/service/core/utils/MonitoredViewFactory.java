package com.sankuai.erp.waiter.service.core.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/**
 * Inflation hook against repeated taps: views the MonitorAware picks (those flagged
 * nw_monitor_multi_click in the layout) are created here and get a touch guard that drops a tap
 * starting within MIN_TAP_INTERVAL_MS of the previous one, so a double tap fires one click.
 * Views not picked are left to normal inflation (null is returned).
 */
public class MonitoredViewFactory {
    private static final long MIN_TAP_INTERVAL_MS = 500L;
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private final MonitorAware monitorAware;

    public interface MonitorAware {
        boolean onNeedToMonitor(String name, Context context, AttributeSet attrs);
    }

    /**
     * Without a MonitorAware nothing is picked.
     */
    public MonitoredViewFactory() {
        this(null);
    }

    public MonitoredViewFactory(MonitorAware monitorAware) {
        this.monitorAware = monitorAware;
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (monitorAware == null || !monitorAware.onNeedToMonitor(name, context, attrs)) {
            return null;
        }
        View view = createView(name, context, attrs);
        if (view != null) {
            guard(view);
        }
        return view;
    }

    private static View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            if (name.indexOf('.') >= 0) {
                return inflater.createView(name, null, attrs);
            }
            for (String prefix : PREFIXES) {
                try {
                    return inflater.createView(name, prefix, attrs);
                } catch (ClassNotFoundException e) {
                    // try the next package
                }
            }
        } catch (ClassNotFoundException | InflateException e) {
            // left to normal inflation
        }
        return null;
    }

    private static void guard(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private long lastDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                long now = SystemClock.elapsedRealtime();
                if (lastDown != 0 && now - lastDown < MIN_TAP_INTERVAL_MS) {
                    // consuming the down swallows the whole tap
                    return true;
                }
                lastDown = now;
                return false;
            }
        });
    }
}
