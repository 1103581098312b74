/*
 * Screen that scans a table QR code with the camera and returns the matching tables to its caller.
 * The camera starts in onStart and stops in onStop, so scanning runs only while the screen is
 * visible. A non-empty scan goes to the presenter, which answers through queryTableSuccess or
 * queryTableError. A found list is returned as a RESULT_OK extra and the screen finishes; an empty
 * result or an error shows a dialog whose button restarts the camera. The back button finishes
 * with RESULT_CANCELED.
 */
package com.sankuai.ng.mobile.table.scanopen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.core.ScanBoxView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.ErrorUtils;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

/**
 * 桌台扫一扫
 */
public class TableScanActivity extends BaseMobileMvpActivity<TableScanContract.TableScanPresenter>
        implements QRCodeView.Delegate, TableScanContract.TableScanView {

    public static final String TAG = "TableScanActivity";
    private ZXingView zxingView;
    private View backView;
    private View rootView;
    private View tipsView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        writeMV("b_eco_dh3nc8o7_mv");
    }

    @Override
    public int getLayoutId() {
        return R.layout.table_waiter_scan_activity;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatusBar(this);
        rootView = findViewById(R.id.view_root);
        tipsView = findViewById(R.id.view_tips);
        zxingView = findViewById(R.id.view_scan);
        backView = findViewById(R.id.view_back);
        zxingView.setDelegate(this);
        // Passes the configured list of device models to the scanner as its zoom black list.
        zxingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Posted to the root view's queue so the heights read below come from a finished layout.
        rootView.post(() -> {
            final ScanBoxView scanBoxView = zxingView.getScanBoxView();
            if (scanBoxView == null) {
                return;
            }
            // Centres the scan box vertically: with a 1600 px root and a 600 px box, the top
            // offset is 800 - 300 = 500.
            int topMargin = rootView.getHeight() / 2 - scanBoxView.getRectHeight() / 2;
            scanBoxView.setTopOffset(topMargin);
            // The tips view is pushed down by half the box height plus the dp_30 dimension, for
            // example 300 px plus 30 dp in pixels. Only FrameLayout params are adjusted; any other
            // layout keeps its margin.
            int mergeTopMargin = (int) (scanBoxView.getRectHeight() / 2 + ResourceUtils.getResources().getDimension(R.dimen.dp_30));
            if (tipsView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipsView.getLayoutParams();
                lp.topMargin = mergeTopMargin;
                tipsView.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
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

    /**
     * Each camera helper skips its call while zxingView is still null, that is, before initView
     * has looked it up.
     */
    public void startCamera() {
        if (this.zxingView != null) {
            this.zxingView.startCamera();
        }
    }

    public void stopCamera() {
        if (this.zxingView != null) {
            this.zxingView.stopCamera();
        }
    }

    public void destroyCamera() {
        if (this.zxingView != null) {
            this.zxingView.destroy();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogHelper.info(TAG, "{method = onScanQRCodeSuccess} table scan qr code info: " + result);
        // Empty scan text is logged but not queried, so no loading indicator or request starts for
        // it.
        if (!TextUtils.isEmpty(result)) {
            getPresenter().queryTableByQrCode(result);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogHelper.error(TAG, "{method = onScanQRCodeOpenCameraError} , camera open failed");
        // No listener is passed, so the dialog button carries no action of its own and the camera
        // is not restarted from here.
        showConfirmDialog("相机打开失败", null);
    }

    @Override
    public String getCid() {
        return "c_eco_n9oyc09n";
    }

    @Override
    public boolean isFitFullWindow() {
        return true;
    }

    @Override
    public TableScanContract.TableScanPresenter createPresenter() {
        return new TableScanPresenterImpl();
    }

    @Override
    public void queryTableSuccess(TableComboTOList tableComboTOList) {
        // A null list does not finish the screen; it shows a dialog whose button restarts the
        // camera so the user can scan again.
        if (tableComboTOList != null) {
            LogHelper.info(TAG, "{method = queryTableInfo} 查询桌台信息成功, 桌台信息: " + GsonUtils.toJson(tableComboTOList));
            final Intent intent = new Intent();
            // The caller reads the list back under the key_table_combo_list extra name.
            intent.putExtra("key_table_combo_list", tableComboTOList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            LogHelper.info(TAG, "{method = queryTableInfo} 查询桌台信息为空!");
            showConfirmDialog("查询桌台信息为空!", new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    startCamera();
                }
            });
        }
    }

    @Override
    public void queryTableError(Throwable e) {
        // ErrorUtils turns the throwable into the dialog title; pressing the button restarts the
        // camera for another scan.
        showConfirmDialog(ErrorUtils.getErrorMessage(e), new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                startCamera();
            }
        });
    }

    /**
     * Builds a new dialog on each call, with button mode 2 and the table_i_known text on the right
     * button. The listener is attached only when it is non-null, so callers that pass null attach
     * no action of their own.
     */
    private void showConfirmDialog(String confirmTitle, @Nullable DebouncedClickListener onSafeClickListener) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setButtonMode(2);
        confirmDialog.setConfirmTitle(confirmTitle);
        confirmDialog.setRightTextRes(R.string.table_i_known);
        if (onSafeClickListener != null) {
            confirmDialog.setRightListener(onSafeClickListener);
        }
        confirmDialog.show();
    }

    @Override
    public void onMsgOperation(EventMsg msg) {
        // do nothing
    }

    @Override
    public void reloadOrder() {
    }

    @Override
    public void reloadLSOrder() {

    }
}
