/*
 * Singleton that shows a tip about shortcut actions next to an anchor and stores a per-account
 * do-not-remind flag. The flag lives in a preference file named after the account id. showAt
 * returns early when that flag is stored or the static isShowing is set. Otherwise it sets
 * isShowing, dismisses any held popup and builds and shows a new one. Neither dismiss nor the
 * dismiss listener clears isShowing, so callers must call resetShowing before another tip can
 * appear. The checkbox choice is held in memory and saved on dismiss.
 */
package com.sankuai.ng.common.posui.widgets.tips;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.widget.TipPopup;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 提示用户点击快捷入口
 */
public final class ShortcutMenuTip {
    /**
     * Stored in a preference file per account, so each account keeps its own choice.
     */
    private static final String doNotRemindKey = "SHORTCUT_MENU_TIP_DO_NOT_REMIND";
    private boolean doNotRemind;

    private TipPopup popup;

    private static class InstanceHolder {
        private static final ShortcutMenuTip INSTANCE = new ShortcutMenuTip();
    }

    /**
     * The account id is read on each call, so after an account switch the new account's file is
     * consulted.
     */
    public boolean isDoNotRemind() {
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(UserCenter2.getInstance().getAccountId()))
                .getBoolean(doNotRemindKey, false);
    }

    public void setDoNotRemind() {
        PreferenceManager2.getInstance().getPreferences(String.valueOf(UserCenter2.getInstance().getAccountId()))
                .putBoolean(doNotRemindKey, true).apply();
    }

    /**
     * 展示标志
     */
    public static AtomicBoolean isShowing = new AtomicBoolean(false);

    public void show(View anchor) {
        showAt(anchor, 0, 0);
    }

    /**
     * 重置展示状态
     */
    public void resetShowing() {
        isShowing.set(false);
    }

    /**
     * Drops the popup and the in-memory checkbox choice but leaves isShowing set; does nothing
     * when no popup is held.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
            doNotRemind = false;
        }
    }

    public void showAt(View anchor, int xOff, int yOff) {
        //已经勾选不再提醒或者弹框显示中
        if (getInstance().isDoNotRemind() || isShowing.get()) {
            return;
        }
        // Marked before the popup exists, and it stays true after the popup closes until
        // resetShowing is called.
        isShowing.set(true);
        // Reached only when isShowing was reset while a popup was still held; the old one is
        // dismissed first, which also clears doNotRemind.
        if (popup != null) {
            dismiss();
        }

        TipPopup.Builder builder = new TipPopup.Builder();
        builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // State is saved and cleared only when the box was checked; an unchecked close
                // keeps popup set, and the next showAt dismisses it.
                if (doNotRemind) {
                    setDoNotRemind();
                    popup = null;
                    doNotRemind = false;
                }
            }
        }).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                doNotRemind = isChecked;
                //避免重复触发Listener
                if (buttonView.isChecked() != isChecked) {
                    buttonView.setChecked(isChecked);
                }
            }
        }).setItems(new String[]{"点击此处可进行以下快捷操作：\n\n1.快速退单：退菜退款\n\n2.反结账：修改订单"}).configure();

        popup = builder.build();
        // Uses the layout that has the no-remind checkbox; 2 and the offsets are passed through to
        // TipPopup.show unchanged.
        popup.show(R.layout.widget_tip_view_content_with_no_remind, anchor, 2, xOff, yOff);
    }

    public static ShortcutMenuTip getInstance() {
        return ShortcutMenuTip.InstanceHolder.INSTANCE;
    }

    private ShortcutMenuTip() {
    }

}
