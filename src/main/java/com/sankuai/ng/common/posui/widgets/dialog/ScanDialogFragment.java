/*
 * A full-screen dialog that scans codes with the camera through a ZXingView and hands each decoded
 * string to ScanProcessorManager, together with the business list given at creation. Both show and
 * showNow first check the camera permission; if it is missing, they request it and return. A
 * granted result runs the same show path again. A denial either explains the need and asks again
 * or, when the system will no longer ask, shows a notice. The camera runs between onResume and
 * onStop, and it is also stopped on close and after each successful scan.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.runtime.permission.Permission;
import com.sankuai.ng.business.runtime.permission.PermissionHelper;
import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.utils.ScanBusinessEnum;
import com.sankuai.ng.common.posui.utils.ScanProcessorManager;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SettingsHelper;
import com.sankuai.ng.common.widget.toast.ToastUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScanDialogFragment extends BaseDialogFragment implements View.OnKeyListener, QRCodeView.Delegate {
    public static final String TAG = "ScanDialogFragment";

    /**
     * Passed to ScanProcessorManager with every result. It is set only through setBusinessList,
     * which newInstance calls.
     */
    private List<ScanBusinessEnum> scanBusinessList;

    public static final String ZOOM_BLACK_LIST_KEY = "not_support_scan_zoom_list";

    private ZXingView zxingView;
    private ImageView closeButton;
    private TextView deviceButton;

    private PermissionHelper permissionHelper;
    private Disposable permissionDisposable;


    public static ScanDialogFragment newInstance(List<ScanBusinessEnum> businessList) {
        ScanDialogFragment fragment = new ScanDialogFragment();
        fragment.setBusinessList(businessList);
        return fragment;
    }

    public void setBusinessList(List<ScanBusinessEnum> businessList) {
        scanBusinessList = businessList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zxingView = view.findViewById(R.id.view_scan);
        zxingView.setDelegate(this);
        // The zoom black list is read from the setting keyed by ZOOM_BLACK_LIST_KEY and handed to
        // the scanner view.
        zxingView.setZoomModelBlackList(SettingsHelper.getStringSetting(
                new SettingsHelper.HornParam<>(ZOOM_BLACK_LIST_KEY, "")));
        closeButton = view.findViewById(R.id.img_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScan();
            }
        });
        deviceButton = view.findViewById(R.id.tv_use_devices);
        // The close icon and the device button both end scanning the same way.
        deviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScan();
            }
        });
        deviceButton.setOnKeyListener(this);
        // With focus on the device button, key events reach onKey, which consumes them.
        deviceButton.requestFocus();
    }

    private void closeScan() {
        if (zxingView != null) {
            // Stops the camera before dismissing so it is released without waiting for onStop.
            zxingView.stopCamera();
        }
        dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (zxingView != null) {
            zxingView.startCamera();
        }
        // Makes this fragment known to ScanProcessorManager while it is on screen; onDestroy
        // removes it.
        ScanProcessorManager.getInstance().registerFragment(this);
    }

    @Override
    public void onStop() {
        if (null != zxingView) {
            zxingView.stopCamera();
        }
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_ui_scan_dialog_main;
    }


    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Returning true marks every key event on the device button as handled. Default key
        // handling, such as clicking the button with a confirm key, therefore does not run.
        return true;
    }

    @Override
    public void onDestroy() {
        ScanProcessorManager.getInstance().unregisterFragment(this);
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 各个业务处理扫码结果
        LogHelper.monitor(TAG, "{method = onScanQRCodeSuccess} 扫码识别结果-> " + result);

        // The result is processed before the camera stops. The dialog itself stays open, and the
        // camera only starts again through onResume.
        ScanProcessorManager.getInstance().processCode(result, scanBusinessList);
        zxingView.stopCamera();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogHelper.error(TAG, "{method = onScanQRCodeOpenCameraError} 扫码打开相机出错");
        ToastUtil.show("相机打开失败，请到设置-权限管理中打开相机权限后重试");
        // The dialog cannot work without a camera, so it closes after telling the user to grant
        // the permission.
        this.dismiss();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        startShow(true, manager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        startShow(false, manager, tag);
    }

    private void startShow(boolean isShowNow, FragmentManager manager,
                               String tag) {
        // 判断是否已获取必要权限
        if (!getPermissionHelper(manager).isGranted("android.permission.CAMERA")) {
            // 未获取权限则先申请
            LogHelper.info(TAG, "{method = startShow} 需要进行 Manifest.permission.CAMERA 提权");
            requestCameraPermission(isShowNow, manager, tag);
            return;
        }

        // 权限已获取，执行正常逻辑，即弹出扫码页面
        try {
            // 调用父类的对应方法
            if (isShowNow) {
                // Only this path reaches the superclass show methods. Any exception they throw is
                // logged and swallowed, so the caller gets neither an error nor a dialog.
                super.showNow(manager, tag);
            } else {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "{method = startShow} ", e);
        }
    }


    private void requestCameraPermission(boolean isShowNow, FragmentManager manager, String tag) {
        // Only the latest subscription is kept, and onDismiss disposes it if it is still active.
        // The callback captures the original show mode, manager and tag, so a later grant can
        // replay the same call.
        permissionDisposable = getPermissionHelper(manager).requestEach("android.permission.CAMERA")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        onPermissionResult(permission);
                    }

                    public void onPermissionResult(Permission permission) throws Exception {
                        // There are three outcomes. A grant shows the dialog. A denial with a
                        // rationale available explains and asks again. A denial without one shows
                        // the notice that the permission could not be obtained.
                        if (permission.granted) {
                            // 授权成功，执行正常逻辑，即弹出扫码页面
                            startShow(isShowNow, manager, tag);
                        } else {
                            // 授权失败，弹窗提示
                            if (permission.shouldShowRequestPermissionRationale) {
                                // 首次拒绝，告知用户需要该权限，并再次获取
                                showPermissionRationaleDialog(isShowNow, manager, tag);
                            } else {
                                // 已拒绝且不再询问，提示用户权限获取失败
                                showPermissionDeniedDialog();
                            }
                        }
                    }
                });
    }

    private PermissionHelper getPermissionHelper(FragmentManager manager) {
        // Created from the first manager passed and reused afterwards, even if later calls pass a
        // different manager.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(manager);
        }
        return permissionHelper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        super.onDismiss(dialog);
    }

    /**
     * 权限被拒绝且不再询问时，提示相机权限获取失败
     */
    private void showPermissionDeniedDialog() {
        // Built on the current top activity, since this path runs before the fragment itself has
        // been shown. It cannot be cancelled, so only its button closes it.
        MessageDialog dialog =
                new MessageDialog.Builder(ActivityUtils.getTopActivity())
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle(ResourceUtils.getString(R.string.pos_camera_permission_notice))
                        .setMessage(ResourceUtils.getString(R.string.pos_camera_permission_failed_msg))
                        .setLeftText(ResourceUtils.getString(R.string.pos_i_know))
                        .setLeftListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .build();
        dialog.show();
    }

    /**
     * 仅在首次拒绝获取权限后调用，确认后再次申请权限
     */
    private void showPermissionRationaleDialog(boolean isShowNow, FragmentManager manager, String tag) {
        MessageDialog dialog =
                new MessageDialog.Builder(ActivityUtils.getTopActivity())
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle(ResourceUtils.getString(R.string.pos_camera_permission_notice))
                        .setMessage(ResourceUtils.getString(R.string.pos_camera_permission_msg))
                        .setLeftText(ResourceUtils.getString(R.string.pos_online_dialog_confirm))
                        .setLeftListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                // Confirming asks for the permission again with the same
                                // arguments. The cycle of request, explanation and request repeats
                                // until the user grants the permission or chooses not to be asked
                                // again.
                                requestCameraPermission(isShowNow, manager, tag);
                            }
                        })
                        .build();
        dialog.show();
    }
}
