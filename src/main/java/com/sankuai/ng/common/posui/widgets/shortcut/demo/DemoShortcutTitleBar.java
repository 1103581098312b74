/*
 * Title bar that turns a list of QuickEntryItem into shortcut actions and a dropdown popup.
 * setOptions stores the items and calls setup. setup rebuilds the action list through
 * buildActions, whose ShortcutItem sorts the flag-selected options into exposed and dropdown maps.
 * The exposed options are wrapped as DiyShortcutOption in front of the ShortcutItem. setOptions
 * then calls showOptionsPopup, which updates a visible popup or anchors a new one to the
 * ShortcutItem icon, waiting for layout if the bar has no width yet. Detaching dismisses the popup
 * and tip and drops the layout listener.
 */
package com.sankuai.ng.common.posui.widgets.shortcut.demo;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.ShortcutPopup;
import com.sankuai.ng.common.posui.widgets.TitleMenu;
import com.sankuai.ng.common.posui.widgets.shortcut.CallForMealShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ExpiryBoardShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ExpiryManageShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.LearningManageShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.OrderingShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PayDetailsShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PlatformTakeoutShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.PrintShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.SelfServiceTakeoutShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.StockShortcutOption;
import com.sankuai.ng.common.posui.widgets.shortcut.option.DiyShortcutOption;
import com.sankuai.ng.common.posui.widgets.tips.ShortcutMenuTip;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemoShortcutTitleBar extends TitleMenu {

    private static final String TAG = "DemoShortcutTitleBar";
    /**
     * Matches PrintShortcutOption.getFlag, so this bit creates the print option.
     */
    public static final int FLAG_PRINT = 64;
    /**
     * Used both as the bit for the call-for-meal option and as the view type of ShortcutItem.
     */
    public static final int FLAG_EXTRA = 32;
    private static final String PADDING_ATTR = "padding";
    private static final String PADDING_RIGHT_ATTR = "paddingRight";
    ShortcutPopup popupMenu;
    /**
     * These items are set only by setOptions. While they are null or empty, populateOptions adds
     * nothing and placeholders are shown.
     */
    List<QuickEntryItem> items;

    /**
     * Reset to getDefaultOption on every buildActions call, and read through getOption.
     */
    private int currentOption;
    private ShortcutItem shortcutItem;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Callbacks through which ShortcutItem reaches the bar: the page flags to build from, a full
     * rebuild, and action changes.
     */
    public interface Host {
        CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getHostPageInfo();

        void refresh();

        void addAction(MenuAction action);
    }

    public DemoShortcutTitleBar(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public DemoShortcutTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoShortcutTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPaddingAttributes(attrs);
    }

    /**
     * Padding set in XML through padding or paddingRight is kept. Only when neither attribute is
     * present does the bar get the default right padding.
     */
    private void applyPaddingAttributes(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (TextUtils.equals(PADDING_ATTR, name) || TextUtils.equals(PADDING_RIGHT_ATTR, name)) {
                    return;
                }
            }
        }
        setDefaultPadding();
    }

    public void setDefaultPadding() {
        Resources resources = getResources();
        setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.xn6), 0);
    }

    public void setup() {
        // The current action list is passed in, cleared and refilled, then set again, so each call
        // fully replaces the shortcut actions.
        super.setActions(buildActions(getActions()));
    }

    /**
     * Every add uses index 0, so the ShortcutItem ends up last and the exposed options appear
     * before it in reverse map order. For example, options A, B and C in iteration order give [C,
     * B, A, ShortcutItem].
     */
    public List<MenuAction> buildActions(List<MenuAction> names) {
        currentOption = getDefaultOption();
        names.clear();
        shortcutItem = new ShortcutItem(new Host() {
            @Override
            public CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getHostPageInfo() {
                return getPageInfo();
            }

            @Override
            public void refresh() {
                setup();
            }

            @Override
            public void addAction(MenuAction action) {
                removeActions(action);
            }
        });
        names.add(0, shortcutItem);
        // Copied into a list because HashMap values have no index; the order follows HashMap
        // iteration, which is not by insertion.
        List<ShortcutOption> mainOptions = new ArrayList<>(shortcutItem.enabledOptions.values());
        if (!CollectionUtils.isEmpty(mainOptions)) {
            // More than four exposed options are cut to the first three: five gives three, while
            // exactly four are all kept.
            if (mainOptions.size() > 4) {
                mainOptions = mainOptions.subList(0, 3);
            }
            for (ShortcutOption shortcutOption : mainOptions) {
                names.add(0, new DiyShortcutOption(shortcutOption));
            }
        } else {
            names.add(0, new DiyShortcutOption(new DefaultDiyOption()));// 占位的option
            names.add(0, new DiyShortcutOption(new DefaultDiyOption()));// 占位的option
        }
        return names;
    }

    private void showOptionsPopup() {
        // 展示弹窗
        // 更新弹窗信息
        // 获取弹窗位置 如果showing view 没有宽度 说明没有初始化完成 添加监听
        List<ShortcutOption> shortcuts;
        // With an empty dropdown the popup still opens, filled with four placeholders.
        if (shortcutItem.secondaryOptions == null || shortcutItem.secondaryOptions.size() <= 0) {
            // 没有数据 展示空节点
            shortcuts = new ArrayList<>();
            int shortcutSize = 4;
            for (int i = 0; i < shortcutSize; i++) {
                shortcuts.add(new DefaultDiyOption());
            }
        } else {
            shortcuts = new ArrayList<>(shortcutItem.secondaryOptions.values());
            //对入口进行排序
            Collections.sort(shortcuts, new Comparator<ShortcutOption>() {
                @Override
                public int compare(ShortcutOption o1, ShortcutOption o2) {
                    // Ascending by getSort: values 2 and 5 give -3, so the option with 2 comes
                    // first.
                    return o1.getSort() - o2.getSort();
                }
            });
        }

        if (popupMenu != null && popupMenu.isShowing()) {
            // 已经展示了 更新数据
            popupMenu.updateItems(shortcuts);
        } else {
            // 没有展示 需要添加监听
            pendingShortcuts = shortcuts;
            if (getWidth() > 0) {
                // getWidth 大于0 说明已经有宽度了
                showPopup(shortcuts);
            } else if (layoutListener == null) {
                // Created only once. After it removes itself, the field stays set, so a later call
                // takes the else branch and registers the same listener again.
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getWidth() > 0) {
                            //获取位置完成，移除监听防止重复执行
                            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                            showPopup(pendingShortcuts);
                        }
                    }
                };
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            } else {
                // 先移除后再添加 防止重复添加监听
                getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Cleared only on detach, so the next attach creates a fresh listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private List<ShortcutOption> pendingShortcuts;

    private void showPopup(List<ShortcutOption> shortcuts) {
        // The icon is bound in shouldHideIcon during rendering. Until then no popup is shown, and
        // this call is not retried.
        if (shortcutItem != null && shortcutItem.iconView != null) {
            // A new popup is built on each show, replacing the previous reference.
            popupMenu = new ShortcutPopup(getContext(), shortcutItem.iconView, shortcuts, null);
        } else {
            return;
        }
        popupMenu.show(shortcutItem.iconView);
        // The popup does not take focus and ignores outside touches, while its own items stay
        // tappable.
        popupMenu.setFocusable(false);
        popupMenu.setOutsideTouchable(false);
        popupMenu.setTouchable(true);
    }

    @Override
    protected void onActionsChanged(List<MenuAction> names) {
    }

    public class ShortcutItem extends BaseMenuAction implements ShortcutPopup.ShortcutClickListener {

        /**
         * Keyed by flag: enabledOptions holds options shown on the bar, and secondaryOptions holds
         * those only in the dropdown.
         */
        Map<Integer, ShortcutOption> enabledOptions;
        Map<Integer, ShortcutOption> secondaryOptions;
        CommonTitleMenu.ShortcutMenuItem.ShortcutInfo pageInfo;
        private ImageView iconView;
        private Host host;

        public ShortcutItem(Host host) {
            pageInfo = host.getHostPageInfo();
            enabledOptions = new HashMap<>();
            secondaryOptions = new HashMap<>();
            this.host = host;
            // The flags come from getPageInfo, which is -1 by default. Every bit is then set, so
            // each of the ten flag checks in populateOptions passes.
            populateOptions(host.getHostPageInfo());
        }

        private ShortcutItem() {
        }

        private void populateOptions(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo shortcutInfo) {
            // Returns before clearing, so maps built earlier would stay; a freshly constructed
            // item simply keeps both maps empty.
            if (shortcutInfo == null || items == null || items.size() == 0) {
                return;
            }

            // 添加
            secondaryOptions.clear();
            enabledOptions.clear();

            if (matchesFlag(1, shortcutInfo.getFlags())) {
                addOption(new OrderingShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(2, shortcutInfo.getFlags())) {
                addOption(new PayDetailsShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(4, shortcutInfo.getFlags())) {
                addOption(new PlatformTakeoutShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(8, shortcutInfo.getFlags())) {
                addOption(new SelfServiceTakeoutShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(16, shortcutInfo.getFlags())) {
                addOption(new StockShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(FLAG_EXTRA, shortcutInfo.getFlags())) {
                addOption(new CallForMealShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(FLAG_PRINT, shortcutInfo.getFlags())) {
                addOption(new PrintShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(128, shortcutInfo.getFlags())) {
                addOption(new ExpiryManageShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(512, shortcutInfo.getFlags())) {
                addOption(new LearningManageShortcutOption(shortcutInfo, items));
            }
            if (matchesFlag(256, shortcutInfo.getFlags())) {
                addOption(new ExpiryBoardShortcutOption(shortcutInfo, items));
            }
        }

        /**
         * Contracted is set before the rules are read. An option goes to at most one map, with
         * exposed taking priority over dropdown, and a repeated flag keeps the first entry. An
         * option failing both rules, such as takeout in DINNER mode, is dropped.
         */
        private void addOption(ShortcutOption shortcutOption) {
            shortcutOption.setContracted(true);
            if (shortcutOption.isExposedRule()) {
                if (enabledOptions.containsKey(shortcutOption.getFlag())) {
                    return;
                }
                enabledOptions.put(shortcutOption.getFlag(), shortcutOption);
            } else if (shortcutOption.isDropdownRule()) {
                if (secondaryOptions.containsKey(shortcutOption.getFlag())) {
                    return;
                }
                secondaryOptions.put(shortcutOption.getFlag(), shortcutOption);
            }
        }

        @Override
        public boolean shouldHideIcon(ViewGroup container) {
            // Keeps the icon as the popup anchor and routes container taps to this item's empty
            // onClick.
            iconView = (ImageView) container.findViewById(R.id.posui_item_ic_shortcut);
            container.setOnClickListener(this);
            return true;
        }

        @Override
        public int getViewType() {
            return FLAG_EXTRA;
        }

        @Nullable
        @Override
        public TitleBarSlots.TitleBarSlot getTitleBarItem() {
            return null;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.pos_ui_demo_ic_shortcut;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * close on each concrete option runs its navigation, so choosing a popup entry acts like
         * opening it.
         */
        @Override
        public void onItemClick(ShortcutOption option, View v) {
            option.close(v.getContext());
        }

        @Override
        public boolean onLongPress(View v) {
            return false;
        }

        private boolean matchesFlag(int optionFlag, int flags) {
            // For example, optionFlag 4 with flags 6 gives 4 & 6 = 4, a match; with flags 3 it
            // gives 0, no match.
            return (optionFlag & flags) != 0;
        }

        /**
         * Only the dropdown map is consulted, so a flag present on the bar alone returns false.
         */
        public boolean hasOption(int flag) {
            if (secondaryOptions == null || secondaryOptions.size() == 0) {
                return false;
            } else {
                return secondaryOptions.get(flag) != null ? true : false;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listener and popup are cleaned up so neither outlives the view; nulling the listener
        // makes the next popup request register a new one.
        ShortcutMenuTip.getInstance().dismiss();
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    public int getOption() {
        return currentOption;
    }

    /**
     * Flags of -1 enable every option bit. Subclasses can override this to limit which options are
     * built.
     */
    protected CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getPageInfo() {
        CommonTitleMenu.ShortcutMenuItem.ShortcutInfo info = new CommonTitleMenu.ShortcutMenuItem.ShortcutInfo();
        info.setFlags(-1);
        return info;
    }

    protected int getDefaultOption() {
        return 0;
    }

    @Override
    protected int getItemSpace() {
        return 0;
    }

    /**
     * Replaces the items, rebuilds all actions, and then shows or refreshes the popup. setup
     * assigns shortcutItem, so the popup step runs after each rebuild.
     */
    public void setOptions(List<QuickEntryItem> options) {
        this.items = options;
        setup();
        if (shortcutItem != null) {
            showOptionsPopup();// 配置弹出效果
        }
    }

}
