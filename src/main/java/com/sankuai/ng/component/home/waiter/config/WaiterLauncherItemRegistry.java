/*
 * Holds a fixed list of launcher entries, built once in a static block with the gift-coupon item
 * before the stock item, and answers every lookup by enum key against that list. Each lookup uses
 * the first item whose key matches. A key with no registered item gets a settings icon, no
 * training permission, and no launch.
 */
package com.sankuai.ng.component.home.waiter.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.component.home.R;

import java.util.ArrayList;
import java.util.List;

public class WaiterLauncherItemRegistry {

    /**
     * 注册插件列表
     */
    private static List<WaiterLauncherItem> items = new ArrayList<>();

    static {
        // The order in which items are added here is the order in which addVisibleItems appends
        // the visible keys.
        GiftCouponLauncherItem GiftCouponItem = new GiftCouponLauncherItem();
        StockLauncherItem StockItem = new StockLauncherItem();
        items.add(GiftCouponItem);
        items.add(StockItem);
    }

    /**
     * 根据能力确定展示或隐藏 需要兼顾顺序
     */
    public static void addVisibleItems(List<WaiterLauncherItemEnum> visibleItems) {
        // This appends to the caller's list without clearing it, so the list must be non-null and
        // mutable, and any entries already in it stay ahead of these.
        for (WaiterLauncherItem item : items) {
            if (item.isShown()) {
                // 记录所有展示的列表项
                visibleItems.add(item.getItemEnum());
            }
        }
    }

    /**
     * 获取对应列表项icon
     */
    public static Drawable getIconDrawable(WaiterLauncherItemEnum key) {
        for (WaiterLauncherItem item : items) {
            if (item.getItemEnum().equals(key)) {
                return ResourceUtils.getDrawable(item.getIconResId());
            }
        }

        // A key with no registered item, such as TABLE, gets the settings drawable.
        return ResourceUtils.getDrawable(R.drawable.home_setting);
    }

    public static boolean isTrainingModeAllowed(WaiterLauncherItemEnum key) {
        for (WaiterLauncherItem item : items) {
            if (item.getItemEnum().equals(key)) {
                return item.isTrainingModeAllowed();
            }
        }

        // Returns false for any key with no registered item, for example ORDER.
        return false;
    }

    /**
     * 处理item的点击事件
     */
    public static boolean launchItem(WaiterLauncherItemEnum key, Context context) {
        for (WaiterLauncherItem item : items) {
            if (item.getItemEnum().equals(key)) {
                item.launch(context);
                return true;
            }
        }

        // Returning false tells the caller that no registered item handled the tap.
        return false;
    }



}
