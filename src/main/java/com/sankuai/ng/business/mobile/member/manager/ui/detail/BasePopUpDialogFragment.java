/*
 * Base for dialog fragments that open from the bottom of the screen on a transparent background,
 * where subclasses supply only the content view. onCreateView sizes the window to the screen
 * height, pins it to the bottom with the input-method animation, then delegates to
 * createContentView. onStart, which runs later, resets cancelability, background and size from the
 * overridable hooks. The show and dismiss overrides wrap the framework calls in try/catch and log
 * failures instead of throwing, and skip showing when the fragment is already attached. RxJava
 * subscriptions collected in disposables are released in onDestroy.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public abstract class BasePopUpDialogFragment extends DialogFragment {

    private static final String TAG = "WaiterBaseDialogFragment";

    /**
     * Subclasses add their subscriptions here so they are all disposed together when the fragment
     * is destroyed.
     */
    protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Notified at most once per assignment, because onDismiss clears it after calling it.
     */
    protected DismissListener dismissListener;

    //获取屏幕高度
    private static int getScreenHeight(Activity activity) {
        // Filled from the default display of the activity's window manager; only heightPixels is
        // used.
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    @Override
    public int getTheme() {
        return R.style.mobile_member_TransparentPopUpDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A height of 0 falls back to MATCH_PARENT below.
            int windowHeight = getWindowHeight(getActivity());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight);
            // 5.0 add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Setting a status bar color needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added first,
                // so the order of these two calls matters.
                window.setStatusBarColor(getResources().getColor(R.color.mobile_member_transparent));
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // The input-method animation makes the window slide in from and out to the bottom
            // edge.
            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(layoutParams);
        }
        return createContentView(inflater, container, savedInstanceState);
    }

    // for sub-class override
    protected int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Its result is the view that onCreateView returns, after the window has been set up.
     */
    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState);

    /**
     * onStart uses this both for cancel on back press and for cancel on touch outside.
     */
    protected boolean isDialogCancelable() {
        return true;
    }

    /**
     * onStart applies this as the window height, replacing the screen height set in onCreateView,
     * because onStart runs after onCreateView.
     */
    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private int getWindowHeight(Activity activity) {
        return getScreenHeight(activity);
    }

    @Override
    public void onDestroy() {
        // Disposing cancels every subscription still held; the check skips a second dispose.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isDialogCancelable());
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawableResource(R.color.NcTransparent);
        // With the defaults, a screen 1080 px wide gives a window 1080 px wide that wraps its
        // content in height.
        dialog.getWindow().setLayout(getScreenWidth(), getLayoutHeight());
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the listener after the callback means a repeated dismiss does not notify it
        // again.
        if (dismissListener != null) {
            dismissListener.onFragmentDismissed(this);
            dismissListener = null;
        }
        super.onDismiss(dialogInterface);
    }

    public interface DismissListener {
        void onFragmentDismissed(DialogFragment fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                // Sets the gravity on the live attributes object; any exception is logged so that
                // view creation continues.
                getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            // Returns -1 without showing when the fragment is already added or when the framework
            // call throws; otherwise it returns the commit id from super.
            if (!isAdded()) {
                return super.show(transaction, tag);
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return -1;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!isFragmentShown(manager)) {
                // 先移除曾经添加过的fragment
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            } else {
                LogHelper.info(TAG, "Fragment已添加，不重复添加");
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * Counts as shown if the fragment is attached or if the manager's fragment list still contains
     * this instance.
     */
    private boolean isFragmentShown(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        if (isAdded()) {
            return true;
        }
        return !CollectionUtils.isEmpty(fragments) && fragments.contains(this);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // If the normal synchronous show throws, a second attempt adds the fragment and
            // commits at once with state loss allowed; a failure there is only logged.
            super.showNow(manager, tag);
        } catch (Exception e) {
            LogHelper.info(TAG, "尝试Android 10兜底方式显示");
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitNowAllowingStateLoss();
            } catch (Exception ex) {
                LogHelper.error(TAG, "弹窗显示失败", ex);
            }
        }
    }

    @Override
    public void dismiss() {
        try {
            // Without a fragment manager the fragment is not attached, so there is nothing to
            // dismiss.
            if (getFragmentManager() == null) {
                return;
            }
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction == null) {
                return;
            }
            fragmentTransaction.commitAllowingStateLoss();
            // Dismisses with state loss allowed, so a call made after the host saved its state
            // does not throw; any other exception is logged.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Direct callers get the same guarded dismissal, with exceptions logged instead of
            // propagated.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }
}
