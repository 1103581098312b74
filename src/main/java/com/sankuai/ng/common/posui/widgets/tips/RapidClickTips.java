/*
 * Counts quick successive clicks and runs a configured Action on the third click when each gap is
 * at most one second, unless the tip has been switched off. The off flag is read from the
 * shoppingcart_tips_data preferences on the first recordClick and then cached. disablePlusTips
 * sets the cache and writes the preference.
 */
package com.sankuai.ng.common.posui.widgets.tips;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;

import io.reactivex.functions.Action;

/**
 *
 * 快速连续点击,
 * 触发操作
 */
public class RapidClickTips {
    private long lastClickTime;
    private int clickCount;
    private static final long clickIntervalMs = 1000L; // N ms内的连续点击
    private static final String tipsDataPref = "shoppingcart_tips_data";
    private static final String plusTipsOffKey = "shoppingcart_plus_tips_off";

    /**
     * Null means not loaded yet; a failed read caches false, so the read is not retried.
     */
    Boolean plusTipsOff;

    private Action action;

    public void setAction(Action action) {
        this.action = action;
    }

    public void recordClick() {
        // 提示关闭后不再出现
        if (plusTipsOff == null) {
            try {
                plusTipsOff = PreferenceManager2.getInstance().getPreferences(tipsDataPref).getBoolean(plusTipsOffKey, false);
            } catch (Exception e) {
                LogHelper.logError(e);
                plusTipsOff = false;
            }
        }
        if (plusTipsOff) {
            return;
        }
        // 间隔不超过1秒的连续点击达到三次时触发操作
        long now = System.currentTimeMillis();
        // Trace: clicks at 0, 600 and 1500 ms give counts 1, 2, 3 and run the action. A gap over
        // 1000 ms, such as 0 then 1200, restarts at 1. A gap of exactly 1000 ms still counts as
        // consecutive.
        if (now - lastClickTime > clickIntervalMs) {
            clickCount = 1;
        } else {
            clickCount++;
            // Only the exact third click fires; a fourth or later click in the same streak does
            // not, until a longer gap resets the count.
            if (clickCount == 3 && action != null) {
                try {
                    // Exceptions from the action are logged and swallowed, so recordClick does not
                    // throw because of it.
                    action.run();
                } catch (Exception e) {
                    LogHelper.logError(e);
                }
            }
        }
        lastClickTime = now;
    }

    /**
     * 关闭提示，之后不再出现
     */
    public void disablePlusTips() {
        plusTipsOff = true;
        try {
            PreferenceManager2.getInstance().getPreferences(tipsDataPref).putBoolean(plusTipsOffKey, true);
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }
}
