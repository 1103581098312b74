/*
 * Shows a network-problem tip below an anchor icon, with a close button, a link to the network
 * center and automatic dismissal after a configured number of seconds. show picks text and width
 * for the given NetNotifyStatus, centres the window under the anchor and starts a Handler
 * countdown; the close button, the link and the countdown all end in hide. Every dismissal runs
 * the dismiss listener, which cancels the countdown, records the manual-close flag and last show
 * time in NetHelper and clears isShowing. The status stored at show time decides which click
 * metric is reported.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.net.status.NetCenterComponent;
import com.sankuai.ng.net.status.NetCenterHelper;
import com.sankuai.ng.net.status.NetHelper;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

public class NetworkStatusPopup extends PopupWindow {

    private static final String TAG = "NetworkPopupWindow";

    public static final String MONITOR_BIZ_ID = "c_eco_o5z8o52f";

    private View anchorView;
    private View closeView;
    private TextView contentText;
    private final TextView operatingText;
    private Context context;
    private int popupWidth;
    private int popupHeight;
    /**
     * Status last shown; null until the first successful show, in which case the click reports
     * send nothing.
     */
    private NetNotifyStatus status;

    private Handler handler;

    /**
     * Blocks a second show; set only after showAtLocation succeeds and cleared on every dismissal.
     */
    boolean isShowing;

    public NetworkStatusPopup(Context context, ImageView anchorView) {
        super(context);

        this.anchorView = anchorView;
        this.context = context;

        View view = LayoutInflater.from(this.context).inflate(R.layout.pos_ui_launcher_network_tip_view, null, false);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentText = view.findViewById(R.id.tv_content);
        operatingText = view.findViewById(R.id.tv_operating);
        closeView = view.findViewById(R.id.view_close_icon);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.monitor(TAG, "关闭按钮 被点击 mCloseView.mWidth: " + popupWidth + "mCloseView getVisibility: " + closeView.getVisibility());
                reportCloseEvent(status);
                hide();
            }
        });
        setContentView(view);
        popupHeight = ResourceUtils.getDimen(R.dimen.yn70);
        setHeight(popupHeight);
        setOutsideTouchable(false);
        // Runs for every dismissal, including hide() and the countdown's automatic close, so
        // NetHelper records each of them through the same flag and time update.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelCountdown();
                NetHelper.setManualCloseNotifyPopupwindow(true);
                NetHelper.updateLastShowNotifyPopUpTime();
                isShowing = false;
            }
        });
        operatingText.setOnClickListener(v -> {
            LogHelper.monitor(TAG, "跳转网络检查");
            reportCheckEvent(status);
            hide();
            NetCenterHelper.openNetCenter();
        });

    }

    /**
     * CONNECT_LS_ERROR gets the wider xn360 width and a message chosen by isMasterPos(); every
     * other status, null included, gets the xn320 width and the generic disconnect text. The width
     * is kept in popupWidth for calculateLocation.
     */
    private void updateContent(NetNotifyStatus status) {
        String content;
        String operating;
        if (status == NetNotifyStatus.CONNECT_LS_ERROR) {
            popupWidth = ResourceUtils.getDimen(R.dimen.xn360);
            setWidth(popupWidth);

            if (UserCenter2.getInstance8().isMasterPos()) {
                content = ResourceUtils.getString(R.string.posui_master_disconnect_master_content);
            } else {
                content = ResourceUtils.getString(R.string.posui_slave_disconnect_master_content);
            }
            operating = ResourceUtils.getString(R.string.posui_slave_disconnect_master_operating);


        } else {
            popupWidth = ResourceUtils.getDimen(R.dimen.xn320);
            setWidth(popupWidth);

            content = ResourceUtils.getString(R.string.posui_network_disconnect_content);
            operating = ResourceUtils.getString(R.string.posui_network_disconnect_operating);
        }

        contentText.setText(content);
        operatingText.setText(operating);
    }

    private void showPopup(View view, NetNotifyStatus status) {
        if (isShowing) {
            return;
        }

        if (anchorView == null) {
            LogHelper.error(TAG, "NetworkPopupWindow anchorView is null !");
            return;
        }

        try {
            // Must run before calculateLocation, because it sets popupWidth, which the centring
            // formula uses.
            updateContent(status);
            this.status = status;
            int[] windowPos = calculateLocation(anchorView, 1, 5);
            showAtLocation(view, Gravity.NO_GRAVITY, windowPos[0], windowPos[1]);
            isShowing = true;
            // The countdown starts only after a successful show; an exception above skips it and
            // leaves isShowing false.
            startCountdown();
        } catch (Exception e) {
            LogHelper.error(TAG, "NetworkPopupWindow show error: " + e.getMessage(), e);
        }
    }

    /**
     * Centres the popup horizontally under the anchor and puts its top offsetY below the anchor's
     * bottom edge, in window coordinates. For example, an anchor at x 500 with width 40,
     * popupWidth 320 and offsetX 1 give x = 500 + (40 - 320) / 2 + 1 = 361.
     */
    private int[] calculateLocation(View anchorView, int offsetX, int offsetY) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];

        // 获取view在窗口中的位置
        anchorView.getLocationInWindow(anchorLoc);

        // 计算弹窗的绝对位置
        windowPos[0] = anchorLoc[0] + (anchorView.getWidth() - popupWidth) / 2 + offsetX;
        windowPos[1] = anchorLoc[1] + offsetY + anchorView.getHeight();

        return windowPos;
    }

    protected void hide() {
        try {
            // Removing the countdown first stops a pending auto-close from calling hide again;
            // dismiss then fires the dismiss listener.
            cancelCountdown();
            dismiss();
            isShowing = false;
        } catch (Exception e) {
            LogHelper.error(TAG, "hideNetworkPopWindow error", e);
        }
    }

    public void show(View parentView, NetNotifyStatus status) {
        showPopup(parentView, status);
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        if (handler == null) {
            // new Handler() binds to the looper of the thread that first shows the popup, which is
            // where the auto-close runs.
            handler = new Handler();
        }
        LogHelper.monitor(TAG, "startCountdown");
        // The limit is in seconds: a value of 5 posts the close 5 * 1000 = 5000 ms later.
        final int limitTime = NetCenterComponent.getInstance().getShowNotifyPopUpTimeLimit();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogHelper.monitor(TAG, "自动关闭");
                hide();
            }
        }, limitTime * 1000);
    }


    private void cancelCountdown() {
        if (handler == null) {
            return;
        }
        // A null token removes every pending callback on this handler, which here is the
        // auto-close runnable.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Maps the shown status to a click metric for the network-center link; CONNECT_LS_ERROR and
     * the WEAK_NET/DISCONNECT pair each have an id, and any other status reports nothing.
     */
    private void reportCheckEvent(NetNotifyStatus status) {
        if (status == null) {
            return;
        }
        String metrics = "";
        switch (status) {
            case CONNECT_LS_ERROR:
                metrics = "b_eco_m3x7tbl2_mc";
                break;
            case WEAK_NET:
            case DISCONNECT:
                metrics = "b_eco_p9241o7f_mc";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(metrics)) {
            return;
        }
        reportMonitor(metrics);
    }

    /**
     * Same mapping as reportCheckEvent, with the close-button metric ids.
     */
    private void reportCloseEvent(NetNotifyStatus status) {
        if (status == null) {
            return;
        }
        String metrics = "";
        switch (status) {
            case CONNECT_LS_ERROR:
                metrics = "b_eco_cl1zwrgi_mc";
                break;
            case WEAK_NET:
            case DISCONNECT:
                metrics = "b_eco_f5jiump3_mc";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(metrics)) {
            return;
        }
        reportMonitor(metrics);
    }

    private void reportMonitor(String metrics) {
        // Tags the event with this popup's identity key and MONITOR_BIZ_ID.
        AnalysisManager.getInstance().getDefaultReporter().report(AnalysisUtils.identityKey(this), metrics, MONITOR_BIZ_ID);
    }


}
