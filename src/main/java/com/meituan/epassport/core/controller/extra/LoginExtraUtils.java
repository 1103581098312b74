package com.meituan.epassport.core.controller.extra;

import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.theme.config.ThemeConfig;

/**
 * Reads a login screen's mode: an int of flags. The two low bits are the tab layout
 * (EPassportTheme.LoginType ordinal); the other bits switch single features on. A controller that
 * is shown registers its mode as the current one (setCurrentLoginMode) so dialogs opened from it
 * (voice verification) use the same mode.
 */
public class LoginExtraUtils {
    private static final int TAB_MASK = 0x3;
    public static final int FLAG_TENANT = 1 << 2;
    public static final int FLAG_INTERNATIONAL_CODE = 1 << 3;
    public static final int FLAG_PART_TYPE_DISABLED = 1 << 4;
    public static final int FLAG_WAIMAI = 1 << 5;
    public static final int FLAG_VERIFY_USER = 1 << 6;
    public static final int FLAG_VERIFICATION = 1 << 7;

    private static volatile int currentMode = -1;

    /** The login mode the installed theme asks for: its tab layout, tenant and country-code inputs. */
    public static int getDefaultMode() {
        EPassportTheme.LoginType type = ThemeConfig.getLoginType();
        int mode = (type == null ? EPassportTheme.LoginType.ACCOUNT_MOBILE : type).ordinal();
        if (ThemeConfig.isTenantEnabled()) {
            mode |= FLAG_TENANT;
        }
        if (ThemeConfig.isInterCodeVisible()) {
            mode |= FLAG_INTERNATIONAL_CODE;
        }
        return mode;
    }

    /** The mode of the login screen shown last, or the default mode before any was shown. */
    public static int currentLoginMode() {
        int mode = currentMode;
        return mode == -1 ? getDefaultMode() : mode;
    }

    public static void setCurrentLoginMode(int mode) {
        currentMode = mode;
    }

    public static EPassportTheme.LoginType getTabType(int mode) {
        return EPassportTheme.LoginType.values()[mode & TAB_MASK];
    }

    public static boolean isTenantVisible(int mode) {
        return (mode & FLAG_TENANT) != 0;
    }

    public static boolean isInternationalCodeVisible(int mode) {
        return (mode & FLAG_INTERNATIONAL_CODE) != 0;
    }

    public static boolean isPartTypeDisabled(int mode) {
        return (mode & FLAG_PART_TYPE_DISABLED) != 0;
    }

    public static boolean isWaimai(int mode) {
        return (mode & FLAG_WAIMAI) != 0;
    }

    public static boolean isVerifyUser(int mode) {
        return (mode & FLAG_VERIFY_USER) != 0;
    }

    /** Verification screens check an account without signing in. */
    public static boolean isVerificationMode(int mode) {
        return (mode & FLAG_VERIFICATION) != 0;
    }

    public static boolean isLoginMode(int mode) {
        return (mode & FLAG_VERIFICATION) == 0;
    }
}
