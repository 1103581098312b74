package com.sankuai.ng.common.posui.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

public class CommonUIUtils {
    private static final String TAG = "CommonUIUtils";

    /**
     * Returns null when there is no top activity or it is not a FragmentActivity. Support dialogs
     * need that activity's support FragmentManager.
     */
    @Nullable
    private static FragmentActivity getActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(TAG, "[method = getActivity] activity 为空");
            return null;
        }

        if (!(activity instanceof FragmentActivity)) {
            LogHelper.error(TAG, "[method = getActivity] activity 不是 FragmentActivity");
            return null;
        }

        return (FragmentActivity) activity;
    }

    /**
     * 获取 FragmentManager，直接从当前 Activity 获取
     *
     * @return 当前 Activity 中的 FragmentManager
     */
    @Nullable
    public static FragmentManager getFragmentManager() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return activity.getSupportFragmentManager();
        } else {
            return null;
        }
    }

    /**
     * 先移除同 Tag 的已有弹窗，再立即显示新的 DialogFragment，避免重复弹出
     *
     * @param tag    统一管理 DialogFragment 的 Tag
     * @param dialog 需要显示的 DialogFragment
     * @return 没有可用的 Activity 时返回 false
     */
    public static boolean showDialog(String tag, @NonNull DialogFragment dialog) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment oldDialog = fm.findFragmentByTag(tag);
        // Only an attached fragment is removed. commitAllowingStateLoss lets this run after the
        // activity has saved its state, but the removal is then not restored with that state.
        if (oldDialog != null && oldDialog.isAdded()) {
            fm.beginTransaction().remove(oldDialog).commitAllowingStateLoss();
        }
        // The dialog is committed at once, so a second call with the same tag right after this one
        // finds this dialog and replaces it.
        if (fm.isStateSaved()) {
            fm.beginTransaction().add(dialog, tag).commitNowAllowingStateLoss();
        } else {
            dialog.showNow(fm, tag);
        }
        return true;
    }
}
