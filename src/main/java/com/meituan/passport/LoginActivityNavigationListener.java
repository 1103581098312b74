/*
 * Keeps the login activity's toolbar matched to the current page of the outer login flow each time
 * the NavController reports a navigation. The destination label is mapped to an
 * OuterLoginNavigateType. From that, the listener installs a close or back action that first
 * reports a click event, and records which LoginNavigateType the help page should open for. It
 * then sets isLoginFragment, the menu visibility, the tints and the help menu on the shared
 * activity. Every value it writes lives on the activity, so this listener and the activity's own
 * code see the same toolbar state.
 */
package com.meituan.passport;

import android.support.annotation.NonNull;

import com.meituan.passport.login.LoginNavigateType;
import com.meituan.passport.login.OuterLoginNavigateType;
import com.meituan.passport.plugins.PassportPlugins;
import com.meituan.passport.utils.HelpUtils;
import com.meituan.passport.utils.LoginExitReporter;
import com.meituan.passport.utils.StatisticsUtils;
import com.meituan.passport.utils.ThemeColors;
import com.sankuai.meituan.navigation.NavController;
import com.sankuai.meituan.navigation.Navigation;
import com.sankuai.meituan.navigation.common.NavDestination;

import java.util.HashMap;
import java.util.Map;

class LoginActivityNavigationListener implements NavController.OnNavigatedListener {
    final LoginActivity activity;

    LoginActivityNavigationListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onNavigated(@NonNull NavController controller, @NonNull NavDestination destination) {
        // The label must be non-null, and from() must return a constant, or the switch throws.
        OuterLoginNavigateType from = OuterLoginNavigateType.from(destination.getLabel().toString());
        // Defaults to ChinaMobile, and only the OuterDynamicAccount case changes it. For example,
        // arriving on DynamicVerify leaves it as ChinaMobile, so the default help page from the
        // verify page opens for ChinaMobile.
        LoginNavigateType loginNavigateType = LoginNavigateType.ChinaMobile;
        switch (from) {
            case OuterDynamicAccount:
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_close, v -> {
                    // The click statistic is sent before the exit report and before the activity
                    // closes, so it is recorded even though the screen goes away right after.
                    StatisticsUtils.reportClick(this.activity, "b_gjapgn91", "c_hvcwz3nv");
                    LoginExitReporter.getInstance().reportExit(this.activity, 2, "-999");
                    this.activity.finishAndNotify();
                });
                loginNavigateType = LoginNavigateType.DynamicAccount;
                break;
            case OuterChinaMobile:
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_close, v -> {
                    Map<String, Object> params = new HashMap<>();
                    // With an operator plugin present, operator_type carries its operator type and
                    // an exit report with code 1 is sent. Without one, operator_type is an empty
                    // string and no exit report is sent; only the click statistic goes out.
                    if (PassportPlugins.getInstance().getOperatorPlugin() != null) {
                        params.put("operator_type", PassportPlugins.getInstance().getOperatorPlugin().getOperatorType());
                        LoginExitReporter.getInstance().reportExit(this.activity, 1, PassportPlugins.getInstance().getOperatorPlugin().getOperatorType());
                    } else {
                        params.put("operator_type", "");
                    }
                    StatisticsUtils.reportClick(this.activity, "b_gjapgn91", "c_lfb1eao8", params);
                    this.activity.finishAndNotify();
                });
                loginNavigateType = LoginNavigateType.ChinaMobile;
                break;
            case DynamicVerify:
                // The back arrow on the verify page reports its own click event and then pops one
                // destination, leaving the activity open.
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_back, v -> {
                    StatisticsUtils.reportClick(this.activity, "b_g1h1dkf9", "c_ph4yzc83");
                    Navigation.findNavController(this.activity.fragmentContainerView).navigateUp();
                });
                break;
        }
        // Only OuterDynamicAccount is treated as the login fragment, with menu visibility tied to
        // the forget-password switch. Every other page always shows the menu.
        if (from == OuterLoginNavigateType.OuterDynamicAccount) {
            this.activity.isLoginFragment = true;
            this.activity.toolbar.setMenuVisible(PassportUIConfig.isShowForgetPassword());
        } else {
            this.activity.isLoginFragment = false;
            this.activity.toolbar.setMenuVisible(true);
        }
        this.activity.toolbar.setBackImageColor(ThemeColors.getThemeColor(this.activity));
        this.activity.toolbar.setMenuTextColor(ThemeColors.getThemeColor(this.activity));
        // The help menu is set only when the toolbar is enabled, and a host listener takes
        // precedence over the default help page.
        if (PassportUIConfig.isShowToolbar()) {
            if (PassportUIConfig.getHelpClickListener() != null) {
                this.activity.toolbar.setMenu(R.string.passport_menu_help, PassportUIConfig.getHelpClickListener());
            } else {
                // The copy is needed because loginNavigateType is reassigned above and so is not
                // effectively final. A Java lambda can capture only an effectively final local.
                final LoginNavigateType helpType = loginNavigateType;
                this.activity.toolbar.setMenu(R.string.passport_menu_help, v -> HelpUtils.openHelpPage(this.activity, helpType));
            }
        }
    }
}
