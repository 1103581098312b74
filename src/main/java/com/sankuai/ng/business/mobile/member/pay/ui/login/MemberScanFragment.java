/*
 * Camera scan page opened by the login page. Scanning starts in onStart, stops in onStop and the
 * view is released in onDestroy. The first decoded code is sent back as a RESULT_OK intent under
 * MemberLoginFragment.KEY_SCAN_CODE, and the page closes. In one layout mode the bottom text
 * switches the flashlight; in the other the flash icon is hidden and the text only gives a hint.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberPlaceholderContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberPayPresenter;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

public class MemberScanFragment extends BaseMemberFragment
        implements QRCodeView.Delegate {

    private ZXingView scanView;
    private TextView infoView;
    /**
     * Flashlight state as this fragment set it. It starts false and only getNavigator flips it.
     */
    private boolean cameraOpen = false;

    @Override
    public Presenter createPresenter() {
        return wrapContentLayoutParams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_member_scan;
    }

    @Override
    public void initView() {
        scanView = (ZXingView) findView(R.id.view_scan);
        infoView = (TextView) findView(R.id.tv_bottom_info);
        scanView.setDelegate(this);
        // Models from the remote business config are passed as a zoom blacklist before scanning
        // starts in onStart.
        scanView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
        findView(R.id.img_close)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goBack();
                            }
                        });
        // With the container background on, there is no flashlight control. Otherwise a tap on the
        // bottom text switches the light.
        if (isContainerBackgroundEnabled()) {
            findView(R.id.img_flash_icon).setVisibility(View.GONE);
            infoView.setText(R.string.mobile_member_scan_bottom_info);
        } else {
            infoView.setOnClickListener(
                    new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            getNavigator();
                            writeMC("b_eco_k87ozlgx_mc");
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // The scanner is destroyed before the base teardown runs.
        scanView.destroy();
        super.onDestroy();
    }

    public MemberPlaceholderContract.MemberPlaceholderPresenter wrapContentLayoutParams() {
        return new MemberPayPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scanning restarts on every onStart, so coming back to the page starts scanning again.
        scanView.startScan();
        writeMV("b_eco_jgniqyh4_mv");
        writeMV("b_eco_k87ozlgx_mv");
    }

    @Override
    public void onStop() {
        scanView.stopScan();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        // The login page reads this key only for request code 100.
        intent.putExtra(MemberLoginFragment.KEY_SCAN_CODE, result);
        setActivityResult(Activity.RESULT_OK, intent);
        goBack();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    // 切换闪光灯并更新提示文字
    private void getNavigator() {
        // The text names the next action. Starting from false, the light goes on, the text shows
        // the close-light string, and the flag becomes true.
        if (cameraOpen) {
            scanView.closeFlashlight();
            infoView.setText(R.string.mobile_member_open_camera);
        } else {
            scanView.openFlashlight();
            infoView.setText(R.string.mobile_member_close_camera);
        }
        cameraOpen = !cameraOpen;
    }

    @Override
    public String getCid() {
        // Same cid as the login page.
        return "c_eco_cqgfklfx";
    }
}
