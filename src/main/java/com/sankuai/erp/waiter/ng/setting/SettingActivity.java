/*
 * Shows a settings screen whose rows come from a list of SettingItem objects. The constructor
 * fills the list with a system item and an about item, and both share the SettingManager
 * singleton. init then walks the list, has each item create its view in the container and bind it,
 * and puts a divider view between consecutive items. launch opens the screen from any Context.
 * Most methods first ask Robust's PatchProxy whether a replacement is registered, and if one is,
 * they run it and return.
 */
package com.sankuai.erp.waiter.ng.setting;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustBitConfig;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.setting.item.AboutSettingItem;
import com.sankuai.erp.waiter.ng.setting.item.SystemSettingItem;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends WaiterBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * List order is the on-screen order of the rows; the constructor fills it and init reads it.
     */
    private List<SettingItem> settingItems;

    public SettingActivity() {
        // When PatchProxy reports a patch for this constructor, the patch runs and the item list
        // is not built here.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d5ab9387a3825a030f618819502ca166", RobustBitConfig.DEFAULT_VALUE, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d5ab9387a3825a030f618819502ca166", new Class[0], Void.TYPE);
            return;
        }
        // An anonymous ArrayList subclass adds the items in its instance initializer, so each add
        // here becomes one more row, shown in insertion order.
        settingItems = new ArrayList<SettingItem>() {
            {
                add(new SystemSettingItem(SettingManager.getInstance()));               // 系统设置
                add(new AboutSettingItem(SettingManager.getInstance()));               // 关于
            }
        };
    }

    public static void launch(@NonNull Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, "c5f9d02edf18364317264f281ba80d06", RobustBitConfig.DEFAULT_VALUE, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, "c5f9d02edf18364317264f281ba80d06", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // No options Bundle is passed, so the activity starts without extra launch options.
        ActivityCompat.startActivity(context, new Intent(context, SettingActivity.class), null);
    }

    //====================初始化=====================
    @Override
    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "08825a3759b9660b772327571a643dc7", RobustBitConfig.DEFAULT_VALUE, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "08825a3759b9660b772327571a643dc7", new Class[0], Void.TYPE);
            return;
        }
        //标题颜色及返回
        setToolbarTheme(false);

        // The cast requires view_setting_container in this activity's content view to be a
        // LinearLayout, or it throws ClassCastException.
        LinearLayout containerView = (LinearLayout) findViewById(R.id.view_setting_container);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Dividers go only between items. With 2 items, i takes 0 and 1, and a divider is added
        // only after i = 0, since 1 < 1 is false. An empty list adds nothing.
        int size = settingItems.size();
        for (int i = 0; i < size; i++) {
            SettingItem item = settingItems.get(i);
            // The loop itself adds only dividers, so each row's view comes from createView, which
            // gets the container. createView runs before bindView for every item.
            item.createView(layoutInflater, containerView);
            item.bindView();

            if (i < size - 1) {
                //数据项不是最后一项则添加分割线
                containerView.addView(createDivideLine());
            }
        }
    }

    /**
     * 创建数据项之间的分割线
     *
     * @return 分割线View
     */
    private View createDivideLine() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0e938a77d60444f207e526030e7bc512", RobustBitConfig.DEFAULT_VALUE, new Class[0], View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0e938a77d60444f207e526030e7bc512", new Class[0], View.class);
        }
        // A plain View filled with the divider color serves as the line: it is as wide as the
        // parent and as tall as the dp_half_1 dimension.
        View divideView = new View(this);
        LinearLayout.LayoutParams divideParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_1));
        //距左边的边距15dp
        divideParam.setMarginStart((int) ResourceUtils.getResources().getDimension(R.dimen.dp_15));

        divideView.setLayoutParams(divideParam);
        divideView.setBackgroundColor(ResourceUtils.getColor(R.color.NcDivideLineColor));

        return divideView;
    }

    @Override
    public boolean isShowBack() {
        // The toolbar shows a back control on this screen.
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_main_menu_settings;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_activity_setting;
    }
}
