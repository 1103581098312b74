/*
 * Holds the login log tag and reports whether a login plugin is usable: false when none is
 * registered, otherwise whatever the plugin's isEnabled returns.
 */
package com.meituan.passport;

import com.meituan.passport.plugins.LoginPlugin;
import com.meituan.passport.plugins.PluginManager2;

public class LoginLogUtils {
    public static final String logTag = "LoginActivity-->";

    public static boolean isPluginAvailable()
    {
        LoginPlugin plugin = PluginManager2.getInstance().getLoginPlugin();
        if(plugin != null)
            return plugin.isEnabled();
        else return false;
    }
}
