/*
 * Shows a full-screen camera scanner with a title, a tip line and a back button, and reports each
 * decoded code to a listener. show() first removes any dialog under the same tag, then adds a new
 * one with the title and tips in its arguments. onCreateView reads them, falling back to string
 * resources, and registers a CameraController so the fragment lifecycle starts, stops and releases
 * scanning. Results arrive through the QRCodeView.Delegate callbacks: a success goes to the
 * listener without closing the dialog, and a camera failure shows an error dialog or a toast.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 * 扫码对话框，支持设置标题、提示语和结果回调
 */
public class CommonScanDialog extends DialogFragment implements QRCodeView.Delegate {

    /**
     * Fragment tag used both to add the dialog and to find an existing one.
     */
    public static final String TAG = "CommonScanDialog";

    /**
     * 标题
     */
    public static final String KEY_TITLE = "title";
    /**
     * 提示语
     */
    public static final String KEY_TIPS = "tips";

    private ZXingView scanView;
    private TextView titleView;
    private TextView tipsView;
    private ImageView backView;

    /**
     * Kept only in this field, not in the arguments.
     */
    private OnReasonSelectedListener resultListener;

    /**
     * 先移除可能存在的同名对话框，再显示新的对话框
     *
     * @param activity       宿主
     * @param title          标题
     * @param tips           提示语
     * @param resultListener 回调
     */
    public static void show(FragmentActivity activity, String title, String tips, OnReasonSelectedListener resultListener) {
        // The old dialog is removed synchronously first, so it is gone before showNow adds the new
        // one under the same tag.
        dismissExisting(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        CommonScanDialog newDialog = new CommonScanDialog();
        newDialog.setResultListener(resultListener);
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TIPS, tips);
        newDialog.setArguments(args);
        // showNow commits immediately, so the dialog is attached when show returns.
        newDialog.showNow(fragmentManager, TAG);
    }

    /**
     * 移除已存在的扫码对话框
     *
     * @param activity 弹窗所属的宿主
     */
    public static void dismissExisting(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        CommonScanDialog existing = (CommonScanDialog)
                fragmentManager.findFragmentByTag(TAG);
        if (existing != null) {
            // commitNowAllowingStateLoss removes the dialog at once, even after the activity state
            // has been saved.
            fragmentManager.beginTransaction().remove(existing).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.MobileFullScreenDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.widget_mobile_dialog_common_scan, container, false);
        scanView = rootView.findViewById(R.id.view_scan);
        titleView = rootView.findViewById(R.id.scan_title);
        tipsView = rootView.findViewById(R.id.scan_tips);
        backView = rootView.findViewById(R.id.scan_back);
        ViewUtils2.setOnClickListener(backView, new ScanDialogClickListener(this));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns the default when the key is missing or maps to null, so
            // show() with a null title or tips displays the built-in texts. With no arguments at
            // all, the layout's own texts stay.
            String title = bundle.getString(KEY_TITLE, getString(R.string.widget_mobile_scan_dialog_title));
            titleView.setText(title);
            String tips = bundle.getString(KEY_TIPS, getString(R.string.widget_mobile_camera_aimed_at_code));
            tipsView.setText(tips);
        }

        scanView.setDelegate(this);
        // The observer starts scanning on ON_START, stops it on ON_STOP and releases the view on
        // ON_DESTROY.
        getLifecycle().addObserver(new CameraController(scanView));

        return rootView;
    }

    void onBackClicked(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the system bars on the dialog window once the view exists.
        ImmersiveUtils.hideSystemUI(getDialog().getWindow());
    }

    /**
     * 加载全屏背景和状态栏填充等效果
     *
     * @param window 当前窗体
     */
    public static void applyFullScreenFlags(Window window) {
        // A null window is ignored, and below API 19 nothing changes.
        if (null == window) {
            return;
        }
        //处理顶部状态栏背景
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = window.findViewById(android.R.id.content);
            if (contentView != null) {
                // The first child of the content view stops fitting system windows, so content can
                // draw under the translucent status bar.
                View view = contentView.getChildAt(0);
                if (view != null) {
                    view.setFitsSystemWindows(false);
                }
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogHelper.info(TAG, "onScanQRCodeSuccess result = " + result);
        // The result is logged and forwarded; the dialog stays open and the scanning state is not
        // changed here.
        if (resultListener != null) {
            resultListener.onReasonSelected(result);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogHelper.info(TAG, "onScanQRCodeOpenCameraError");
        showError(getString(R.string.widget_mobile_scan_open_camera_error));
    }

    private void showError(String errorText) {
        FragmentActivity activity = getActivity();
        // Without an activity only a toast can be shown. Otherwise a ConfirmDialog shows the
        // error, with its right button using the widget_i_know string.
        if (activity == null) {
            ToastUtils.show(errorText);
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setButtonMode(2);
        confirmDialog.setConfirmTitle(errorText);
        confirmDialog.setRightTextRes(R.string.widget_i_know);
        confirmDialog.show();
    }

    /**
     * 设置回调
     *
     * @param resultListener 需要保持的回调
     */
    public void setResultListener(OnReasonSelectedListener resultListener) {
        // Replaces any earlier listener; without one, scan results are only logged.
        this.resultListener = resultListener;
    }
}
