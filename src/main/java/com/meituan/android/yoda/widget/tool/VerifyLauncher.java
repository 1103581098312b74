/*
 * Starts one verification step for a caller identified by url and manages a loading dialog around
 * it. The constructor fetches the caller's CallerPackage from CallPackageStore and builds an
 * IOS-style loading dialog. launch asks ActionFactory for a VerifyAction and starts it with
 * actionCallback: status 0 shows the dialog after its delay and status 1 dismisses it. isShowing
 * lets the dialog or the fragment stack consume a back press. release dismisses a visible dialog
 * and drops the listener, data model and activity references.
 */
package com.meituan.android.yoda.widget.tool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.action.VerifyAction;
import com.meituan.android.yoda.config.launch.LaunchConfigManager;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.util.FragmentStackManager;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.WebUrlBuilder;
import com.meituan.android.yoda.util.YodaUtils;

import java.lang.ref.WeakReference;

/**
 * Launches a verify action with the caller's data model.
 */
public final class VerifyLauncher {

    private static final String TAG = "h";
    private int index;
    private YodaResponseListener listener;
    private WeakReference<FragmentActivity> activityRef;
    private CallerPackage dataModel;
    private String url;
    private LoadingDialog2 loadingDialog;
    private int requestCode;
    /**
     * Stays -1 unless the constructor sets it; passed unchanged to startAction.
     */
    private int flowType = -1;

    private VerifyLauncher(String url, FragmentActivity activity, int flowType) {
        this.url = url;
        //从store中根据url获取对应的Caller对象
        this.dataModel = CallPackageStore.get(url);
        this.activityRef = new WeakReference<>(activity);
        this.flowType = flowType;

        // The IOS layout adds no message view, so the loading text passed here is not displayed.
        loadingDialog = LoadingDialog2.LoadingDialogBuilder
                .create(activity, LoadingDialog2.TYPE_IOS)
                .setMessage(YodaUtils.getString2(R.string.yoda_verify_common_text_loading))
                .build();
    }

    public static VerifyLauncher create(String url, FragmentActivity activity, int flowType) {
        return new VerifyLauncher(url, activity, flowType);
    }

    public VerifyLauncher setListener(YodaResponseListener responseListener) {
        listener = responseListener;
        return this;
    }

    /**
     * Exceptions anywhere in the lookup or the start are printed and swallowed, so the method
     * always returns this.
     */
    public VerifyLauncher launch(String url, int actionType, @Nullable Bundle args) {
        try {
            FragmentActivity activity = null;
            if (activityRef != null) {
                activity = activityRef.get();
            }
            // Nothing is started when the host activity counts as destroyed.
            if (ViewUtils2.isActivityDestroyed(activity)) {
                return this;
            }
            VerifyAction action = null;
            // Without a data model or a type checker, no action is created and the call does
            // nothing.
            if (dataModel != null && dataModel.typeChecker != null) {
                // Origin-only types ignore actionType and use the fixed type 2147483644 instead.
                // When args is given, the list index and a general page URL are added to it.
                if (dataModel.typeChecker.isOriginOnly(actionType)) {
                    if (args != null) {
                        args.putString("listIndex", String.valueOf(this.getIndex()));
                        args.putString("wenview_url", WebUrlBuilder.buildGeneralPageUrl(this.url, this.dataModel == null ? "" : String.valueOf(this.dataModel.yodaResult.data.get("action")),
                                "meituan",
                                String.valueOf(this.getIndex())));
                    }
                    action = ActionFactory.createWithBundle(2147483644, args);
                } else {
                    action = ActionFactory.createWithBundle(actionType, args);
                }
            }
            if (action != null) {
                // Recorded before the action starts, so getRequestCode reflects the type of the
                // last action created even if startAction throws.
                this.requestCode = action.getActionType();
                //启动Action，发起校验
                action.startAction(this.getIndex(), TextUtils.isEmpty(url) ? this.url : url, activity, flowType, listener, actionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Changes state: it delegates to hasActiveDialog, which dismisses the loading dialog when it
     * is visible.
     */
    public boolean isShowing() {
        return hasActiveDialog();
    }

    /**
     * Dismiss any active dialog from this verify launcher
     *
     * @return <code>true</code> if there is any active dialog and dismiss it
     * <code>false</code> otherwise
     */
    private boolean hasActiveDialog() {
        // A visible loading dialog is dismissed and consumes the call. dismiss also cancels any
        // pending delayed show.
        if (loadingDialog != null && loadingDialog.dismiss()) {
            return true;
        }
        FragmentActivity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (ViewUtils2.isActivityDestroyed(activity)) {
            return false;
        }
        // otherwise let the fragment stack handle it
        return FragmentStackManager.getInstance().handleBackPressed(activity);
    }

    /**
     * After this call dataModel is null, so a later launch creates no action.
     */
    public void release() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        listener = null;
        dataModel = null;
        activityRef = null;
    }

    /**
     * Status callback passed to each started action: 0 requests the delayed loading dialog, 1
     * dismisses it along with any pending show, and other values are ignored.
     */
    private ValueCallback2<Integer> actionCallback = new ValueCallback2<Integer>() {
        @Override
        public void onValue(Integer status) {
            switch (status) {
                case 0:
                    if (loadingDialog != null) {
                        loadingDialog.showDelayed();
                    }
                    break;
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Index passed to startAction and written as listIndex for origin-only actions, so set it
     * before launch.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
