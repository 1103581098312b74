/*
 * Static helpers that put a help-center entry into the first slot of a CommonTitleMenu's title bar
 * configuration. Each setter logs the call. When the menu is null it logs an error and returns;
 * otherwise it writes the slot back through setFirstSlot.
 */
package com.sankuai.ng.common.posui.widgets;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots.TitleBarSlot;

public final class CommonTitleMenuUtils {

    private final static String TAG =  "CommonTitleMenuUtils";

    /**
     * 设置页面帮助中心URL链接(其实应该用configHelpCenter)
     */
    @Deprecated
    public static void configHelpCenterUrl(@Nullable CommonTitleMenu commonTitleMenu,
                                           @Nullable String url) {
        configHelpCenter(commonTitleMenu,url,"");

    }

    public static void configHelpCenter(@Nullable CommonTitleMenu commonTitleMenu,
                                            @Nullable String text,@Nullable String url) {
        LogHelper.warn(TAG,"configHelpCenter:"+text);
        if (commonTitleMenu == null ){
            LogHelper.error(TAG,"configHelpCenter:commonTitleMenu is null");
            return;
        }

        TitleBarSlots titleBarSlots = commonTitleMenu.getTitleBarConfig();
        // An existing first slot is edited in place, so its fields other than text and action keep
        // their values. A new slot is made only when none is set yet.
        TitleBarSlot titleBarSlot = titleBarSlots.getFirstSlot();
        if (titleBarSlot == null){
            titleBarSlot = new TitleBarSlot();
        }
        titleBarSlot.text = text;
        titleBarSlot.action = url;
        titleBarSlots.setFirstSlot(titleBarSlot);
    }

    public static void setHelpCenterItem(@Nullable CommonTitleMenu commonTitleMenu,
                                         @NonNull TitleBarSlot titleBarSlot) {
        LogHelper.warn(TAG,"configHelpCenter:"+titleBarSlot.toString());
        if (commonTitleMenu == null ){
            LogHelper.error(TAG,"configHelpCenter:commonTitleMenu is null");
            return;
        }
        TitleBarSlots titleBarSlots = commonTitleMenu.getTitleBarConfig();
        // Unlike configHelpCenter, the caller's slot replaces the current one whole, so nothing
        // from the previous slot survives.
        titleBarSlots.setFirstSlot(titleBarSlot);
    }
}
