/*
 * Debug screen that prints login and connection diagnostics as text. Two buttons swap the shown
 * text between the login trace (LoginMonitor.loginEntries) and the connection trace
 * (LoginMonitor.exitEntries). Each view starts with a header read from LoginState or LoginSession,
 * and loadLog then appends one block per entry. The login view is shown when the screen opens.
 */
package com.sankuai.ng.account.waiter;

import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.monitor.LoginMonitor;
import com.sankuai.ng.account.waiter.monitor.LoginSession;
import com.sankuai.ng.account.waiter.monitor.LoginState;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Opened through the router path "/account/debug".
 */
@RouterPage(path = "/account/debug")
public class DebugActivity extends MobileMvpActivity {

    private TextView mLogInfoView;
    /**
     * Shared by every loadLog call to print entry timestamps as hours, minutes and seconds.
     */
    private SimpleDateFormat mDateFormat = DateUtils.createFormat("HH:mm:ss");

    @Override
    public int getLayoutId() {
        return R.layout.account_debug_activcity;
    }

    @Override
    public void initView() {
        // The listeners use mLogInfoView, which is assigned below; this works because clicks can
        // only arrive after initView returns.
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown and dismissed on the same UI-thread call, around a text build
                // that runs synchronously.
                showLoading();
                mLogInfoView.setText(loadLoginLog());
                dismissLoading();
            }
        });
        findViewById(R.id.tv_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mLogInfoView.setText(loadConnetLog());
                dismissLoading();
            }
        });

        mLogInfoView = (TextView) findViewById(R.id.log_info);
        mLogInfoView.setText(loadLoginLog());
    }


    /**
     * Returns the placeholder text when there are no entries or no login request; otherwise it
     * builds the header and passes it to loadLog.
     */
    private String loadLoginLog() {
        List<LoginMonitor.LogEntry2> logEntries = LoginMonitor.loginEntries;
        if (CollectionUtils.isEmpty(logEntries)) {
            return "暂无日志";
        }
        StringBuilder sb = new StringBuilder();
        LoginReqTO loginRequest = LoginState.getInstance().getLoginRequest();
        if (loginRequest == null) {
            return "暂无日志";
        }
        // Catches failures while building the header, such as from the request's toString, and
        // returns the error text instead.
        try {
            sb.append("--------登录信息------------");
            sb.append("\n 登录参数：" + loginRequest.toString());
            sb.append("\n 设备id：" + LoginState.getInstance().getDeviceId());
            return loadLog(logEntries, sb);
        } catch (Exception e) {
            return "loadLoginLog error: " + e.toString();
        }
    }

    /**
     * Has no try around its header, so an exception from the session getters is thrown to the
     * click handler rather than shown.
     */
    private String loadConnetLog() {
        List<LoginMonitor.LogEntry2> logEntries = LoginMonitor.exitEntries;
        if (CollectionUtils.isEmpty(logEntries)) {
            return "暂无日志";
        }
        StringBuilder sb = new StringBuilder();
        int level = LoginSession.getInstance().getLevel();
        int status = LoginSession.getInstance().getStatus();
        boolean loggedIn = LoginSession.getInstance().isLoggedIn();
        // The session key is what gets labelled masterPOSIp below.
        String masterPosIp = LoginSession.getInstance().getSessionKey();
        DeviceInfoTO masterPosInfo = LoginSession.getInstance().getDeviceInfo();
        String dxMappingId = LoginSession.getInstance().getAccountId();
        String dxDeviceType = LoginSession.getInstance().getShopId();
        String dxUserId = LoginSession.getInstance().getDeviceName();
        sb.append("--------连接信息------------");
        sb.append("\n 连接来源：" + ConnectSourceType.valueOf(level).getDesc());
        // Shown as online only when the session status equals ConnectType.ONLINE's code.
        sb.append("\n 是否在线：" + (status == ConnectType.ONLINE.getCode()));
        // The logged-in flag is what gets printed under the 4G-channel label.
        sb.append("\n 是否4G通道：" + loggedIn);
        sb.append("\n masterPOSIp：" + masterPosIp);
        if (masterPosInfo != null) {
            sb.append("\n 主收银信息：" + masterPosInfo.toString());
        }
        // The three dx lines appear only when the session reports logged in.
        if (loggedIn) {
            sb.append("\n dxMappingId：" + dxMappingId);
            sb.append("\n dxDeviceType：" + dxDeviceType);
            sb.append("\n dxUserId：" + dxUserId);
        }
        return loadLog(logEntries, sb);
    }

    /**
     * Appends to the caller's header; if anything throws, only the error text is returned and the
     * header is dropped.
     */
    private String loadLog(List<LoginMonitor.LogEntry2> logEntries, StringBuilder sb) {
        try {
            sb.append("\n\n --------链路信息------------");
            for (LoginMonitor.LogEntry2 logEntry : logEntries) {
                sb.append("\n action: " + logEntry.action);
                sb.append("\n desc: " + logEntry.desc);
                // Context is printed as JSON only when it has entries.
                if (!(CollectionUtils.isEmpty(logEntry.context))) {
                    sb.append("\n context: " + GsonUtils.toJson(logEntry.context));
                }
                // resultCode 0 prints success; any other value, e.g. 500, prints "失败 code: 500".
                sb.append("\n result: " + (logEntry.resultCode == 0 ? "成功" : "失败 code: " + logEntry.resultCode));
                if (!StringUtils.isEmpty(logEntry.errMsg)) {
                    sb.append("\n errorMsg: " + logEntry.errMsg);
                }
                sb.append("\n 节点耗时: " + logEntry.costTime);
                // Formatted with the shared HH:mm:ss pattern, so the date part of the timestamp is
                // not shown.
                sb.append("\n 上报时间: " + mDateFormat.format(logEntry.timestamp));
                sb.append("\n------------------------------\n");
            }

            return sb.toString();
        } catch (Exception e) {
            return "loadLog error: " + e.toString();
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

}
