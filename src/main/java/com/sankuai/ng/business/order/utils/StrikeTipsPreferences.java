/*
 * Stores tip state for each account: whether the strike tips and two newer dialogs were dismissed,
 * and the current help-info step. Every access goes through getPreferences, which reopens the
 * preferences file named after the account id whenever the signed-in account differs from the
 * cached one. Step changes and dialog dismissals post an IntValueHolder carrying the step on
 * RxBus. Writes are committed before anything is posted.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.rxbus.RxBus;

public final class StrikeTipsPreferences {

    public static final String STRIKE_TIPS_KEY = "HAVE_DISMISS_STRIKE_TIPS";

    public static final String STRIKE_TIPS_NEW_LIST_KEY = "HAVE_DISMISS_STRIKE_TIPS_NEW_LIST_DIALOG_5.18";

    public static final String STRIKE_TIPS_NEW_CART_KEY = "HAVE_DISMISS_STRIKE_TIPS_NEW_CART_DIALOG_5.18";

    public static final String HELP_INFO_STEP = "HELP_INFO_STEP";

    public static final int STEP_NONE = 0;

    public static final int STEP_FIRST = 1;

    public static final int STEP_SECOND = 2;

    public static final int STEP_THIRD = 3;

    public static final int STEP_MAX = Integer.MAX_VALUE;

    private Preferences2 preferences;
    /**
     * Account id that the cached preferences belong to.
     */
    private int shopId;

    public void setHelpInfoStep(int step) {
        getPreferences().putInt(HELP_INFO_STEP, step).commit();
        // The post comes after the commit, so a listener that calls getHelpInfoStep sees the new
        // value.
        RxBus.getInstance().post(new IntValueHolder(step));
    }

    public int getHelpInfoStep() {
        return getPreferences().getInt(HELP_INFO_STEP, STEP_NONE);
    }

    public void markStrikeTipsDismissed() {
        getPreferences().putBoolean(STRIKE_TIPS_KEY, true).commit();
    }

    public boolean isStrikeTipsDismissed() {
        return getPreferences().getBoolean(STRIKE_TIPS_KEY, false);
    }

    public void markNewListDialogDismissed() {
        getPreferences().putBoolean(STRIKE_TIPS_NEW_LIST_KEY, true).commit();
        int helpInfoStep = getHelpInfoStep();
        // The current step is posted only when it is neither STEP_SECOND nor STEP_THIRD; for
        // example, STEP_NONE or STEP_FIRST is sent again.
        if (helpInfoStep != STEP_THIRD && helpInfoStep != STEP_SECOND) {
            RxBus.getInstance().post(new IntValueHolder(helpInfoStep));
        }
    }

    public void markNewCartDialogDismissed() {
        getPreferences().putBoolean(STRIKE_TIPS_NEW_CART_KEY, true).commit();
        int helpInfoStep = getHelpInfoStep();
        if (helpInfoStep != STEP_THIRD && helpInfoStep != STEP_SECOND) {
            RxBus.getInstance().post(new IntValueHolder(helpInfoStep));
        }
    }

    /**
     * Posts the stored step again under the same rule as the dismiss methods.
     */
    public void postHelpInfoStep() {
        int helpInfoStep = getHelpInfoStep();
        if (helpInfoStep != STEP_THIRD && helpInfoStep != STEP_SECOND) {
            RxBus.getInstance().post(new IntValueHolder(helpInfoStep));
        }
    }

    public boolean isNewListDialogDismissed() {
        return getPreferences().getBoolean(STRIKE_TIPS_NEW_LIST_KEY, false);
    }

    public boolean isNewCartDialogDismissed() {
        return getPreferences().getBoolean(STRIKE_TIPS_NEW_CART_KEY, false);
    }

    public static StrikeTipsPreferences getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Preferences2 getPreferences() {
        // Reloads when the account has changed since the last load, so each account keeps its own
        // flags; for example, switching from account 1001 to 1002 opens the file "1002".
        if (shopId != UserCenter2.getInstance().getAccountId() || preferences == null) {
            loadPreferences();
        }
        return preferences;
    }

    private void loadPreferences() {
        shopId = UserCenter2.getInstance().getAccountId();
        preferences = PreferenceManager2.getInstance().getPreferences(String.valueOf(shopId));
    }

    private StrikeTipsPreferences() {
        loadPreferences();
    }

    private static class SingletonHolder {
        private static final StrikeTipsPreferences INSTANCE = new StrikeTipsPreferences();
    }
}
