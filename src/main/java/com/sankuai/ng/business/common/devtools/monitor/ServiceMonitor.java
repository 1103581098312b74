/*
 * Shows a global floating panel with the process's open descriptor count, live thread count and
 * network channel, refreshed through messages on a SafeHandler. show checks overlay permission
 * before calling display. display builds a fresh panel, shows it and schedules the first refresh 2
 * s later; each refresh then reschedules itself every 5 s until hide cancels it. In debug builds a
 * tap opens the debug page, and a long press turns the panel off and stores that choice in the
 * default shared preferences.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.devtools.R;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.xm.base.util.ToastUtils;

public final class ServiceMonitor {
    /**
     * The instance, and with it the handler, is created on the first getInstance call, so the
     * handler binds to the Looper of that calling thread.
     */
    private static class InstanceHolder {
        private static final ServiceMonitor INSTANCE = new ServiceMonitor();
    }

    private ServiceMonitor() {
        initHandler();
    }

    public static ServiceMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FloatWindow popupWindow;

    private TextView fdCountView;
    private TextView threadCountView;
    private TextView channelView;

    /**
     * Written as false when the panel is long-pressed.
     */
    public static final String preferenceKey = "nw_dev_preference_fd";

    private void showPanel() {
        View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.service_monitor_view, null);
        fdCountView = (TextView) view.findViewById(R.id.nw_tv_fdcount);
        threadCountView = (TextView) view.findViewById(R.id.nw_tv_threadcount);
        channelView = (TextView) view.findViewById(R.id.nw_tv_channel);

        // Each call inflates a new view, so any earlier window is dismissed first and replaced
        // instead of stacked.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new FloatWindow.Builder(AppContext.getContext(), view)
                .setDraggable(false)
                .setCancelable(false)
                .setGlobal(true)
                .build();
        if (AppInfo.isDebug) {
            view.setOnClickListener(OpenDebugClickListener.INSTANCE);
            view.setOnLongClickListener(new LongClickListener(this));
        }
    }

    static void openDebugPage(View view) {
        Activity activity = ActivityUtils.getTopActivity();
        // Nothing happens without a live top activity; the view passed in is not used.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new DefaultUriRequest(activity, "/account/debug")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    // Long press turns the panel off and remembers that choice
    final boolean onPanelLongClick(View view) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        preferences.edit().putBoolean(preferenceKey, false).apply();
        hide();
        ToastUtils.show(AppContext.getContext(), "关闭状态弹窗，你可以去开发者选项里面打开");
        // Returning true consumes the long press, so the tap listener does not fire as well.
        return true;
    }

    private static final int MSG_REFRESH = 0;

    private SafeHandler handler;

    private void initHandler() {
        handler = new SafeHandler(new MessageCallback(this)) {
        };
    }

    /**
     * Other message codes are ignored but still return true.
     */
    final boolean onRefreshMessage(Message message) {
        if (message.what == MSG_REFRESH) {
            updateCounts();
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 5000);
        }
        return true;
    }

    /**
     * Requires showPanel to have run first, because the text views are assigned only there.
     */
    private void updateCounts() {
        fdCountView.setText(String.format("fd:%s", ProcessStats.getFdCount()));
        threadCountView.setText(String.format("thread:%s", ProcessStats.getThreadCount()));
        channelView.setText(NetChannelManager.getInstance().isXm() ? "XM":"WIFI");
    }

    public void show() {
        // On API 23 and later, a missing overlay permission only starts the permission request
        // with request code 2 and the panel is not shown, so show must be called again once
        // permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(AppContext.getContext())) {
                FloatWindow.requestOverlayPermission(ActivityUtils.getTopActivity(), 2);
            } else {
                display();
            }
        } else {
            display();
        }
    }

    public void display() {
        showPanel();
        popupWindow.show();
        // Cancelling first keeps a repeated display from running two refresh chains at the same
        // time.
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 2000);
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * The window is dismissed but kept, so isShowing afterwards asks that window instead of
     * returning false.
     */
    public void hide() {
        handler.removeMessages(MSG_REFRESH);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
