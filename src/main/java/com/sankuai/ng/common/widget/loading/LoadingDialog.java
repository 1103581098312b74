/*
 * Centred loading spinner shown as a support DialogFragment, with optional description text and
 * dim level set before showing. show adds the fragment through a state-loss-tolerant transaction,
 * only from the main thread and only once, guarded by the shown flag, and reports the start to
 * LoadingReportUtils; dismiss clears the flag, reports the end and removes the fragment. The
 * content is a LoadingView built in onCreateView, while window flags, dimming and cancel-on-touch
 * are applied in onActivityCreated. Lifecycle callbacks log to the page trace tag, and onDestroy
 * logs how long the dialog lived.
 */
package com.sankuai.ng.common.widget.loading;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ImmersiveUtils;

/**
 * 全局Loading弹窗
 */
public final class LoadingDialog extends DialogFragment {

    /**
     * True from the moment show starts the transaction until dismiss runs; it blocks a second
     * show, and dismiss and updateLoadingDes act only while it is set.
     */
    private boolean shown;
    /**
     * Dim level behind the dialog window; the default 0 removes dimming entirely in
     * onActivityCreated.
     */
    private float dimAmount;
    private LoadingView loadingView;
    /**
     * Description stored before the view exists and applied in onCreateView when non-empty.
     */
    private String loadingDes;
    public static final String PAGE_TRACE_TAG = "page_trace";

    /**
     * Set in onCreateView and used by onDestroy to log the loading duration.
     */
    private long createTime;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.info(PAGE_TRACE_TAG,getClass().getName() + " onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        createTime = System.currentTimeMillis();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A colour value of 0 is fully transparent, so only the card-shaped LoadingView is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingView = new LoadingView(getContext());
        if(!TextUtils.isEmpty(loadingDes)){
            loadingView.setLoadingDes(loadingDes);
        }
        return loadingView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window w = getDialog().getWindow();
        if(w == null){
            return;
        }
        // The window starts non-focusable; the show listener below removes this flag and then
        // calls ImmersiveUtils.hideSystemUI on the visible window.
        w.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        lp.dimAmount = dimAmount;
        // Exactly 0 clears FLAG_DIM_BEHIND; any other value, e.g. 0.5, keeps the flag and dims by
        // that amount.
        if(dimAmount == 0.0F) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            w
                    .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                setCancelable(isCancelable());
                ImmersiveUtils.hideSystemUI(w);
            }
        });
        w.setAttributes(lp);
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Reads the value that show stored through setCancelable, so touching outside cancels only
        // when the dialog was shown with cancelable true.
        getDialog().setCanceledOnTouchOutside(isCancelable());
    }

    /**
     * Takes effect only if called before the window is set up in onActivityCreated.
     */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, false);
    }

    public void show(FragmentManager fragmentManager, boolean cancelable) {
        // Calls off the main thread are logged and dropped without showing anything.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog not in main thread");
            return;
        }

        try {
            // The flag and isAdded together make repeated show calls no-ops until dismiss resets
            // the flag.
            if (!shown && !isAdded()) {
                LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog show");
                LoadingReportUtils.INSTANCE.onShow(this);
                shown = true;
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.add(this, "loading");
                // The commit runs asynchronously, so setCancelable below is in place before
                // onActivityCreated reads isCancelable.
                beginTransaction.commitAllowingStateLoss();
                beginTransaction.show(this);
                setCancelable(cancelable);
            }
        } catch (Throwable e) {
            LogHelper.logError(PAGE_TRACE_TAG, e);
        }
    }

    /**
     * Same as the two-argument show, but adds the fragment under the caller's tag instead of
     * "loading".
     */
    public void show(FragmentManager fragmentManager, String tag, boolean cancelable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog not in main thread");
            return;
        }

        try {
            if (!shown && !isAdded()) {
                LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog show");
                LoadingReportUtils.INSTANCE.onShow(this);
                shown = true;
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.add(this, tag);
                beginTransaction.commitAllowingStateLoss();
                beginTransaction.show(this);
                setCancelable(cancelable);
            }
        } catch (Throwable e) {
            LogHelper.logError(PAGE_TRACE_TAG, e);
        }
    }

    /**
     * 解决 Can not perform this action after onSaveInstanceState 异常
     */
    @Override
    public void dismiss() {
        try {
            // Does nothing unless shown; the flag is cleared and the end is reported before
            // removal, even when no fragment manager is attached.
            if (shown) {
                LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog dismiss");
                LoadingReportUtils.INSTANCE.onDismiss(this);
                shown = false;
                // Without a fragment manager the fragment is not attached, so only the flag and
                // the report are updated.
                if (getFragmentManager() != null) {
                    dismissAllowingStateLoss();
                }
            }
        } catch (Throwable e) {
            LogHelper.logError(PAGE_TRACE_TAG, e);
        }
    }

    public boolean isShown() {
        return shown;
    }

    public void setLoadingDes(String loadingDes) {
        this.loadingDes = loadingDes;
    }

    /**
     * Applies new text to a dialog that is already showing; the text is stored even when empty,
     * but an empty value leaves the text on screen unchanged.
     */
    public void updateLoadingDes(String des){
        try {
            if (shown && loadingView != null) {
                LogHelper.info(PAGE_TRACE_TAG, "LoadingDialog updateTvDes" + des);
                setLoadingDes(des);
                if(!TextUtils.isEmpty(loadingDes)){
                    loadingView.setLoadingDes(loadingDes);
                }
            }
        } catch (Throwable e) {
            LogHelper.logError(PAGE_TRACE_TAG, e);
        }
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }


    @Override
    public void onResume() {
        super.onResume();
        LogHelper.info(PAGE_TRACE_TAG, getClass().getName() + " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.info(PAGE_TRACE_TAG, getClass().getName() + " onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.info(PAGE_TRACE_TAG, getClass().getName() + " onDestroy");
        // createTime comes from onCreateView, so this is the time from view creation to
        // destruction in milliseconds.
        long consumeTime = System.currentTimeMillis() - createTime;
        LogHelper.info(PAGE_TRACE_TAG, getClass().getName(), " loading 耗时", consumeTime, "ms");
    }
}
