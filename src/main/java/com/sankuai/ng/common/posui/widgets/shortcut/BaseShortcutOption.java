/*
 * Shared base for the shortcut menu entries. The constructor keeps the menu info and the
 * configured entry list, then picks the entry whose itemType equals the subclass's getItemType.
 * That entry drives the show-rule checks, the sort order and the drop-down and exposed names. open
 * and close only report an analytics event, tagged as exposed display or drop-down display.
 * Subclasses call super and then run their own action, through openLauncherItem, a router request
 * or dialogs. Subclasses supply the titles, icons, flag and item type.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.component.home.interfaces.HomeComponent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseShortcutOption implements ShortcutOption {

    private static final String TAG = "BaseShortcutOption";

    /**
     * Set through setContracted; each subclass reads it in getDropIconRes to choose between the
     * shortcut icon and a separate drop-down icon.
     */
    protected boolean contracted;

    protected CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption;

    protected List<QuickEntryItem> entryItems;

    protected QuickEntryItem entryItem;

    public BaseShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        this.menuOption = menuOption;
        this.entryItems = entryItems;
        // Runs inside the base constructor, so getItemType is called before any subclass field is
        // set; every shown subclass returns a literal there, so the lookup still gets the right
        // value.
        this.entryItem = findEntryItem();
    }

    /**
     * Returns the default business config, or null when the config service or its business config
     * is absent.
     */
    protected BusinessConfig2 getConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getBusinessConfig() != null) {
            return configService.getBusinessConfig().getDefaultConfig();
        }
        return null;
    }

    /**
     * Writes into the caller's bundle, so it must be non-null. The shortcut extras and jump-page
     * type are added only when present, and the business type is always added. If no HomeComponent
     * is registered, nothing is started.
     */
    protected void openLauncherItem(LauncherItemType type, Bundle bundle) {
        if (menuOption.getExtras() != null) {
            bundle.putParcelable("shortcut_extra_bundle", menuOption.getExtras());
        }

        if (menuOption.getItemType() != null) {
            bundle.putInt("shortcut_jump_page", menuOption.getItemType().getType());
        }

        bundle.putInt("shortcut_navigation_business_type", menuOption.getBusinessType());

        HomeComponent homeComponent = ServiceLocator.getService(HomeComponent.class);
        if (homeComponent != null) {
            homeComponent.startItem(type, bundle);
        }
    }

    /**
     * Only a FragmentActivity context yields a support fragment manager; any other context logs a
     * monitor entry and gets null.
     */
    protected FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        } else {
            LogHelper.monitor(TAG, "context 获取失败");
        }
        return null;
    }

    @Override
    public void setContracted(boolean contracted) {
        this.contracted = contracted;
    }

    @Override
    public boolean isContracted() {
        return contracted;
    }

    @Override
    public void open(Context context) {
        // open reports with the exposed-display label, and close below reports with the drop-down
        // label.
        reportEvent(true, getMenuOption().getJumpPage(), getTitle());
    }

    @Override
    public void close(Context context) {
        reportEvent(false, getMenuOption().getJumpPage(), getTitle());
    }

    @Override
    public boolean isExposedRule() {
        // Without a matching entry this is false. Otherwise it is true only for showRule 3, and
        // isDropdownRule below does the same check for 2.
        if (entryItem == null) return false;
        return entryItem.showRule == 3;
    }

    @Override
    public boolean isDropdownRule() {
        if (entryItem == null) return false;
        return entryItem.showRule == 2;
    }

    /**
     * A linear scan that returns the first entry whose itemType equals getItemType, so any later
     * duplicates are ignored. An empty list or no match gives null, which makes both rule checks
     * false.
     */
    public QuickEntryItem findEntryItem() {
        for (QuickEntryItem item : entryItems) {
            if (item.itemType == getItemType()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 埋点数据上报
     */
    private void reportEvent(boolean isLeve, String jumpPage, String entryType) {
        // Nothing is reported when either the jump page or the title is empty.
        if (StringUtils.isEmpty(jumpPage) || StringUtils.isEmpty(entryType)) {
            return;
        }
        final Map<String, Object> beams = new HashMap<String, Object>();
        beams.put("Entry_type", entryType);
        // isLeve picks the region label: true from open gives exposed display, false from close
        // gives drop-down display.
        beams.put("Regional_types", isLeve ? "外露展示" : "下拉展示");

        AnalysisManager.getInstance().getDefaultReporter().report(
                AnalysisUtils.identityKey(this),
                "b_eco_lx5hikbi_mc",
                jumpPage,
                beams
        );
    }

    @Override
    public CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getMenuOption() {
        return menuOption;
    }

    @Override
    public int getSort() {
        return entryItem.sort;
    }

    /**
     * A non-empty drop-down name configured on the entry wins, and otherwise the full title is
     * used; for example, an ordering entry with no drop name shows 订单管理.
     */
    @Override
    public String getDropName() {
        String definedName = entryItem.getDropDefinedName();
        return StringUtils.isEmpty(definedName) ?  getTitle() : definedName;
    }

    @Override
    public String getDefaultName(){
        return getTitle();
    }

    /**
     * Same fallback as getDropName but with the short title, so an ordering entry with an empty
     * exposed name shows 订单.
     */
    @Override
    public String getLeakageName(){
        String definedName = entryItem.getLeakageDefinedName();
        return StringUtils.isEmpty(definedName) ? getShortTitle() : definedName;
    }

    /**
     * 完整名称
     */
    protected abstract String getTitle();

    /**
     * 外露字符串
     */
    protected abstract String getShortTitle();


}
