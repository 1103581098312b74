/*
 * Keeps the login activity's shared toolbar in step with the elder-mode login flow, running once
 * after each navigation on the NavController it is registered with. The destination label is
 * mapped to an ElderLoginNavigateType, and that choice sets the back or close icon and its tap
 * action. It also sets the activity's isLoginFragment flag, the menu visibility, the tint colours
 * and the help menu. The listener writes into the activity's toolbar, isLoginFragment and
 * fragmentContainerView, so those must exist before the first navigation fires.
 */
package com.meituan.passport;

import android.support.annotation.NonNull;

import com.meituan.passport.login.ElderLoginNavigateType;
import com.meituan.passport.plugins.PassportPlugins;
import com.meituan.passport.utils.HelpUtils;
import com.meituan.passport.utils.LoginExitReporter;
import com.meituan.passport.utils.ThemeColors;
import com.sankuai.meituan.navigation.NavController;
import com.sankuai.meituan.navigation.Navigation;
import com.sankuai.meituan.navigation.common.NavDestination;

class LoginActivityElderNavigationListener implements NavController.OnNavigatedListener {
    final LoginActivity activity;

    LoginActivityElderNavigationListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onNavigated(@NonNull NavController controller, @NonNull NavDestination destination) {
        // The label must be non-null, because toString is called on it directly. The switch also
        // needs from() to return a constant, since switching on a null enum throws.
        ElderLoginNavigateType from = ElderLoginNavigateType.from(destination.getLabel().toString());
        switch (from) {
            case AccountPassword:
            case DynamicAccount:
                // Both login-form pages share a close icon. The exit code is chosen from the page:
                // 3 for AccountPassword and 2 for DynamicAccount. Both pass "-999" as the extra
                // value, then close through finishAndNotify.
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_close, v -> {
                    LoginExitReporter.getInstance().reportExit(this.activity, from == ElderLoginNavigateType.AccountPassword ? 3 : 2, "-999");
                    this.activity.finishAndNotify();
                });
                break;
            case ChinaMobile:
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_close, v -> {
                    // Here the extra exit value is the operator type read from the operator plugin
                    // at tap time, not at navigation time.
                    LoginExitReporter.getInstance().reportExit(this.activity, 1, PassportPlugins.getInstance().getOperatorPlugin().getOperatorType());
                    this.activity.finishAndNotify();
                });
                break;
            case DynamicVerify:
                // The verify page is the only one that gets a back arrow, and it pops one
                // destination instead of closing the activity.
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_back, v -> Navigation.findNavController(this.activity.fragmentContainerView).navigateUp());
                break;
            case UnionLogin:
                this.activity.toolbar.setBackImage(R.drawable.passport_actionbar_close, v -> {
                    LoginExitReporter.getInstance().reportExit(this.activity, 0, "-999");
                    this.activity.finishAndNotify();
                });
                break;
        }
        // Only the two login-form pages count as the login fragment, and their menu follows the
        // forget-password switch. Every other page, mapped or not, always shows the menu.
        if (from == ElderLoginNavigateType.AccountPassword || from == ElderLoginNavigateType.DynamicAccount) {
            this.activity.isLoginFragment = true;
            this.activity.toolbar.setMenuVisible(PassportUIConfig.isShowForgetPassword());
        } else {
            this.activity.isLoginFragment = false;
            this.activity.toolbar.setMenuVisible(true);
        }
        // Tints are reapplied on every navigation, so a theme colour change is picked up on the
        // next page switch.
        this.activity.toolbar.setBackImageColor(ThemeColors.getThemeColor(this.activity));
        this.activity.toolbar.setMenuTextColor(ThemeColors.getThemeColor(this.activity));
        // The help menu is installed only when the toolbar is enabled. A host-supplied listener
        // wins; otherwise the help page opens with a null type.
        if (PassportUIConfig.isShowToolbar()) {
            if (PassportUIConfig.getHelpClickListener() != null) {
                this.activity.toolbar.setMenu(R.string.passport_menu_help, PassportUIConfig.getHelpClickListener());
            } else {
                this.activity.toolbar.setMenu(R.string.passport_menu_help, v -> HelpUtils.openHelpPage(this.activity, null));
            }
        }
    }
}
