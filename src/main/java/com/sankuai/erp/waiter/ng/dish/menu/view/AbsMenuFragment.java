/*
 * Base for menu fragments that receive a shared MenuData through setMenuData and read its order,
 * peek callback, recycle bin, click listener, table info and enabled flag through thin getters. It
 * also measures how long the fragment is started. onStart stamps the uptime, and onStop computes
 * the elapsed time in reportDuration only when getPageName returns non-null. The getters
 * dereference menuData directly, so setMenuData must run before any of them.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.SystemClock;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragment;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing;
import com.sankuai.erp.waiter.ng.dish.menu.data.MenuData;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class AbsMenuFragment extends MetricsAbsFragment implements MenuDataConsumer {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null until setMenuData is called; until then every getter below except getMenuData throws
     * NullPointerException.
     */
    private MenuData menuData;
    /**
     * Uptime in milliseconds at the most recent onStart; it is 0 before the first start.
     */
    private long startTime;

    public AbsMenuFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f84685b98cf2cb5fb9b76b63f9d9071c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f84685b98cf2cb5fb9b76b63f9d9071c", new Class[0], Void.TYPE);
        } else {
            startTime = 0L;
        }
    }

    @Override
    public void setMenuData(MenuData data) {
        menuData = data;
    }

    public MenuData getMenuData() {
        return menuData;
    }

    public DishPricing.MenuOrder getDishDetail() {
        return menuData.order;
    }

    public NumberPeekLayout.NumberPeekCallback getPeekLayoutConfig() {
        return menuData.peekCallback;
    }

    public FlowLayout.RecycleBin getFlowLayoutConfig() {
        return menuData.recycleBin;
    }

    public View.OnClickListener getClickListener() {
        return menuData.clickListener;
    }

    public TableInfo getTableInfo() {
        return menuData.tableInfo;
    }

    public boolean isEnabled() {
        return menuData.enabled;
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f5ea1fef48fc5ed0f390fb1a98d8c6dd", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f5ea1fef48fc5ed0f390fb1a98d8c6dd", new Class[0], Void.TYPE);
        } else {
            super.onStart();
            // uptimeMillis is monotonic and unaffected by wall-clock changes, so the difference
            // taken at onStop is a true duration.
            startTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "0577569891985b6f0bf8473bbfc328d0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "0577569891985b6f0bf8473bbfc328d0", new Class[0], Void.TYPE);
        } else {
            super.onStop();
            // The default getPageName returns null, so no duration is taken unless a subclass
            // overrides it with a name.
            if (getPageName() != null) reportDuration();
        }
    }

    private void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4927c7da55d165ac1390fe6b7ad381ff", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4927c7da55d165ac1390fe6b7ad381ff", new Class[0], Void.TYPE);
        } else {
            // 时长数据目前只收集，不上报
            Map<String, Object> menuPageInfo = new HashMap<>();
            // For example, onStart at uptime 10000 and onStop at 13500 gives a duration of 3500
            // ms.
            menuPageInfo.put("duration", SystemClock.uptimeMillis() - startTime);
        }
    }

    /**
     * 页面名称
     *
     * @return 为null时不统计页面停留时长
     */
    public String getPageName() {
        return null;
    }
}
