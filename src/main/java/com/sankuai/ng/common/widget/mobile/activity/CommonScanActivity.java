/*
 * Shows a code scanner in a ZXingView and hands the decoded text back to the caller as an activity
 * result. Title and tips come from optional intent extras. The view reports to this activity as
 * its QRCodeView.Delegate, and camera handling is left to a CameraController that follows this
 * activity's lifecycle. A decode sets RESULT_OK and finishes, and the back button sets
 * RESULT_CANCELED and finishes. A camera failure only shows a notice and leaves the page open.
 */
package com.sankuai.ng.common.widget.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.common.base.BaseActivity;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.dialog.CameraController;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.waimai.router.annotation.RouterPage;

@RouterPage(path = "/mobile/common/scan/qr_code")
public class CommonScanActivity extends BaseActivity implements QRCodeView.Delegate {
    public static final String ARG_KEY_TITLE = "title";

    public static final String ARG_KEY_TIPS = "tips";

    /**
     * Extra key under which onScanQRCodeSuccess returns the decoded text to the caller.
     */
    public static final String RESULT_CODE = "result_code";

    private TextView mTitle;

    private TextView mTipsView;

    private ImageView mBackButton;

    private ZXingView mZXingView;

    @Override
    public int getLayoutId() {
        return R.layout.widget_mobile_dialog_common_scan;
    }

    @Override
    public void initView() {
        mZXingView = findViewById(R.id.view_scan);
        mTitle = findViewById(R.id.scan_title);
        mTipsView = findViewById(R.id.scan_tips);
        mBackButton = findViewById(R.id.scan_back);
        ViewUtils2.setOnClickListener(mBackButton, v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // With no extras at all, neither setText runs and the texts from the layout stay. The
        // string resources are only fallbacks for a bundle that lacks that one key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString(ARG_KEY_TITLE, getString(R.string.widget_mobile_scan_dialog_title));
            mTitle.setText(title);
            String tips = bundle.getString(ARG_KEY_TIPS, getString(R.string.widget_mobile_camera_aimed_at_code));
            mTipsView.setText(tips);
        }
        mZXingView.setDelegate(this);
        getLifecycle().addObserver(new CameraController(mZXingView));
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CODE, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showConfirmDialog(getString(R.string.widget_mobile_scan_open_camera_error));
    }

    private void showConfirmDialog(String confirmTitle) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setButtonMode(2);
        dialog.setConfirmTitle(confirmTitle);
        dialog.setRightTextRes(R.string.widget_i_know);
        dialog.show();
    }
}
