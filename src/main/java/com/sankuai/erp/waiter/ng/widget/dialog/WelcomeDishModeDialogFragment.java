/*
 * Welcome dialog for choosing how dishes are ordered. Search mode stores 2, menu mode stores 1,
 * and skipping also stores 1. Each choice is saved through PoiSpUtil.setDishMode, reported through
 * reportMode, and then the dialog is dismissed. The show method either creates the dialog with its
 * callback or rebinds the callback to a copy already attached under TAG.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.erp.base.service.utils.ResourceUtils;

public class WelcomeDishModeDialogFragment extends BaseWelcomeDialogFragment {


    private static final String TAG = "WelcomeDishModeDialogFragment";

    /**
     * Set by showWelcomeDishModeDialog, either before show or when rebinding an attached copy;
     * reportMode falls back to the host activity when it is null.
     */
    private ModeSelectCallback modeCallback;

    /**
     * 显示 欢迎弹窗
     * @param callback 选中模式时调用
     *
     * @see ModeSelectCallback
     */
    public static void showWelcomeDishModeDialog(FragmentManager fragmentManager, ModeSelectCallback callback) {
        Fragment existingDialog = fragmentManager.findFragmentByTag(TAG);
        if (existingDialog != null && existingDialog.isAdded()) {
            // 已存在, 不显示
            // A dialog restored after recreation has no callback, so it gets this one.
            ((WelcomeDishModeDialogFragment) existingDialog).modeCallback = callback;
            return;
        }
        WelcomeDishModeDialogFragment dialogFragment = new WelcomeDishModeDialogFragment();
        // Assigned before show() so the callback is in place before the dialog can take a click.
        dialogFragment.modeCallback = callback;
        dialogFragment.show(fragmentManager, TAG);
    }

    @Override
    public String getFirstOptionText() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_search);
    }

    @Override
    public String getSecondOptionText() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_menu);
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_guide);
    }

    @Override
    public View.OnClickListener getSecondOptionListener() {
        return this::onMenuModeClick;
    }


    @Override
    public View.OnClickListener getFirstOptionListener() {
        return this::onSearchModeClick;
    }

    @Override
    public View.OnClickListener getSkipListener() {
        return this::onSkipClick;
    }

    public final void onMenuModeClick(View v) {
        LoganLogger.info(TAG, "设置点餐模式为菜单模式");
        PoiSpUtil.setDishMode(1);
        // modeCallback is null after the fragment is recreated until the host shows it again; the
        // mode is then reported to the host activity if it implements ModeSelectCallback.
        reportMode(1);
        dismiss();
    }

    public final void onSearchModeClick(View v) {
        LoganLogger.info(TAG, "设置点餐模式为搜索模式");
        PoiSpUtil.setDishMode(2);
        reportMode(2);
        dismiss();
    }

    public final void onSkipClick(View v) {
        LoganLogger.info(TAG, "跳过,设置点餐模式为菜单模式");
        // Skipping is not a separate mode: it saves and reports the same value 1 as the menu
        // option.
        PoiSpUtil.setDishMode(1);
        reportMode(1);
        dismiss();
    }

    /**
     * Uses the explicit callback first, otherwise the activity if it implements
     * ModeSelectCallback; with neither, the mode is only saved. For example, after recreation with
     * modeCallback null and a host implementing the interface, choosing search calls
     * onModeSelected(2) on that activity.
     */
    private void reportMode(int mode) {
        ModeSelectCallback callback = modeCallback;
        if (callback == null && getActivity() instanceof ModeSelectCallback) {
            callback = (ModeSelectCallback) getActivity();
        }
        if (callback != null) {
            callback.onModeSelected(mode);
        }
    }

    /**
     * 选中 模式 回调
     */
    public interface ModeSelectCallback {
        /**
         * @param mode 选中的点餐模式
         */
        void onModeSelected(int mode);
    }
}
