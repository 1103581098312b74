/*
 * Shows a tip popup next to a help menu view until the user taps it. Whether it was already seen
 * is a boolean kept in a preference store chosen by the current account id, so the flag is tracked
 * per account. Tapping the tip stores the flag and closes it. Closing through dismiss alone leaves
 * the flag unset, so the tip appears again on the next showIfNeeded.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.widget.TipPopup;

/**
 * 操作引导helper
 *
 */
public class HelpGuideHelper {

    private static final String SHOWN_FLAG_KEY = "showed_help_guide";

    private TipPopup helpTip;

    /**
     * 显示引导，若未显示过
     */
    public void showIfNeeded(View helpMenu, Context context) {
        if (!getPreferences().getBoolean(SHOWN_FLAG_KEY, false) && helpMenu != null) {
            show(helpMenu, context);
        }
    }

    private Preferences2 getPreferences() {
        // The store name is the account id as a string; for example, account 1024 reads the store
        // named "1024".
        int accountId = com.sankuai.ng.common.info.UserCenter2.getInstance().getAccountId();
        return PreferenceManager2.getInstance().getPreferences(String.valueOf(accountId));
    }

    private void markShown() {
        getPreferences().putBoolean(SHOWN_FLAG_KEY, true).apply();
    }

    /**
     * 关闭popup
     */
    public void dismiss() {
        if (helpTip != null && helpTip.isShowing()) {
            helpTip.dismiss();
            helpTip = null;
        }
    }

    private void show(View helpMenu, Context context) {
        // A second call while the tip is still showing does nothing, so no new tip is built over a
        // visible one.
        if (helpTip == null || !helpTip.isShowing()) {
            helpTip = new TipPopup.Builder()
                .withDefaults()
                .setTextResIds(new int[]{R.string.help_tip})
                .setIcon(
                    ContextCompat.getDrawable(context, R.drawable.widget_ic_meituan_head_small))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markShown();
                        dismiss();
                    }
                }).build();

            helpTip.show(
                helpMenu,
                2, 0, 20);
        }
    }
}
