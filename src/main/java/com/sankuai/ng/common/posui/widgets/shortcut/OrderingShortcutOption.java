/*
 * Shortcut that opens order management. open and close report the base event and then run onClick.
 * onClick blocks secondary POS devices whose settings disallow order operations, and otherwise
 * launches ORDERS through openLauncherItem. Flag is 1, the lowest bit, and item type is 5.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;
import android.os.Bundle;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.business.setting.biz.slave.SlavePosSettingStore;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

public class OrderingShortcutOption extends BaseShortcutOption {

    private  static  final String TAG ="OrderingShortcutOption";

    public OrderingShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        super(menuOption,entryItems);
    }
    @Override
    public boolean isDropdownRule() {
        return super.isDropdownRule();
    }

    @Override
    public boolean isExposedRule() {
        return super.isExposedRule();
    }

    @Override
    public void close(Context context) {
        super.close(context);
        onClick(context);
    }

    @Override
    public void open(Context context) {
        super.open(context);
        onClick(context);
    }

    public void onClick(final Context context) {
        // A master POS always proceeds. A non-master one proceeds only when isCheckOrdersOn is
        // true; otherwise it gets a toast and nothing opens.
        if(!UserCenter2.getInstance8().isMasterPos() && !SlavePosSettingStore.getInstance().loadConfig().isCheckOrdersOn()){
            ToastUtil.show("此副收银已被设置为不允许操作订单");
           return;
        }
        // Passes a fresh bundle, which openLauncherItem fills with the shortcut extras, jump page
        // and business type.
        super.openLauncherItem(LauncherItemType.ORDERS,new Bundle());
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_order;
    }

    @Override
    public int getDropIconRes() {
        // When contracted, this returns the same icon as getIconRes; otherwise it returns the
        // drop-down variant.
        if(contracted){
            // 根据contracted判断，显示图标不同
            return R.drawable.pos_ui_shortcut_ic_order;
        }
        return R.drawable.pos_ui_diy_order_ic;
    }

    @Override
    public String getTitle() {
        return "订单管理";
    }

    @Override
    public String getShortTitle() {
        return "订单";
    }

    @Override
    public int getFlag() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
