/*
 * Full-screen QR scanning screen that reads a code with the camera, hands it to the presenter for
 * a call-number request, and resumes scanning after each attempt. The camera follows the activity
 * lifecycle: started in onStart, stopped in onStop, released in onDestroy. On each decode,
 * scanning stops and the presenter queries and calls. The presenter then calls restartView, which
 * waits two seconds before scanning again. Leaving the screen by the back view or a key press
 * reports the presenter's last called number to the native bridge.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.core.ScanBoxView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.erp.waiter.NativeForCfnKmp.CfnScanContract.CfnScanPresenter;
import com.sankuai.erp.waiter.NativeForCfnKmp.CfnScanContract.CfnScanView;
import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.init.loganlog.NetworkLog;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper;

/**
 * Acts both as the scanner's delegate, receiving decode and camera-error callbacks, and as the
 * view of CfnScanPresenter.
 */
public class CfnScanActivity extends BaseMobileMvpActivity<CfnScanPresenter> implements QRCodeView.Delegate, CfnScanView {

    public static final String TAG = CfnScanActivity.class.getSimpleName();

    private View rootView;
    private View tipsView;
    private ZXingView zxingView;
    private View backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isFitFullWindow() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatusBar(this);
        rootView = findViewById(R.id.cfn_view_root);
        tipsView = findViewById(R.id.cfn_view_tips);
        zxingView = findViewById(R.id.cfn_view_scan);
        backView = findViewById(R.id.cfn_view_back);
        // Routes decode results to onScanQRCodeSuccess and camera failures to
        // onScanQRCodeOpenCameraError.
        zxingView.setDelegate(this);
        // Device models listed in the config center's business config are passed to the scanner as
        // models without zoom support.
        zxingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);

        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Finishes first, then reports getCallNumber, which is an empty string if no call
                // has succeeded yet on this screen.
                CfnScanActivity.this.finish();
                CallNumberInitHelper.INSTANCE.getNativeBridge().onCallNoReceived(getPresenter().getCallNumber());
            }
        });

        // Posted so it runs after layout, when rootView.getHeight() returns the real height
        // instead of 0.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                ScanBoxView scanBoxView = zxingView.getScanBoxView();
                if (scanBoxView == null) {
                    return;
                }

                int scanViewHeight = rootView.getHeight();
                int rectHeight = scanBoxView.getRectHeight();
                // Centers the scan box vertically: for a 1600 px root and a 600 px box, the top
                // offset is 800 - 300 = 500.
                int startOffset = (scanViewHeight / 2) - rectHeight / 2;
                scanBoxView.setTopOffset(startOffset);

                // Tips margin is half the box height plus 30 dp; with a 600 px box and 30 dp = 90
                // px it is 390. It is applied only when the tips view has FrameLayout parameters.
                int tipsTopMargin = (int) (rectHeight / 2 +
                        ResourceUtils.getResources().getDimension(R.dimen.dp_30));
                if (tipsView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipsView.getLayoutParams();
                    lp.topMargin = tipsTopMargin;
                    tipsView.setLayoutParams(lp);
                }
            }
        });
    }

    @Override
    public CfnScanPresenter createPresenter() {
        // Each activity builds its own presenter, so the remembered call number starts empty for
        // every new scan screen.
        return new CfnScanPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cfn_scan;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null checks in the camera helpers cover calls made before initView has found the
        // scanner view.
        startCamera();
    }

    @Override
    public void onStop() {
        stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        destroyCamera();
        super.onDestroy();
    }

    public void startCamera() {
        if (zxingView != null) {
            zxingView.startCamera();
        }
    }

    public void stopCamera() {
        if (zxingView != null) {
            zxingView.stopCamera();
        }
    }

    public void destroyCamera() {
        if (zxingView != null) {
            zxingView.destroy();
        }
    }

    @Override
    public void restartView() {
        try {
            // Blocks the calling thread for two seconds before scanning resumes, spacing out
            // repeated decodes of the same code.
            Thread.sleep(2000);//扫码识别间隔
        } catch (InterruptedException e) {
            NetworkLog.warn("扫码间隔休眠异常：" + e.getMessage());
        }
        zxingView.startScan();
    }

    /**
     * Empty: event messages and both order reloads are ignored on this screen.
     */
    @Override
    public void onMsgOperation(EventMsg message) {

    }

    @Override
    public void reloadOrder() {

    }

    @Override
    public void reloadLSOrder() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        //扫码成功时停止扫码
        zxingView.stopScan();
        // Only a non-empty result goes to the presenter; for an empty one, scanning is not
        // restarted here.
        if (!TextUtils.isEmpty(result)) {
            NetworkLog.info("二维码扫码成功：" + result);
            getPresenter().submitScanCode(result);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key-down event, not only Back, so the call number can be reported several
        // times.
        CallNumberInitHelper.INSTANCE.getNativeBridge().onCallNoReceived(getPresenter().getCallNumber());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogHelper.error(TAG, "{method = onScanQRCodeOpenCameraError} , camera open failed");
        // No listener is passed, so no right-button listener is set on this dialog.
        showConfirmDialog("请检查相机权限是否开启", null);
    }

    private void showConfirmDialog(String title, @Nullable DebouncedClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setButtonMode(2);
        dialog.setConfirmTitle(title);
        dialog.setRightTextRes(R.string.table_i_known);
        // The listener is optional; when it is null, none is set.
        if (listener != null) {
            dialog.setRightListener(listener);
        }
        dialog.show();
    }
}
