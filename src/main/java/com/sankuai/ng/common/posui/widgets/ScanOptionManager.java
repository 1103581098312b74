/*
 * Keeps a scan action in a title menu in step with device scan support, the scan processors
 * registered for a set of business types, and the current page type. setCurrentMenu binds a
 * fragment, menu, listener and business types, finds or creates the scan action, and registers for
 * the fragment's lifecycle and for processor changes; it does not show the action itself.
 * refreshScanIcon, reached through setPageType or onProcessorChanged, shows the action only when
 * every processor is present and the page type is ORDER, then notifies the listener. At the
 * fragment's ON_DESTROY clearCurrentMenu removes both registrations and drops the references.
 */
package com.sankuai.ng.common.posui.widgets;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.adapter.scan.ProcessorChangeListener;
import com.sankuai.ng.common.posui.utils.ScanBusinessEnum;
import com.sankuai.ng.common.posui.utils.ScanProcessorManager;
import com.sankuai.ng.common.posui.widgets.titlemenu.ScanOptionMenu;
import com.sankuai.ng.common.utils.ScanSupportUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * 菜单中扫码按钮显隐控制器
 */
public class ScanOptionManager implements LifecycleObserver, ProcessorChangeListener {
    private final String TAG = "ScanOptionManager";

    public interface VisibilityListener {
        void onVisibilityChanged(boolean show);
    }

    private Fragment fragment;

    private volatile CommonTitleMenu titleMenu;

    private volatile VisibilityListener visibilityListener;

    private ScanOptionMenu scanMenuItem;

    private List<ScanBusinessEnum> businessTypes;

    private PageType pageType;

    /**
     * 设置菜单内容
     */
    public void setCurrentMenu(Fragment fragment, CommonTitleMenu titleMenu, VisibilityListener visibilityListener, List<ScanBusinessEnum> businessTypes) {
        // Any null argument leaves the existing binding untouched and only logs.
        if (fragment == null || titleMenu == null || visibilityListener == null || businessTypes == null) {
            LogHelper.error(TAG, "{method = setCurrentMenu} fragment->" + fragment + " menu->" + titleMenu
                    + " listener->" + visibilityListener + " businessTypes->" + businessTypes);
            return;
        }
        LogHelper.info(TAG, "try add scan option");
        if (!ScanSupportUtils.isScanSupported()) {
            LogHelper.info(TAG, "can not scan code in android");
            return;
        }

        // Unbinds the previous fragment first so repeated calls do not leave several lifecycle
        // observers or processor listeners pointing at this manager.
        clearCurrentMenu();
        this.titleMenu = titleMenu;
        this.visibilityListener = visibilityListener;

        List<TitleMenu.MenuAction> actions = this.titleMenu.getActions();
        if (!CollectionUtils.isEmpty(actions)) {
            // Reuses a scan action already on the menu; with several, the last one found is kept,
            // and a new one is created only when none is found.
            for (TitleMenu.MenuAction action : actions) {
                if (action instanceof ScanOptionMenu) {
                    this.scanMenuItem = (ScanOptionMenu) action;
                }
            }
        }
        if (this.scanMenuItem == null) {
            this.scanMenuItem = new ScanOptionMenu(this.titleMenu);
        }

        this.scanMenuItem.onScanBusinessChanged(businessTypes);

        this.businessTypes = businessTypes;

        this.fragment = fragment;
        this.fragment.getLifecycle().addObserver(this);

        ScanProcessorManager.getInstance().registerProcessorChangeListener(this);

        LogHelper.info(TAG, "try add scan option success");
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
        refreshScanIcon();
    }

    private void clearCurrentMenu() {
        // Nothing is unbound when no menu is bound or no fragment is recorded; businessTypes and
        // pageType are kept either way.
        if (isDataEmpty() || fragment == null) {
            LogHelper.error(TAG, "{method = clearCurrentMenu} isDataEmpty()->" + isDataEmpty() + " curFragment->" + fragment);
            return;
        }
        fragment.getLifecycle().removeObserver(this);
        ScanProcessorManager.getInstance().unregisterProcessorChangeListener(this);
        titleMenu = null;
        scanMenuItem = null;
        visibilityListener = null;
        fragment = null;
    }

    /**
     * On an unsupported device this also hides the action and unbinds; otherwise the result only
     * says whether a menu is bound, not whether the action is shown.
     */
    public boolean isScanAvailable() {
        if (!ScanSupportUtils.isScanSupported()) {
            LogHelper.info(TAG, "can not scan code in android");
            showScanOption(false);
            clearCurrentMenu();
            return false;
        }
        LogHelper.info(TAG, "can scan code in android");
        return !isDataEmpty();
    }

    public boolean isDataEmpty() {
        return titleMenu == null || scanMenuItem == null || visibilityListener == null;
    }

    private void showScanOption(boolean isScanAvailable) {
        if (isDataEmpty() || titleMenu == null || visibilityListener == null) {
            LogHelper.error(TAG, "{method = showScanOption} isDataEmpty()->" + isDataEmpty() + " commonTitleMenu->" + titleMenu + " visibilityChangedListener->" + visibilityListener);
            return;
        }

        // The containsAction checks keep the action from being added twice or removed when absent.
        if (isScanAvailable && !titleMenu.containsAction(scanMenuItem)) {
            titleMenu.addActions(false, scanMenuItem);
        } else if (!isScanAvailable && titleMenu.containsAction(scanMenuItem)) {
            titleMenu.removeActions(scanMenuItem);
        }

        // 万能兜底
        if (!ScanSupportUtils.isScanSupported() && titleMenu.containsAction(scanMenuItem)) {
            titleMenu.removeActions(scanMenuItem);
        }

        titleMenu.refreshMenu();
        visibilityListener.onVisibilityChanged(isScanAvailable);
    }

    public void refreshScanIcon() {
        boolean isScanAvailable = ScanProcessorManager.getInstance().hasAllProcessors(businessTypes);
        if (!isScanAvailable) {
            LogHelper.monitor(TAG, "{method = refreshScanIcon} hasAllProcessor 校验不通过");
        }
        // Example: with all processors present but pageType null or anything other than ORDER,
        // false is passed and the action is removed.
        showScanOption(isScanAvailable && this.pageType == PageType.ORDER);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        clearCurrentMenu();
    }

    @Override
    public void onProcessorChanged() {
        refreshScanIcon();
    }
}
