/*
 * Runs a camera QR scanner that reads connection data for the host cashier and passes the decoded
 * IP to the IP presenter to connect. Scanning runs while the fragment is visible and resumed. It
 * stops whenever a guide, network alert or connection-failure dialog appears, and that dialog's
 * confirm or dismiss starts it again. Each scan result goes through a network check, is rejected
 * if it matches known download-page links, and is parsed from JSON into PosInfoTO. Its ip then
 * goes to connectIp, and the onConnect callbacks report the outcome. Back and success are acted on
 * only when the LoginControl is an IPActivity.
 */
package com.sankuai.ng.account.waiter.mobile.ip;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.core.ScanBoxView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.account.waiter.ip.IPContract;
import com.sankuai.ng.account.waiter.ip.IPPresenter;
import com.sankuai.ng.account.waiter.login.BaseAccountFragment;
import com.sankuai.ng.account.waiter.login.control.LoginControl;
import com.sankuai.ng.account.waiter.mobile.R;
import com.sankuai.ng.account.waiter.mobile.widget.GuideDialogFragment;
import com.sankuai.ng.account.waiter.store.GuideStore;
import com.sankuai.ng.account.waiter.to.PosInfoTO;
import com.sankuai.ng.account.waiter.util.MainHandler;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.mvp.MvpPresenter;
import com.sankuai.ng.common.utils.ResUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.SingleClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.DialogUtils;
import com.sankuai.ng.common.widget.mobile.dialog.MessageDialog;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.GsonUtils;

public class ScanIPInputFragment extends BaseAccountFragment implements QRCodeView.Delegate, IPContract.View {

    /**
     * Tag for every Logger call in this fragment.
     */
    public static final String TAG = "ScanInputFragment";
    /**
     * Null until initView runs, which is why startScan, stopScan and onDestroy check it before
     * use.
     */
    private ZXingView zxingView;
    private View helpTipsView;
    private View inputIpView;
    private View backView;
    /**
     * Its top margin is set after layout so it sits below the centred scan box.
     */
    private View tipsView;

    @Override
    public MvpPresenter createPresenter() {
        // Goes through createIPPresenter, so a subclass that overrides that method changes the
        // presenter used everywhere getPresenter is cast to IPContract.Presenter.
        return createIPPresenter();
    }

    public IPContract.Presenter createIPPresenter() {
        return new IPPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_input_ip_scan_fragment;
    }

    @Override
    public void initView() {

        zxingView = (ZXingView) findView(R.id.view_scan);
        helpTipsView = findView(R.id.view_help_tips);
        inputIpView = findView(R.id.view_input_ip);
        backView = findView(R.id.view_back);
        tipsView = findView(R.id.view_tips);
        zxingView.setDelegate(this);
        // Device models listed in the remote business config are handed to the scanner as a zoom
        // blacklist.
        zxingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);

        backView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Logger.info(TAG, "back");
                LoginControl control = getLoginControl();
                // Any other LoginControl type makes the click only log, with no navigation.
                if (control instanceof IPActivity) {
                    ((IPActivity) control).back();
                }
            }
        });

        //处理输入IP点击
        inputIpView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Logger.info(TAG, "toKeyboardInput");
                if (getLoginControl() != null) {
                    getLoginControl().toKeyboardInput();
                }
            }
        });

        helpTipsView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showGuideDialog("type_tips_qr_code");
            }
        });

        // Deferred with post so the scan box's rect height is read once the scanner is attached
        // and measured, not during initView.
        zxingView.post(new Runnable() {
            @Override
            public void run() {
                //调整扫码器位置
                ScanBoxView scanBoxView = zxingView.getScanBoxView();
                if (scanBoxView == null) {
                    return;
                }
                // Holds half the screen height, the vertical centre. For example, a 1920 px screen
                // and a 600 px box give 960 and a margin of 300, so the top offset is 660 and the
                // box spans 660 to 1260, centred on 960.
                int screenHeight = ScreenUtils.getScreenHeight() / 2;
                int rectHeight = scanBoxView.getRectHeight();

                int margin = rectHeight / 2;

                scanBoxView.setTopOffset(screenHeight - margin);

                // The tips view is offset by half the box height plus 30dp, but only when its
                // parent uses FrameLayout params; otherwise it keeps its layout position.
                int marginTop = margin + ResUtils.getDimensionPixelSize(R.dimen.dp_30);
                if (tipsView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) tipsView.getLayoutParams();
                    param.topMargin = marginTop;
                    tipsView.setLayoutParams(param);
                }
            }
        });

        // The first-run guide is shown once, and the flag saved in GuideStore stops it from
        // appearing on later visits.
        if (!GuideStore.getInstance().isGuideShown()) {
            showGuideDialog("type_tips_qr_code");
            GuideStore.getInstance().setGuideShown(true);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        startScan();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        stopScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        startScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    private void startScan() {
        if (zxingView != null) {
            zxingView.startSpot();

        }
    }

    private void stopScan() {
        if (zxingView != null) {
            zxingView.stopSpot();
        }
    }

    /**
     * The scanner stays stopped until the confirm button runs startScan.
     */
    @Override
    public void onConnectFailed() {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setTitle("IP 地址连接失败");
        dialog.setMessageRes(R.string.account_input_ip_connect_failed);
        dialog.setStyle(2);
        dialog.setCancelableOutside(true);
        dialog.setConfirmText("我知道了");
        dialog.setConfirmListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startScan();
            }
        });
        dialog.show();
    }

    /**
     * The confirm listener is null, so this dialog does not restart scanning itself.
     */
    @Override
    public void onConnectError(String message) {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setMessage(message);
        dialog.setStyle(2);
        dialog.setCancelableOutside(true);
        dialog.setConfirmText("我知道了");
        dialog.setConfirmListener((SingleClickListener) null);
        dialog.show();
    }

    /**
     * After the toast, completion is handed to IPActivity.onSuccess when the control is one.
     */
    @Override
    public void onConnectSuccess() {
        ToastUtils.show("连接成功");
        LoginControl control = getLoginControl();
        if (control instanceof IPActivity) {
            ((IPActivity) control).onSuccess();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.info(TAG, "扫码结果：" + result);

        // The network is checked before the result is parsed: no connection at all comes first,
        // then a connection that is not Wi-Fi.
        if (!NetworkUtil.isNetworkConnected()) {
            DialogUtils.showAlert("当前无网络，请连接主收银同一wifi后扫码", new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    zxingView.startSpot();
                }
            });
            // Stopped after the alert is shown, and it stays stopped until the alert's click runs
            // startSpot.
            zxingView.stopSpot();
            return;
        }

        if (!NetworkUtil.isWifiConnected()) {
            DialogUtils.showAlert("当前为移动网络，不需要扫码连接", new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    zxingView.startSpot();
                }
            });
            zxingView.stopSpot();
            return;
        }

        // These codes belong to app download or queue pages, not to a cashier, so the wrong-code
        // guide is shown; showGuideDialog stops scanning itself.
        if (result != null && (result.contains("web/fe.rms-app/boss/download.html") || result.contains("web/fe.rms-app/waiter/download.html") || result.contains("web/fe.rms-app/pad/download.html") || result.equals(HostSetting.url("http://queue.example/app/queue-merchant-wechat.html?channel=rms")))) {
            showGuideDialog("type_scan_wrong_qr_code");
            return;
        }

        // A null result means the text was empty or could not be parsed as PosInfoTO.
        PosInfoTO posInfoTO = parseScanData(result);
        if (posInfoTO == null) {
            showToast("无法识别，请重新扫描");
            showGuideDialog("type_scan_wrong_qr_code");
            return;
        }

        //扫码成功后，停止扫码
        zxingView.stopSpot();
        showToast("扫码成功");
        ((IPContract.Presenter) getPresenter()).connectIp(posInfoTO.ip);
    }

    /**
     * Returns null for null or empty text and for any exception thrown by the JSON parse; the
     * exception is logged rather than rethrown.
     */
    private PosInfoTO parseScanData(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(result, PosInfoTO.class);
        } catch (Exception e) {
            Logger.info(TAG, "parseScanData: ", e);
            return null;
        }
    }

    /**
     * Only alerts and logs; scanning is not restarted from here.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        DialogUtils.showAlert("相机打开失败", null);
        Logger.error(TAG, "相机打开失败");
    }

    @Override
    public void onDestroy() {
        // The scanner's camera resources are released when the fragment is destroyed.
        super.onDestroy();
        if (zxingView != null) {
            zxingView.release();
        }
    }

    /**
     * Stops scanning right away, then shows the guide on a later main-thread pass; dismissing the
     * guide restarts scanning. The help button, the first-run check and both wrong-code paths use
     * it.
     */
    private void showGuideDialog(final String type) {
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                GuideDialogFragment.showGuide(getChildFragmentManager(), type, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        zxingView.startSpot();
                    }
                });
            }
        });
        zxingView.stopSpot();
    }
}
