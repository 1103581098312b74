/*
 * Lazily created singleton that builds a tip popup telling users the main menu leads back home. It
 * persists a no-remind choice under NO_REMIND in the LAUNCHER_MENU_KEY preference file. The
 * checkbox listener only records the choice in memory, and it is written to preferences when the
 * popup is dismissed. isNoRemind reads the stored value, not the field, and showWithOffset does
 * not consult it, so honouring the choice is up to the caller.
 */
package com.sankuai.ng.common.posui.widgets.tips;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.widget.TipPopup;

/**
 * 提示用户点击主菜单可回到主界面
 */
public final class LauncherMenuTips {
    public static final String prefFile = "LAUNCHER_MENU_KEY";
    public static final String noRemindKey = "NO_REMIND";
    /**
     * Set only by the checkbox listener and read by saveIfNoRemind on dismiss; nothing here sets
     * it back to false.
     */
    private boolean noRemind;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * ensures it is built once even across threads.
     */
    private static class InstanceHolder {
        private static final LauncherMenuTips INSTANCE = new LauncherMenuTips();
    }

    public boolean isNoRemind() {
        return PreferenceManager2.getInstance().getPreferences(prefFile).getBoolean(noRemindKey, false);
    }

    public void setNoRemind() {
        // Only ever writes true; no method here clears the stored flag.
        PreferenceManager2.getInstance().getPreferences(prefFile).putBoolean(noRemindKey, true).apply();
    }

    public TipPopup show(View anchor) {
        return showWithOffset(anchor, 0, 0);
    }

    public TipPopup showWithOffset(View anchor, int xOff, int yOff) {
        TipPopup.Builder builder = new TipPopup.Builder();
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                saveIfNoRemind();
            }
        }).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Held in memory only; it reaches preferences when the popup is dismissed.
                noRemind = isChecked;
                //避免重复触发Listener
                if (buttonView.isChecked() != isChecked) {
                    buttonView.setChecked(isChecked);
                }
            }
        }).setItems(new String[]{"点击此处可返回首页"}).configure();

        return builder.build();
    }

    private void saveIfNoRemind() {
        if (noRemind) {
            setNoRemind();
        }
    }

    public static LauncherMenuTips getInstance() {
        return LauncherMenuTips.InstanceHolder.INSTANCE;
    }

    private LauncherMenuTips() {
    }
}
