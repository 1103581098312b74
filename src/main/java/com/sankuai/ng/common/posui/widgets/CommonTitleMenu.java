/*
 * Builds and maintains a POS title bar's right-hand menu. The fixed items are help center, print
 * status, network status, messages and user center, plus shortcut entries read from the business
 * quick-entry config. buildActions is the hub: it keeps caller-supplied CommonIconItem entries and
 * reuses or creates each fixed item. It then creates a ShortcutMenuItem whose exposed shortcuts
 * become separate buttons and whose dropdown shortcuts sit behind one icon. refreshMenu reruns
 * buildActions on config update events, visibility changes, contracted-state changes and page-info
 * changes. The config subscription and item subscriptions share one CompositeDisposable, disposed
 * on detach and replaced on reattach; the network item's separately registered observer must be
 * released before that item is replaced.
 */
package com.sankuai.ng.common.posui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.sankuai.ng.business.common.update.CheckUpdateManager;
import com.sankuai.ng.business.common.update.VersionChangedEvent;
import com.sankuai.ng.business.helpcenter.common.HelpCenterConfig;
import com.sankuai.ng.business.helpcenter.common.HelpCenterUtils;
import com.sankuai.ng.business.messagecenter.common.MessageCenterCallback;
import com.sankuai.ng.business.messagecenter.common.TodoMessageManager;
import com.sankuai.ng.business.messagecenter.ui.bean.MessageUnreadCountEvent;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.setting.common.interfaces.quickentry.QuickEntryType;
import com.sankuai.ng.business.usercenter.common.interfaces.UserCenterService;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.utils.ScanBusinessEnum;
import com.sankuai.ng.common.posui.widgets.shortcut.CallForMealShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ExpiryBoardShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ExpiryManageShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.LearningManageShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.OrderingShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PayDetailsShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PlatformTakeoutShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PrintShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.SelfServiceTakeoutShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutContractedState;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.StockShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.option.DiyShortcutOption;
import com.sankuai.ng.common.posui.widgets.tips.ShortcutMenuTip;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.titlebar.DefaultTitleBarSlots;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots.TitleBarSlot;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.ng.net.status.NetCenterHelper;
import com.sankuai.ng.net.status.NetHelper;
import com.sankuai.ng.net.status.NetStateObserver;
import com.sankuai.ng.net.status.NetStatusChange;
import com.sankuai.ng.net.status.status.NetNotifyStatus;
import com.sankuai.ng.net.status.ui.NetCenterStatusResource;
import com.sankuai.ng.print.common.interfaces.PrintConfig;
import com.sankuai.ng.print.common.interfaces.PrintEventListener;
import com.sankuai.ng.print.common.interfaces.PrintManager;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Extends TitleMenu, whose item list from getActions is rebuilt in place and handed back through
 * setActions; the TitleMenu hooks overridden here are onActionsChanged, getItemSpace, onConfigure
 * and the attach, detach and visibility callbacks.
 */
public class CommonTitleMenu extends TitleMenu {

    private static final String TAG = "CommonTitleMenu";

    /**
     * Each option is a distinct power-of-two bit, so several can be OR-ed into one mask and tested
     * with isOptionEnabled; the items' getViewType returns the same values, which is how
     * findItemByOption matches an existing item to its option.
     */
    public static final int OPTION_MESSAGE = 1;
    public static final int OPTION_HELP_CENTER = 2;
    public static final int OPTION_USER_CENTER = 4;
    public static final int OPTION_NET_STATUS = 8;
    public static final int OPTION_PRINT = 16;
    public static final int OPTION_SHORTCUT = 32;
    public static final int OPTION_SHORTCUT_EXTRA = 64;
    public static final int OPTION_CUSTOM_ICON = 128;
    public static final int OPTION_EXPIRY_PRINT = 256;

    /**
     * Starts as the OR of five bits (1+2+4+8+16 = 31), but buildActions overwrites it with
     * getDefaultOption() on every rebuild, so after the first build getOption() reports that value
     * instead.
     */
    private int optionMask = OPTION_MESSAGE | OPTION_HELP_CENTER | OPTION_USER_CENTER
            | OPTION_NET_STATUS | OPTION_PRINT;


    /**
     * Item references kept across rebuilds so buildActions can reuse them; netStatusItem is also
     * needed to release its observer before a replacement is made.
     */
    private MenuAction helpItem;
    private MenuAction printItem;
    private MenuAction netStatusItem;
    private MenuAction messageItem;
    private MenuAction userCenterItem;
    private ShortcutMenuItem shortcutItem;
    private MenuAction expiryPrintItem;
    /**
     * Assigned by UserCenterMenuItem.shouldHideIcon and read by loadAvatar, which does nothing
     * until it is set.
     */
    private CircleImageView avatarView;
    /**
     * Receives onCancel after every refreshMenu, and onVisibilityChanged when a config update
     * flips the result of setup().
     */
    private StateListener titleLayoutListener;

    /**
     * Created on first use by showHelpTipDialog and cleared by releaseHelpTip.
     */
    private HelpGuideHelper helpTip;
    private static final int DEFAULT_AVATAR = R.drawable.posui_ic_user_avatar;
    /**
     * Created lazily by getDisposables and shared by the config subscription and the message and
     * user-center item subscriptions, so one dispose on detach ends all of them together.
     */
    private CompositeDisposable disposables;
    /**
     * Main-looper handler; when the view is hidden, every pending callback and message on it is
     * removed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onConfigure can remove and re-add the same listener instead of stacking duplicates.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CommonTitleMenu(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subscribes to config updates before padding is applied; padding is only defaulted when the
     * XML attributes set none.
     */
    public CommonTitleMenu(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscribeConfig();
        applyDefaultPadding(attrs);
        if (titleLayoutListener != null) {
            titleLayoutListener.onCancel();
        }
    }

    /**
     * Listens on RxBus for ConfigUpdateEvent instances that pass the BUSINESS filter and handles
     * them on the Android main thread. Each call makes a new subscription; after construction it
     * is only called again from onAttachedToWindow once the previous composite was disposed.
     */
    private void subscribeConfig() {
        RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // A null Disposable is logged and not tracked, so that subscription is not
                        // covered by disposeSubscriptions.
                        if (d == null) {
                            LogHelper.monitor(TAG, "ConfigUpdateEvent Disposable null");
                            return;
                        }
                        // Adding to the shared composite is what lets onDetachedFromWindow end
                        // this subscription.
                        getDisposables().add(d);
                    }

                    // Errors reaching this handler are neither logged nor shown.
                    @Override
                    public void onApiError(ApiException e) {

                    }

                    @Override
                    public void onNext(@NonNull Object configUpdateEvent) {
                        handleConfigUpdate((ConfigUpdateEvent) configUpdateEvent);
                    }


                    // Compares setup() before and after a rebuild. refreshMenu makes a new
                    // ShortcutMenuItem from current config, so the number of exposed shortcuts can
                    // change. For example, two exposed shortcuts dropping to one turns setup()
                    // from true to false, and the listener gets onVisibilityChanged(false).
                    public void handleConfigUpdate(@NonNull ConfigUpdateEvent configUpdateEvent) {
                        LogHelper.monitor(TAG, "ConfigUpdateEvent configUpdateEvent update");

                        boolean preSetup = setup();

                        refreshMenu();

                        // Read after refreshMenu so it reflects the ShortcutMenuItem just created,
                        // not the one replaced.
                        boolean postSetup = setup();
                        if (postSetup != preSetup && titleLayoutListener != null) {
                            titleLayoutListener.onVisibilityChanged(postSetup);
                        }
                    }

                })
        ;
    }

    /**
     * Walks the XML attribute names; if either padding or paddingRight is present, the declared
     * padding is left untouched. Otherwise, including when attrs is null for views created in
     * code, setDefaultPadding(false) sets all four paddings to zero.
     */
    private void applyDefaultPadding(AttributeSet attrs) {
        if (attrs != null) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                String attr = attrs.getAttributeName(i);
                if (TextUtils.equals(PADDING_ATTR, attr) ||
                        TextUtils.equals(PADDING_RIGHT_ATTR, attr)) {
                    return;
                }
            }
        }

        setDefaultPadding(false);
    }

    /**
     * Lazily creates the composite. After it is disposed, the same disposed instance keeps being
     * returned until onAttachedToWindow nulls the field; with RxJava, a disposable added to a
     * disposed composite is disposed at once.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Only the right padding can be nonzero: true sets it to the R.dimen.xn30 size, false leaves
     * all four sides at 0.
     */
    public void setDefaultPadding(boolean left) {
        setPadding(0, 0, left ? getResources().getDimensionPixelSize(R.dimen.xn30) : 0, 0);
    }

    /**
     * The supplied list is cleared and refilled in place by buildActions, so the caller's list
     * object ends up holding the rebuilt items.
     */
    @Override
    protected void onActionsChanged(List<TitleMenu.MenuAction> actions) {
        buildActions(actions);
    }

    /**
     * True only when the current shortcut item exists and has more than one exposed shortcut; zero
     * or one exposed shortcut, or no shortcut item yet, gives false. It gates setContractedState
     * and is compared around config rebuilds.
     */
    public boolean setup() {
        return (shortcutItem != null  && shortcutItem.exposedShortcuts != null ) ?
                shortcutItem.exposedShortcuts.size() > 1 : false;
    }

    public ShortcutContractedState getShortcutContractedState() {
        return contractedState;
    }

    /**
     * OPEN lets buildActions show its full count of exposed shortcut buttons; CLOSE keeps only
     * one.
     */
    private ShortcutContractedState contractedState = ShortcutContractedState.OPEN;
    /**
     * Ignored when setup() is false or the state is unchanged, so the menu is only rebuilt for a
     * real change on a menu with at least two exposed shortcuts.
     */
    public void setContractedState(ShortcutContractedState contractedState) {
        if (!setup()) {
            LogHelper.monitor(TAG, "不支持伸缩");
            return;
        }
        if(contractedState == this.contractedState){
            LogHelper.monitor(TAG, "伸缩状态一致");
            return;
        }
        this.contractedState = contractedState;
        refreshMenu();
    }

    /**
     * Rebuilds from the current list, which buildActions changes in place, passes that same list
     * back to setActions, and then notifies the listener with onCancel.
     */
    public void refreshMenu() {
        super.setActions(buildActions(getActions()));
        if (titleLayoutListener != null) {
            titleLayoutListener.onCancel();
        }
    }

    /**
     * 集中读取配置，动态生成MenuActions
     */
    public List<MenuAction> buildActions(List<MenuAction> actions) {
        // Custom icons are collected first so they survive the clear below; since later entries
        // are inserted at index 0, they end up after the shortcut entries and before the other
        // fixed items.
        List<MenuAction> fixedOptions = new ArrayList<>();
        for (int i = 0; i < actions.size(); i++) {
            MenuAction action = actions.get(i);
            if (action instanceof CommonIconItem) {
                fixedOptions.add(action);
            }
        }
        // The mask is reset from getDefaultOption on each build. Each fixed item below is added
        // only when its bit is clear, so with the base value 0 the help, print, network, message
        // and user-center items are all shown. A subclass that sets a bit leaves that item out.
        optionMask = getDefaultOption();
        if (!isOptionEnabled(OPTION_HELP_CENTER)) {
            // An existing item with the matching view type is reused, so its bound views and
            // subscriptions carry over; a new one is made only when none is found.
            MenuAction option = findItemByOption(actions, OPTION_HELP_CENTER);
            helpItem = option != null ? option : new HelpCenterMenuItem();
            fixedOptions.add(helpItem);
        }
        if (!isOptionEnabled(OPTION_PRINT)) {
            MenuAction option = findItemByOption(actions, OPTION_PRINT);
            printItem = option != null ? option : new PrintMenuItem();
            fixedOptions.add(printItem);
        }
        if (!isOptionEnabled(OPTION_NET_STATUS)) {
            MenuAction option = findItemByOption(actions, OPTION_NET_STATUS);
            // When no network item is in the list but one was made before, that old item's
            // observer and popup are released first. The new item registers itself in its
            // constructor, so without the release the old one would stay registered alongside it.
            if (option == null) {
                if (netStatusItem != null) {
                    // 清理旧的
                    releaseNetOption();
                }
                option = new NetStatusMenuItem();
            }
            netStatusItem = option;
            fixedOptions.add(netStatusItem);
        }
        if (!isOptionEnabled(OPTION_MESSAGE)) {
            MenuAction option = findItemByOption(actions, OPTION_MESSAGE);
            messageItem = option != null ? option : new MessageMenuItem();
            fixedOptions.add(messageItem);
        }
        if (!isOptionEnabled(OPTION_USER_CENTER)) {
            MenuAction option = findItemByOption(actions, OPTION_USER_CENTER);
            userCenterItem = option != null ? option : new UserCenterMenuItem();
            fixedOptions.add(userCenterItem);
        }
        // The expiry-print item is never created here; it is taken from the incoming list only and
        // becomes null when the list has no action with that view type.
        if (!isOptionEnabled(OPTION_EXPIRY_PRINT)) {
            MenuAction option = findItemByOption(actions, OPTION_EXPIRY_PRINT);
            expiryPrintItem = option;
        }

        // The returned list is the same object that was passed in, now holding only the kept fixed
        // items before the shortcut entries are inserted.
        actions.clear();
        actions.addAll(fixedOptions);

        // 生成入口
        shortcutItem = new ShortcutMenuItem(new ShortcutHost() {
            @Override
            public ShortcutMenuItem.ShortcutInfo getPageInfo2() {
                return getPageInfo();
            }

            @Override
            public void addItem(MenuAction option) {
                removeActions(new MenuAction[]{option});
            }

            @Override
            public void refresh() {
                refreshMenu();
            }
        });
        // A new ShortcutMenuItem is built on every rebuild from the host's current page info. The
        // exposed values are copied from a HashMap, so their order is that map's iteration order,
        // not the order they were added.
        List<ShortcutOption> actionsOption = new ArrayList<>(shortcutItem.exposedShortcuts.values());
        // The dropdown icon appears only when at least one dropdown shortcut exists.
        if (shortcutItem.hasDropdownShortcuts()) {
            actions.add(0, shortcutItem);
        }

        // 生成对外按钮
        if (!CollectionUtils.isEmpty(actionsOption)) {
            // CLOSE keeps only the first exposed shortcut. In any other state, five or more are
            // cut to the first three, while up to four are all kept: 4 gives 4 buttons, 5 gives 3.
            if (contractedState == ShortcutContractedState.CLOSE) {
                actionsOption = actionsOption.subList(0, 1);

            } else if (actionsOption.size() > 4) {
                actionsOption = actionsOption.subList(0, 3);
            }
            // Each button is inserted at index 0, so they appear in reverse of the list order and
            // ahead of the dropdown icon and fixed items; for A, B, C the menu starts C, B, A.
            for (ShortcutOption option : actionsOption) {
                actions.add(0, new DiyShortcutOption(option));
            }
        }

        // Inserted last at index 0, so the expiry-print item ends up first in the menu.
        if (expiryPrintItem != null) {
            actions.add(0, expiryPrintItem);
        }

        return actions;
    }

    /**
     * Returns the first action whose view type equals the option bit, or null; with duplicates,
     * only the earliest is found.
     */
    private MenuAction findItemByOption(List<MenuAction> actions, int option) {
        for (MenuAction action : actions) {
            if (action.getViewType() == option) {
                return action;
            }
        }
        return null;
    }

    @Override
    protected int getItemSpace() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the composite is disposed. A fresh one is used, the config subscription is
        // made again, and items that subscribe when constructed are dropped so the rebuild
        // creates them again.
        if (disposables != null && disposables.isDisposed()) {
            disposables = null;
            getActions().remove(messageItem);
            getActions().remove(userCenterItem);
            getActions().remove(netStatusItem);
            subscribeConfig();
            refreshMenu();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing ends the config, message and user-center subscriptions together; releasing the
        // network item removes its NetCenterHelper observer, which the composite does not cover.
        disposeSubscriptions();
        releaseNetOption();
        ShortcutMenuTip.getInstance().dismiss(); // 关闭tip
    }

    public int getOption() {
        return optionMask;
    }

    /**
     * Returns null without a provider, and ShortcutMenuItem then loads no shortcuts.
     */
    protected ShortcutMenuItem.ShortcutInfo getPageInfo() {
        return pageInfoProvider != null ? pageInfoProvider.getTitleBarConfig() : null;
    }

    /**
     * Triggers a rebuild because the shortcut entries are derived from the page info.
     */
    public void setPageInfoCallback(TitleBarConfigProvider pageInfoProvider) {
        this.pageInfoProvider = pageInfoProvider;
        refreshMenu();
    }

    public void setCommonTitleLayoutListener(StateListener listener) {
        this.titleLayoutListener = listener;
    }

    /**
     * True when any bit of option is set in the current mask.
     */
    private boolean isOptionEnabled(int option) {
        return (option & optionMask) != 0;
    }

    /**
     * Glide shows the default avatar while loading, on error and when the avatar URL is null;
     * nothing happens before the user-center item has bound avatarView.
     */
    private void loadAvatar() {
        if (avatarView != null) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(UserCenter2.getInstance().getAvatar())
                    .dontAnimate()
                    .placeholder(DEFAULT_AVATAR)
                    .error(DEFAULT_AVATAR)
                    .fallback(DEFAULT_AVATAR)
                    .into(avatarView);
        }
    }

    /**
     * Base implementation returns 0, which makes buildActions add every fixed item; subclasses can
     * return option bits to leave those items out.
     */
    protected int getDefaultOption() {
        return 0;
    }

    private static final String PADDING_ATTR = "padding";
    private static final String PADDING_RIGHT_ATTR = "paddingRight";
    private TitleBarConfigProvider pageInfoProvider;

    /**
     * onConfigure runs on both show and hide. Showing reloads the avatar and rebuilds the menu;
     * hiding cancels pending handler work, closes the shortcut tip and hides the network popup
     * without releasing its observer.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogHelper.info(TAG, "onVisibilityChanged:" + visibility);
        onConfigure();
        if (isShown()) {
            loadAvatar();
            refreshMenu();
        } else {
            handler.removeCallbacksAndMessages(null);
            // 关闭tip
            ShortcutMenuTip.getInstance().dismiss();
            hideNetOption();
        }
    }

    /**
     * Returns the context itself if it is a FragmentActivity, otherwise unwraps ContextWrapper
     * layers until one is found. If the chain ends elsewhere, it falls back to the top activity
     * from ActivityUtils, and returns null with an error log when that is not a FragmentActivity
     * either.
     */
    private FragmentActivity findFragmentActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            return (FragmentActivity) activity;
        } else {
            LogHelper.error("获取FragmentActivity失败:" + "content:" + context);
            return null;
        }
    }

    /**
     * getDisposables creates a composite if none exists, so this never works on null; an
     * already-disposed composite is skipped, and a throw from dispose is logged instead of
     * propagating.
     */
    private void disposeSubscriptions() {
        CompositeDisposable disposable = getDisposables();
        if (disposable.isDisposed()) {
            return;
        }

        try {
            disposable.dispose();
        } catch (Throwable e) {

            LogHelper.logError(TAG, e);
        }
    }

    @NonNull
    public TitleBarSlots getTitleBarConfig() {
        return titleBarConfig;
    }

    /**
     * Made once per menu; help, print, network, message and user-center items read its first
     * through fifth slots respectively.
     */
    @NonNull
    private final TitleBarSlots titleBarConfig = new DefaultTitleBarSlots();

    /**
     * Only a NetStatusMenuItem is released; any other MenuAction held in netStatusItem is left
     * alone.
     */
    private void releaseNetOption() {
        if (netStatusItem instanceof NetStatusMenuItem) {
            ((NetStatusMenuItem) netStatusItem).release();
        }
    }

    /**
     * Hides the popup but keeps the observer registered, unlike releaseNetOption.
     */
    private void hideNetOption() {
        if (netStatusItem instanceof NetStatusMenuItem) {
            ((NetStatusMenuItem) netStatusItem).dismissPopup();
        }
    }

    /**
     * The tip needs a laid-out width. With width > 0 it is shown now; otherwise a global-layout
     * listener waits for the first layout with nonzero width, removes itself and shows the tip.
     * Calling this again before that removes and re-adds the same listener, so only one is
     * registered.
     */
    @Override
    protected void onConfigure() {
        if (getWidth() > 0) {
            showShortcutTip();
        } else {
            if (layoutListener == null) {
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getWidth() > 0) {
                            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                            showShortcutTip();
                        }
                    }
                };
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            } else {
                getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Creates the helper on first use and shows it only when the help icon is in the current
     * layout, visible, and setShowHelpTip has not turned tips off.
     */
    private void showHelpTipDialog() {
        ImageView helpItem = (ImageView) findViewById(R.id.posui_item_ic_help);
        if (helpTip == null) {
            helpTip = new HelpGuideHelper();
        }
        if (helpItem != null && helpItem.getVisibility() == View.VISIBLE && showHelpTip) {
            helpTip.showIfNeeded(helpItem, getContext());
        }
    }

    /**
     * Runs only while shown, and shows the shared tip on the shortcut icon only when that icon is
     * visible and the dropdown map holds an entry under key 1.
     */
    private void showShortcutTip() {
        if (!isShown()) {
            return;
        }
        ImageView shortcutItem = (ImageView) findViewById(R.id.posui_item_ic_shortcut);
        int size = this.shortcutItem != null && this.shortcutItem.hasShortcut(1) ? 1 : 0;

        if (shortcutItem != null && shortcutItem.getVisibility() == View.VISIBLE && size != 0) {
            ShortcutMenuTip.getInstance().show(shortcutItem);
        }
    }

    /**
     * Dismisses and drops the helper, so the next showHelpTipDialog creates a new one.
     */
    private void releaseHelpTip() {
        if (helpTip != null) {
            helpTip.dismiss();
            helpTip = null;
        }
    }


    public void setShowHelpTip(boolean showHelpTip) {
        this.showHelpTip = showHelpTip;
    }

    /**
     * Defaults to true, so the help tip may show until setShowHelpTip(false) is called.
     */
    private boolean showHelpTip = true;

    // bid 与 cid 均不为空时才上报曝光
    private static void reportExposure(String pageKey, String bid, String cid) {
        if (!StringUtils.isEmpty(bid) && !StringUtils.isEmpty(cid)) {
            AnalysisManager.getInstance().getDefaultReporter().moduleView(pageKey, bid, cid);
            return;
        }
    }

    // bid 与 cid 均不为空时才上报点击
    private static void reportClick(String pageKey, String bid, String cid) {
        if (!StringUtils.isEmpty(bid) && !StringUtils.isEmpty(cid)) {
            AnalysisManager.getInstance().getDefaultReporter().moduleClick(pageKey, bid, cid);
            return;
        }
    }

    /**
     * Wraps a caller-supplied drawable and click listener. buildActions keeps every instance of
     * this class through rebuilds because it collects them by type before clearing the list.
     */
    public static class CommonIconItem extends BaseMenuAction {

        public CommonIconItem(Drawable drawable, OnClickListener clickListener ) {
            this.clickListener = clickListener;
            this.icon = drawable;
        }
        private final OnClickListener clickListener;
        private Drawable icon;
        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return null;
        }

        @Override
        public int getViewType() {
            return OPTION_CUSTOM_ICON;
        }

        /**
         * Binds the common icon view from the layout given by getLayoutRes, sets the drawable and
         * routes clicks to this item.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            iconView = viewGroup.findViewById(R.id.posui_item_ic_common);
            iconView.setImageDrawable(icon);
            ViewUtils2.setOnClickListener(iconView, this);
            return true;
        }

        private ImageView iconView;

        /**
         * The listener given to the constructor is called directly, so it must be non-null.
         */
        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_ic_common_center;
        }
    }

    /**
     * 帮助中心选项
     */
    public class HelpCenterMenuItem extends TitleMenu.BaseMenuAction {

        private ImageView iconView;

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return getTitleBarConfig() != null ? getTitleBarConfig().getFirstSlot() : null;
        }

        @Override
        public int getViewType() {
            return OPTION_HELP_CENTER;
        }

        /**
         * Attaches the click listener straight to the help icon rather than through ViewUtils2 as
         * most other items do.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            ((ImageView) viewGroup.findViewById(R.id.posui_item_ic_help)).setOnClickListener(this);
            return true;
        }

        /**
         * Only clicks from the help icon proceed, and the slot is resolved from the title bar
         * config at click time.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.posui_item_ic_help) {
                onClick(v, getTitleBarItem());
            }
        }

        /**
         * Reports a click with the fixed cid, then a second one using the slot's action as cid
         * when a slot exists. The slot text becomes the help page id. With no slot the id stays
         * empty, an error is logged, and debug builds show a toast before the dialog opens.
         */
        @Override
        public void onClick(View v, @Nullable TitleBarSlots.TitleBarSlot config) {
            reportClick(AnalysisUtils.identityKey(this), "b_eco_puhtpfif_mc", "c_eco_o5z8o52f");
            String pageId = "";
            if (config != null) {
                pageId = config.text;
                reportClick(AnalysisUtils.identityKey(this), "b_eco_puhtpfif_mc", config.action);
            } else {
                LogHelper.error(TAG, "HelpCenterOption:onClick-config is null");
                if (AppInfo.isDebug) {
                    ToastUtils.show("点击帮助中心-未配置页面ID，展示默认内容");
                }
            }
            HelpCenterConfig helpCenterConfig = HelpCenterConfig.builder().pageId(pageId).build();
            HelpCenterUtils.showHelpCenterDialog(helpCenterConfig);
        }

        public ImageView getIconView() {
            return iconView;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_ic_help_center;
        }
    }

    /**
     * Shows print status as a plain icon, a count badge or an error marker. When bound, it
     * registers itself as the PrintManager callback, and registerListener repaints from each
     * PrintConfig it receives.
     */
    public class PrintMenuItem extends BaseMenuAction implements PrintEventListener {
        private BadgeView badgeView;

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return getTitleBarConfig() != null ? getTitleBarConfig().getSecondSlot() : null;
        }

        @Override
        public int getViewType() {
            return OPTION_PRINT;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_ic_msg;
        }
        private View errorView;

        /**
         * Binding must happen before registerListener, which writes to the three views found here.
         * The current print config is applied immediately, or the plain state when no PrintManager
         * service is found.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            badgeView = viewGroup.findViewById(R.id.posui_item_badge);
            iconView = viewGroup.findViewById(R.id.posui_item_ic);
            errorView = viewGroup.findViewById(R.id.posui_item_error);
            ViewUtils2.setOnClickListener(iconView,this);
            PrintManager printManager = ServiceLocator.getService(PrintManager.class);
            if (printManager != null) {
                registerListener(printManager.getPrintConfig());
                printManager.setCallback(this);
            } else {
                registerListener(null);
            }

            reportExposure(AnalysisUtils.identityKey(this),"b_eco_xu4nh7pt_mv" , "c_eco_o5z8o52f");

            return true;
        }

        private ImageView iconView;

        /**
         * A missing PrintManager service or a failure in initialize ends in the catch and is only
         * logged.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId != R.id.posui_item_ic) {
                return;
            }
            reportClick(AnalysisUtils.identityKey(this) , "b_eco_xu4nh7pt_mc", "c_eco_o5z8o52f");
            try {
                ServiceLocator.getService(PrintManager.class).initialize();
            } catch (Exception e) {
                LogHelper.logError("failed to open printCenter",e);
            }
        }

        /**
         * Cases in order: a null config gives the plain icon with badge and error hidden. A
         * positive count shows the error icon and a badge capped at 99+ (7 shows 7, 150 shows
         * 99+). A count of zero or less hides the badge and shows the error icon and marker only
         * when cutEnabled is set.
         */
        @Override
        public void registerListener(PrintConfig printConfig) {
            if (printConfig == null) {
                iconView.setImageResource(R.drawable.posui_ic_print);
                badgeView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                int printCount = printConfig.printCount;
                if (printCount > 0) {
                    iconView.setImageResource(R.drawable.posui_ic_print_error);
                    badgeView.setText(printCount > 99 ? "99+" : String.valueOf(printCount));
                    badgeView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                } else {
                    badgeView.setVisibility(View.GONE);
                    if (printConfig.cutEnabled) {
                        iconView.setImageResource(R.drawable.posui_ic_print_error);
                        errorView.setVisibility(View.VISIBLE);
                    } else {
                        iconView.setImageResource(R.drawable.posui_ic_print);
                        errorView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shows the to-do count as a badge on a message icon and opens the message center on click.
     * Its instance initializer subscribes to unread-count events as soon as an instance is made,
     * adding the subscription to the menu's shared composite.
     */
    public class MessageMenuItem extends BaseMenuAction {
        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return getTitleBarConfig() != null ? getTitleBarConfig().getFourthSlot() : null;
        }

        @Override
        public int getViewType() {
            return OPTION_MESSAGE;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_ic_msg;
        }

        private BadgeView badgeView;

        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            badgeView = viewGroup.findViewById(R.id.posui_item_badge);
            iconView = viewGroup.findViewById(R.id.posui_item_ic);
            iconView.setOnClickListener(this);

            updateBadge(TodoMessageManager.getInstance().getTodoCount());

            return true;
        }

        private ImageView iconView;

        /**
         * Needs a FragmentActivity from the view's context chain and a MessageCenterCallback
         * service; without either the click does nothing. The click is reported, with the context
         * class name as page key, only after the center is shown.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId != R.id.posui_item_ic) {
                return;
            }
            Context context = v.getContext();
            FragmentActivity activity = findFragmentActivity(v.getContext());
            if (activity != null) {
                MessageCenterCallback messageCenterCallback = ServiceLocator.getService(MessageCenterCallback.class);
                if (messageCenterCallback != null) {
                    messageCenterCallback.showMessageCenter(activity);
                    AnalysisManager.getInstance().getDefaultReporter()
                            .moduleClick(context.getClass().getName(), "b_eco_mcn9d7aw_mc", "c_eco_g78gvski");
                }
            }
        }

        /**
         * Returns early until the badge is bound, so events received earlier leave no mark. Counts
         * above 99 read 99+, and zero or a negative count hides the badge.
         */
        private void updateBadge(int messageCount) {
            if (badgeView == null) {
                return ;
            }
            if (messageCount > 0) {
                badgeView.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }

        {
            // Runs once per instance. Because buildActions reuses an existing item, a new
            // subscription only appears when a new item is made, for example after
            // onAttachedToWindow drops the old one.
            Disposable disposable = RxBus.getInstance().observe(MessageUnreadCountEvent.class)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object event) throws Exception {
                            onUnreadCountChanged((MessageUnreadCountEvent) event);
                        }

                        public void onUnreadCountChanged(MessageUnreadCountEvent messageUnreadCountEvent) {
                            // Null events are ignored.
                            if (messageUnreadCountEvent == null) {
                                return;
                            }
                            LogHelper.monitor(TAG, "message count change event: " + messageUnreadCountEvent.getCount());
                            updateBadge(messageUnreadCountEvent.getCount());
                        }
                    });
            getDisposables().add(disposable);
        }
    }

    /**
     * 用户中心
     */
    public class UserCenterMenuItem extends BaseMenuAction {
        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return getTitleBarConfig() != null ? getTitleBarConfig().getFifthSlot() : null;
        }

        @Override
        public int getViewType() {
            return OPTION_USER_CENTER;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_usercenter;
        }

        /**
         * Shown when a newer version is known; bound in shouldHideIcon.
         */
        private ImageView newVersionDot;//new version

        /**
         * Also assigns the outer avatarView, so loadAvatar on later visibility changes updates
         * this item's avatar; the new-version dot is set from the version CheckUpdateManager
         * currently holds.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            newVersionDot = viewGroup.findViewById(R.id.posui_item_new_version);
            avatarView = viewGroup.findViewById(R.id.posui_item_avatar);
            ViewUtils2.setOnClickListener(avatarView,this);

            updateNewVersionBadge(CheckUpdateManager.getInstance().getCheckUpdateVersionCode());

            loadAvatar();

            return true;
        }

        /**
         * Needs a FragmentActivity in the context chain and a UserCenterService; then it calls
         * init on the service. The activity is only checked, not passed along.
         */
        @Override
        public void onClick(View v) {
            FragmentActivity activity = findFragmentActivity(v.getContext());
            if (activity != null) {
                UserCenterService userCenterService = ServiceLocator.getService(UserCenterService
                        .class);
                if (userCenterService != null) {
                    userCenterService.init();
                }
            }
        }

        {
            // Subscribes to VersionChangedEvent on creation and adds the subscription to the
            // shared composite, as the message item does.
            Disposable disposable = RxBus.getInstance().observe(VersionChangedEvent.class)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object event) throws Exception {
                            handleVersionChanged((VersionChangedEvent) event);
                        }

                        public void handleVersionChanged(VersionChangedEvent versionChangedEvent) {
                            if (versionChangedEvent == null) {
                                return;
                            }
                            updateNewVersionBadge(versionChangedEvent.versionCode);
                        }
                    });
            getDisposables().add(disposable);
        }

        /**
         * Visible only when the reported version code is greater than the running app's: 121
         * against 120 shows the dot, while 120 or lower hides it. Does nothing before binding.
         */
        private void updateNewVersionBadge(int versionCode) {
            if (newVersionDot == null) {
                return ;
            }
            if (versionCode > AppInfo.versionCode) {
                newVersionDot.setVisibility(View.VISIBLE);
            } else {
                newVersionDot.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 网络选项
     */
    public class NetStatusMenuItem extends BaseMenuAction implements NetStateObserver {

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return getTitleBarConfig() != null ? getTitleBarConfig().getThirdSlot() : null;
        }

        @Override
        public int getViewType() {
            return OPTION_NET_STATUS;
        }

        @Override
        public int getLayoutRes() {
            // The generated top-bar layout that holds posui_item_icon and posui_item_error.
            return R.layout.pos_ui_topbar_usercenter;
        }


        /**
         * Registers with NetCenterHelper as soon as it is created; release() is where the
         * registration is removed, so a replaced or detached item has to be released.
         */
        public NetStatusMenuItem() {
            NetCenterHelper.addObserver(this);
        }

        /**
         * Paints the current status immediately; DISCONNECT and CONNECT_LS_ERROR show the error
         * marker, and any other status hides it.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            errorView = viewGroup.findViewById(R.id.posui_item_error);
            iconView = viewGroup.findViewById(R.id.posui_item_icon);
            // 初始化
            NetNotifyStatus netStatus = NetCenterHelper.getNetNotifyStatus();
            NetCenterStatusResource.Resource resource = NetCenterStatusResource.getNotifyStatusResource(netStatus);
            iconView.setImageResource(resource.icon);

            boolean isError = netStatus == NetNotifyStatus.DISCONNECT || netStatus == NetNotifyStatus.CONNECT_LS_ERROR;

            errorView.setVisibility(!isError ? View.GONE : View.VISIBLE);


            ViewUtils2.setOnClickListener(iconView,this);

            reportExposure(AnalysisUtils.identityKey(this) , "b_eco_79zvb7e9_mv" , "c_eco_o5z8o52f");

            return true;
        }

        private ImageView iconView;
        private View errorView;
        private NetworkStatusPopup netPopup;
        private ViewTreeObserver.OnGlobalLayoutListener popupLayoutListener;

        /**
         * Only clicks from the network icon report and open the network center.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId != R.id.posui_item_icon) {
                return;
            }
            reportClick(AnalysisUtils.identityKey(this) , "b_eco_79zvb7e9_mc", "c_eco_o5z8o52f");
            NetCenterHelper.openNetCenter();
        }

        /**
         * Last change that was applied; used to drop older updates and to recognise updates that
         * change nothing.
         */
        private NetStatusChange lastChange;

        /**
         * 更新网络状态图标显示，并根据状态显示Popup
         */
        @Override
        public void onNetStatusChanged(NetStatusChange netStatusChange) {
            // Work moves onto the ThreadUtils scheduler. An update whose time is older than
            // lastChange is dropped: with times 10 then 8, the update at 8 is ignored. One that
            // shows no change by itself and none against lastChange's cloud and LS statuses only
            // re-checks the popup. Any other update becomes lastChange and repaints the icon and
            // marker.
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    NetNotifyStatus netNotifyStatus = netStatusChange.getNetNotifyStatus();
                    if (lastChange != null){
                        if (netStatusChange.getUpdateTime() < lastChange.getUpdateTime()) {
                            LogHelper.monitor(TAG, "updateNetInfo  oldData   netStatusChange:  " +
                                    netStatusChange);
                            return;
                        } else if (!netStatusChange.hasChange() && !netStatusChange.hasChange(lastChange.getCloudConnectStatus(), lastChange.getLSConnectStatus())) {
                            LogHelper.monitor(TAG, "updateNetInfo  noChange   netStatusChange:  " +
                                    netStatusChange);
                            checkAndShowPopup(netNotifyStatus);
                            return;
                        }
                    }
                    lastChange = netStatusChange;
                    NetCenterStatusResource.Resource resource = NetCenterStatusResource.getNotifyStatusResource(netNotifyStatus);
                    LogHelper.monitor(TAG, "NetCenterOption onChanged netNotifyStatus " + netNotifyStatus + " mImageView " + iconView);
                    // Null checks are needed because status changes can arrive before
                    // shouldHideIcon binds the views.
                    if (iconView != null) {
                        iconView.setImageResource(resource.icon);
                    }
                    boolean isError = netNotifyStatus == NetNotifyStatus.DISCONNECT || netNotifyStatus == NetNotifyStatus.CONNECT_LS_ERROR;
                    if(errorView != null) {
                        errorView.setVisibility(!isError ? View.GONE : View.VISIBLE);
                    }
                    checkAndShowPopup(netNotifyStatus);
                }
            });
        }

        /**
         * 判断是否需要显示PopupWindow
         */
        private void checkAndShowPopup(NetNotifyStatus netNotifyStatus) {
            // isShown here is the outer menu's, so a hidden menu neither shows nor dismisses the
            // popup from this path.
            if(!isShown()) {
                return;
            }
            // OK and POOR_SIGNAL count as healthy and hide the popup; any other status shows it
            // only when NetHelper allows notification popups.
            boolean isOK = netNotifyStatus == NetNotifyStatus.OK || netNotifyStatus == NetNotifyStatus.POOR_SIGNAL;
            if (isOK) {
                // dismiss popup
                dismissPopup();
            } else if (NetHelper.canShowNotifyPopUp()) {
                // show popup
                LogHelper.monitor(TAG, "checkAndShowNetCenterPopup show");
                showPopupWhenReady(netNotifyStatus);
            }
        }

        private void dismissPopup() {
            if (netPopup != null) {
                netPopup.hide();
            }
        }

        /**
         * 显示networkPopupWindow弹框
         */
        private void showPopupWhenReady(final NetNotifyStatus netNotifyStatus) {
            try {
                if (iconView == null) {
                    LogHelper.error(TAG, "NetCenter ImageView is null, can not show popupWindow");
                    return;
                }
                // The popup needs a window token and a measured icon. Until both exist, one
                // global-layout listener waits. When it fires it reads the status again, since it
                // may have changed, and shows the popup only if that status is still unhealthy.
                if (getWindowToken() == null || iconView.getWidth() <= 0) {
                    if (popupLayoutListener == null) {
                        popupLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (getWindowToken() == null || iconView.getWidth() <= 0) {
                                    return;
                                }
                                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                NetNotifyStatus netStatus = NetCenterHelper.getNetNotifyStatus();
                                boolean isOK = netStatus == NetNotifyStatus.OK || netStatus == NetNotifyStatus.POOR_SIGNAL;
                                if (!isOK) {
                                    showPopup(netStatus);
                                }
                            }
                        };
                        getViewTreeObserver().addOnGlobalLayoutListener(popupLayoutListener);
                    } else {
                        getViewTreeObserver().removeOnGlobalLayoutListener(popupLayoutListener);
                        getViewTreeObserver().addOnGlobalLayoutListener(popupLayoutListener);
                    }
                } else {
                    showPopup(netNotifyStatus);
                }
            } catch (Exception e) {
                LogHelper.error(TAG, "showNetCenterPopup error", e);
            }
        }

        /**
         * The popup is created once, anchored on the current iconView, and reused for later shows.
         */
        private void showPopup(NetNotifyStatus netStatus) {
            if (netPopup == null) {
                netPopup = new NetworkStatusPopup(getContext(), iconView);
            }
            netPopup.show(iconView, netStatus);
        }

        /**
         * Hides and drops the popup, removes any pending layout listener, and removes this item as
         * a NetCenterHelper observer.
         */
        public void release() {
            if (netPopup != null) {
                netPopup.hide();
                netPopup = null;
            }
            if (popupLayoutListener != null) {
                CommonTitleMenu.this.getViewTreeObserver().removeOnGlobalLayoutListener(popupLayoutListener);
            }
            NetCenterHelper.removeObserver(this);
        }
    }

    /**
     * Single-method callback receiving a list of ScanBusinessEnum values.
     */
    public interface ScanBusinessCallback {

        void onScanBusinessChanged(List<ScanBusinessEnum> businesses);
    }

    /**
     * 入口option
     */
    public static class ShortcutMenuItem extends BaseMenuAction implements CommonTitleMenu.ShortcutClickListener, ShortcutPopup.ShortcutClickListener {

        /**
         * Static, so it reaches the menu only through the ShortcutHost passed in. Shortcuts are
         * loaded into two maps keyed by each option's flag: buildActions turns exposed ones into
         * separate buttons, and dropdown ones are shown in a popup from this item's icon.
         */
        private ImageView iconView;
        /**
         * Replaced with a new ShortcutPopup on each click that has dropdown entries.
         */
        ShortcutPopup popup;

        //外部入口
        Map<Integer, ShortcutOption> exposedShortcuts;
        //下拉菜单
        Map<Integer, ShortcutOption> dropdownShortcuts;
        private ShortcutHost callback;

        /**
         * Page info is read once from the host and shortcuts are loaded immediately, so a host
         * with no page info leaves both maps empty.
         */
        public ShortcutMenuItem(ShortcutHost callback) {
            pageInfo = callback.getPageInfo2();
            exposedShortcuts = new HashMap<>();
            dropdownShortcuts = new HashMap<>();
            this.callback = callback;
            loadShortcuts(pageInfo);
        }

        private void loadShortcuts(ShortcutInfo pageInfo) {
            // 加载快捷入口项
            Pair<List<QuickEntryType>, List<QuickEntryItem>> pair = QuickEntryLoader.loadQuickEntries();
            // The pair holds the entry types supported locally and the configured quick-entry
            // items.
            List<QuickEntryType> localSupportQuickEntries = pair.first;
            List<QuickEntryItem> quickEntryItems = pair.second;
            // Nothing loads without page info or with a null or empty item list.
            if (pageInfo == null || quickEntryItems == null || quickEntryItems.size() == 0) {
                return;
            }
            // Each bit of pageInfo.flags enables one shortcut type. All types except stock and
            // print management also need their QuickEntryType in the local support list. For flags
            // 1|16 = 17, ordering is added only if ORDER is supported, while stock is added
            // regardless.
            if (isFlagSet(FLAG_ORING, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.ORDER)) {
                addShortcut(new OrderingShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_PAY_MANAGE, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.PAY)) {
                addShortcut(new PayDetailsShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_PLATFORM, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.PLATFORM)) {
                addShortcut(new PlatformTakeoutShortcutOption(pageInfo, quickEntryItems));

            }

            if (isFlagSet(FLAG_SELFSERVICE, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.SELF)) {
                addShortcut(new SelfServiceTakeoutShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_STOCK, pageInfo.flags) ) {
                addShortcut(new StockShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_CALL_FOOD, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.KDS)) {
                addShortcut(new CallForMealShortcutOption(pageInfo, quickEntryItems));

            }
            if (isFlagSet(FLAG_PRINT_MANAGE, pageInfo.flags) ) {
                addShortcut(new PrintShortcutOption(pageInfo, quickEntryItems));

            }

            if (isFlagSet(FLAG_EXPIRY, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.EXPIRY)) {
                addShortcut(new ExpiryManageShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_EXPIRYPRINT, pageInfo.flags) && localSupportQuickEntries.contains(QuickEntryType.EXPIRYPRINT)) {
                addShortcut(new ExpiryBoardShortcutOption(pageInfo, quickEntryItems));
            }

            if (isFlagSet(FLAG_LEARNING, pageInfo.getFlags()) && localSupportQuickEntries.contains(QuickEntryType.LEARNING)) {
                addShortcut(new LearningManageShortcutOption(pageInfo, quickEntryItems));
            }

        }

        /**
         * Returns a new list holding the default business config's quick-entry items, or an empty
         * list when the config service, business config or quick-entry section is missing.
         */
        private List<QuickEntryItem> getQuickEntryItems() {
            IConfigService configService = ServiceLocator.getService(IConfigService.class); // 配置服务
            if (configService == null || configService.getBusinessConfig() == null) {
                return new ArrayList<>();
            }
            BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getDefaultConfig();
            if (businessConfig2 != null && businessConfig2.getQuickEntry() != null) {
                List<QuickEntryItem> quickEntryItems = businessConfig2.getQuickEntry().quickEntryItems;
                return new ArrayList<>(quickEntryItems);
            } else {
                return new ArrayList<>();
            }
        }

        /**
         * Reloads into the existing maps without clearing them; since addShortcut keeps the first
         * option per flag, a reload only adds flags not already present.
         */
        private void reloadShortcuts() {
            ShortcutInfo pageInfo = callback.getPageInfo2();
            this.loadShortcuts(pageInfo);
        }

        /**
         * An option goes to the exposed map if its exposed rule holds, otherwise to the dropdown
         * map if its dropdown rule holds, otherwise nowhere. The first option for a flag wins, and
         * an exposure event is sent only when an exposed option is first added.
         */
        private void addShortcut(ShortcutOption shortcut) {
            if (shortcut.isExposedRule()) {
                if (!exposedShortcuts.containsKey(shortcut.getFlag())) {
                    exposedShortcuts.put(shortcut.getFlag(), shortcut);
                    reportShortcutExposure(true, shortcut.getMenuOption().getJumpPage() , shortcut.getDefaultName());

                }
            } else if (shortcut.isDropdownRule()) {
                if (!dropdownShortcuts.containsKey(shortcut.getFlag())) {
                    dropdownShortcuts.put(shortcut.getFlag(), shortcut);
                }
            }
        }

        /**
         * Reports only when both the page id and the name are nonempty; the expose flag chooses
         * between the two region labels.
         */
        private void reportShortcutExposure(boolean expose, String pageId, String bid){
            if (!StringUtils.isEmpty(pageId) && !StringUtils.isEmpty(bid)) {
                //上报
                Map<String, Object> nativeParams = new HashMap<>();
                // The option's default name is sent as the entry type parameter.
                nativeParams.put("Entry_type" , bid);
                nativeParams.put("Regional_types" , expose ? "外露展示" : "下拉展示");
                AnalysisManager.getInstance().getDefaultReporter().reportView(AnalysisUtils.identityKey(this), "b_eco_lx5hikbi_mv", pageId, nativeParams);


            }
        }

        /**
         * Decides in buildActions whether the dropdown icon is added to the menu.
         */
        public boolean hasDropdownShortcuts() {
            return dropdownShortcuts.size() > 0;
        }

        /**
         * Leaves both maps, the host and the page info unset; hasShortcut checks for a null
         * dropdown map.
         */
        private ShortcutMenuItem() {
        }


        /**
         * One bit per shortcut type, tested against ShortcutInfo flags by isFlagSet.
         */
        private static final int FLAG_ORING = 1;
        private static final int FLAG_PAY_MANAGE = 1 << 1;
        private static final int FLAG_PLATFORM = 1 << 2;
        private static final int FLAG_SELFSERVICE = 1 << 3;
        private static final int FLAG_STOCK = 1 << 4;
        private static final int FLAG_CALL_FOOD = 1 << 5;
        private static final int FLAG_PRINT_MANAGE = 1 << 6;
        private static final int FLAG_EXPIRY = 1 << 7;
        private static final int FLAG_EXPIRYPRINT = 1 << 8;
        private static final int FLAG_LEARNING = 1 << 9;

        /**
         * 是否设置Flag
         *
         * @param flag  标记
         * @param flags 标记值
         * @return 是否设置该标记
         */
        private static boolean isFlagSet(int flag, int flags) {
            return (flag & flags) != 0;
        }

        /**
         * Public key names for shortcut navigation extras.
         */
        public static final String EXTRA_JUMP_PAGE = "shortcut_jump_page";
        public static final String EXTRA_BUSINESS_TYPE = "shortcut_navigation_business_type";
        public static final String EXTRA_BUNDLE = "shortcut_extra_bundle";
        ShortcutInfo pageInfo;

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean onLongPress(View view) {
            return false;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        @Nullable
        public TitleBarSlot getTitleBarItem() {
            return null;
        }

        @Override
        public int getViewType() {
            return OPTION_SHORTCUT;
        }

        /**
         * The whole item view receives clicks, not only the icon; the icon is kept as the popup
         * anchor.
         */
        @Override
        public boolean shouldHideIcon(ViewGroup viewGroup) {
            iconView = viewGroup.findViewById(R.id.posui_item_ic_shortcut);
            viewGroup.setOnClickListener(this);
            return true;
        }

        @Override
        public void onClick(View v) {
            // Each click reports, then reloads shortcuts before deciding what to show.
            reportClick(AnalysisUtils.identityKey(this), "b_eco_ugimacu9_mc", "c_eco_o5z8o52f");
            // 点击后重新加载快捷入口
            reloadShortcuts();
            // With an empty dropdown map, a toast is shown and the host's addItem removes this
            // item from the menu. Otherwise options are sorted by getSort ascending (sorts 3, 1, 2
            // become 1, 2, 3), each gets a dropdown exposure event, and a new popup opens on the
            // icon.
            if (dropdownShortcuts.size() <= 0) {
                ToastUtil.show("暂无快捷入口");
                callback.addItem(this);
            } else {
                List<ShortcutOption> options = new ArrayList<>(dropdownShortcuts.values());
                Collections.sort(options, new Comparator<ShortcutOption>() {
                    @Override
                    public int compare(ShortcutOption left, ShortcutOption right) {
                        return compareByOrder(left, right);
                    }

                    public int compareByOrder(ShortcutOption left, ShortcutOption right) {
                        return left.getSort() - right.getSort();
                    }
                });
                for(ShortcutOption shortcutOption : options) {
                    reportShortcutExposure(false, shortcutOption.getMenuOption().getJumpPage(),shortcutOption.getDefaultName());
                }
                this.popup = new ShortcutPopup(v.getContext(), iconView, options, this);
                this.popup.setOutsideTouchable(true);
                this.popup.show(iconView);
            }
        }

        /**
         * An option whose exposed rule no longer holds makes the host rebuild and shows a toast
         * instead of opening.
         */
        @Override
        public void onShortcutClick(ShortcutOption shortcutOption, View view) {
            if (!shortcutOption.isExposedRule()) {
                callback.refresh();
                ToastUtil.show("暂无快捷入口");
            } else {
                shortcutOption.open(view.getContext());
            }
        }

        /**
         * Item clicks from the popup close the option using the clicked view's context.
         */
        @Override
        public void onItemClick(ShortcutOption shortcutOption, View contextView) {
            shortcutOption.close(contextView.getContext());
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_topbar_ic_shortcut;
        }

        /**
         * Looks the key up in the dropdown map only, and returns false when that map is null or
         * empty, even if the key is in the exposed map.
         */
        public boolean hasShortcut(int jumpPage) {
            if (dropdownShortcuts == null || dropdownShortcuts.size() == 0) {
                return false;
            }
            return dropdownShortcuts.get(jumpPage) != null;
        }


        /**
         * Plain holder for page info; loadShortcuts reads its flags both through the field and
         * through getFlags.
         */
        public static class ShortcutInfo {

            Bundle extras;
            LauncherItemType itemType;
            int businessType;
            int flags;
            String jumpPage;


            public Bundle getExtras() {
                return extras;
            }

            public void setExtras(Bundle extras) {
                this.extras = extras;
            }

            public LauncherItemType getItemType() {
                return itemType;
            }

            public void setItemType(LauncherItemType itemType) {
                this.itemType = itemType;
            }

            public int getBusinessType() {
                return businessType;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public int getFlags() {
                return flags;
            }

            public void setFlags(int flags) {
                this.flags = flags;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public ShortcutInfo(Bundle extras, LauncherItemType itemType, int businessType, int flags, String jumpPage) {
                this.extras = extras;
                this.itemType = itemType;
                this.businessType = businessType;
                this.flags = flags;
                this.jumpPage = jumpPage;
            }

            public ShortcutInfo() {
            }

        }
    }

    /**
     * Click callback for one shortcut option and the view that was clicked; ShortcutMenuItem
     * implements it.
     */
    public interface ShortcutClickListener {
        void onShortcutClick(ShortcutOption shortcutOption, View view);
    }


    /**
     * How the static ShortcutMenuItem talks back to the menu: page info, a rebuild, and addItem,
     * which the menu's implementation maps to removing the given action.
     */
    public interface ShortcutHost {
        void addItem(MenuAction shortcutMenuItem);

        void refresh();

        ShortcutMenuItem.ShortcutInfo getPageInfo2();
    }
}
