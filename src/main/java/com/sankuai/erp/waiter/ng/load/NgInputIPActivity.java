/*
 * Lets the user type a POS IP address, connects to it, and reports the outcome to the launching
 * activity through the result code. A commit from IpInputLayout reaches onCommit, which subscribes
 * to an Rx connection from ScanBindManager. A received DeviceInfo is first stored by
 * bindScanDevice, and then onConnectSuccess finishes with RESULT_OK. Failures go to
 * onConnectError, which picks a failure helper, a dialog, a tip or an RxBus event. Back navigation
 * finishes with RESULT_CANCELED.
 */
package com.sankuai.erp.waiter.ng.load;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.event.action.IpCheckFailedEvent;
import com.sankuai.erp.waiter.ng.event.action.NetworkCheckFailedEvent;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.net.ConnectFailedHelper;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.scanbind.ConnectionException;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ConnectErrorDialogHelper;
import com.sankuai.erp.waiter.ng.util.DeviceInfoCache;
import com.sankuai.erp.waiter.ng.widget.MessageTips;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.erp.waiter.service.actions.scan.ScanActionCallback;
import com.sankuai.erp.waiter.service.actions.views.IpInputLayout;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.app.AbsDavidActionBarActivity;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.widget.NoChildDispatchCallback;
import com.sankuai.erp.waiter.service.core.widget.NoStateLinearLayout;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.rxbus.RxBus;

/**
 * NG点餐宝 输入IP界面
 */
public class NgInputIPActivity extends AbsDavidActionBarActivity implements ScanActionCallback, IpInputLayout.IpInputCallback, NoChildDispatchCallback {

    private static final String TAG = "NgInputIPActivity";

    /**
     * Root layout. It reports touches that no child handles through onNoChildDispatchTouch, and
     * onKeyBoardMove shifts it vertically.
     */
    private NoStateLinearLayout mNoStateLinearLayout = null;

    private IpInputLayout mIpInputLayout = null;

    private LoadingDialog mConnectLoadingDialog = null;

    private View mPanel = null;

    public NgInputIPActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_waiter_activity_input_ip);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        hideActionbar();
        mConnectLoadingDialog = new LoadingDialog(this);
        mConnectLoadingDialog.setMessage("\u6b63\u5728\u8fde\u63a5\u4e2d");
        mNoStateLinearLayout = (NoStateLinearLayout) findViewById(R.id.root);
        mNoStateLinearLayout.setNoChildDispatcherCallback(this);
        mIpInputLayout = (IpInputLayout) findViewById(R.id.ip_input_layout);
        mIpInputLayout.setOnInputIpCallback(this);
        mPanel = findViewById(R.id.panel);
        // The arrow goes through onBackPressed, so it ends the same way: RESULT_CANCELED and
        // finish.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        onNewIntent(getIntent());
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在onResume的时候调用集中弹键盘
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mIpInputLayout.showKeyboard();
            }
        }, 10);

        EventTracker.trackPageView(PageKeyUtils.getPageKey((Object) this), "c_eco_7s57uldm", null);

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onNoChildDispatchTouch() {
        // Called for touches that no child consumed; its boolean result is discarded here, as it
        // also is in startConnectToPos and onStop.
        mIpInputLayout.isInputValid();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isInputValid returns true, the back key is consumed and the activity stays open;
        // otherwise the framework's default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIpInputLayout.isInputValid()) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onCommit(String ip) {
        startConnectToPos(ip);
        // 手动输入ip输入埋点
        EventTracker.trackClick(AppContextHolder.getContext((Object) null), "b_eco_di7sns4j_mc", null, "c_eco_7s57uldm");
        LoganLogger.info(TAG, String.format("try manual ip connect. input ip: %s", ip));
        LoganLogger.info(TAG, String.format("local ip: %s, network status: %s", NetworkUtils.getIpAddress(), LocalServerChecker.isNetworkAvailable()));
    }

    @Override
    public void onInputOver() {

    }

    @Override
    public void onKeyBoardMove(float from, float to) {
        // The root is translated only when the space between to and the root's bottom is smaller
        // than the panel, and then by that shortfall scaled by (to - from) / to. Example: panel
        // 300, root 1000, from 600, to 800 gives distance 200 and offset -(100) * 0.25 = -25. With
        // to 600 the distance is 400, which exceeds 300, so nothing moves.
        int panelHeight = mPanel.getHeight();
        float distance = mNoStateLinearLayout.getHeight() - to;
        if (distance > panelHeight) {
            return;
        }
        float upOffset = -(panelHeight - distance) * ((to - from) / to);
        mNoStateLinearLayout.setTranslationY(upOffset);
    }

    @Override
    public void onCanConnectStatusChange(boolean canConnect) {

    }

    private void startConnectToPos(String ip) {
        // 如果服务未启动, 直接返回
        if (!LocalServerChecker.isServerAvailable()) {
            return;
        }
        mIpInputLayout.isInputValid();
        // doOnSubscribe shows the loading dialog, and doFinally hides it on success, error or
        // disposal. doOnNext stores the DeviceInfo before the success consumer runs, so the
        // binding is saved before finish() closes the screen.
        ScanBindManager.getInstance().connectByIp(ip, true)
                .doOnSubscribe(disposable -> showConnectLoading())
                .doFinally(() -> dismissConnectLoading())
                .doOnNext(deviceInfo -> bindScanDevice(deviceInfo))
                .subscribe(RxUtils.subscribe(
                        deviceInfo -> onConnectSuccess(deviceInfo),
                        throwable -> onConnectError(ip, throwable)));
    }

    private void showConnectLoading() {
        mConnectLoadingDialog.show();
    }

    private void dismissConnectLoading() {
        mConnectLoadingDialog.dismiss();
    }

    /**
     * Saves the device to BoundDeviceStore and then puts it in DeviceInfoCache; being static, it
     * needs no activity instance.
     */
    public static void bindScanDevice(DeviceInfo deviceInfo) {
       BoundDeviceStore.getInstance().save(deviceInfo);
       DeviceInfoCache.getInstance().put(deviceInfo);
    }

    /**
     * 连接成功
     */
    private void onConnectSuccess(DeviceInfo deviceInfo) {
        LoganLogger.info(TAG, String.format("connect success: %s", deviceInfo));
        // RESULT_OK tells the caller that a device was bound and cached; onBackPressed reports
        // RESULT_CANCELED instead.
        setResult(RESULT_OK);
        finish();
    }

    private void onConnectError(String ip, Throwable throwable) {
        LoganLogger.error(TAG, "connect failed", throwable);
        // A ConnectionException with code 1, 2 or 3 is fully handled here, with code 3 showing
        // nothing. Any other code falls through to the checks below and, unless it is also an
        // ApiException, to the generic dialog.
        if (throwable instanceof ConnectionException) {
            int code = ((ConnectionException) throwable).code;
            switch (code) {
                case 1:
                    ConnectFailedHelper.showFailure();
                    return;
                case 2:
                    ConnectErrorDialogHelper.show(NgInputIPActivity.this, getSupportFragmentManager());
                    return;
                case 3:
                    return;
                default:
            }
        }
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            // ApiException codes 7008, 606 and 607 each get their own reaction. 7008 shows a
            // MessageTips with text from getErrorMsg. 606 posts an RxBus event carrying the typed
            // ip. 607 posts an event with no data.
            if (e.getErrorCode() == 7008) {
                MessageTips.show(10, e.getErrorMsg("\u95e8\u5e97\u4fe1\u606f\u6709\u8bef"), null);
                return;
            } else if (e.getErrorCode() == 606) {
                RxBus.getInstance().post(new IpCheckFailedEvent(ip));
                return;
            } else if (e.getErrorCode() == 607) {
                RxBus.getInstance().post(new NetworkCheckFailedEvent());
                return;
            }
        }
        // Fallback for every error not handled above, for example an ApiException with code 500 or
        // a ConnectionException with code 4.
        ConnectErrorDialogHelper.show(NgInputIPActivity.this, getSupportFragmentManager());
    }


    @Override
    public void onStop() {
        super.onStop();
        // Dismissed here as well, so a connection still running when the activity stops does not
        // leave the dialog showing; doFinally may dismiss it again later.
        mConnectLoadingDialog.dismiss();
        mIpInputLayout.isInputValid();
    }
}
