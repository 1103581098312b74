/*
 * Wraps a ShortcutOption as a title-bar menu action. The constructor stores the option and takes
 * demo mode from whether it is contracted. getLayoutRes then picks the demo or top-bar layout from
 * that flag. shouldHideIcon fills the option's icon and getLeakageName text into the inflated
 * views and registers this object as the click listener. A click opens the option only when not in
 * demo mode.
 */
package com.sankuai.ng.common.posui.widgets.shortcut.option;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.TitleMenu;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;

/**
 * 自定义快捷入口menu
 */
public class DiyShortcutOption extends TitleMenu.BaseMenuAction {
    private TextView label;
    public ShortcutOption item;
    public ImageView icon;
    public int count;
    public boolean demoMode;

    public DiyShortcutOption(ShortcutOption item) {
        super();
        this.item = item;
        // ShortcutOption carries no count; nothing reads this field.
        this.count = 0;
        // The demo title bar marks its options contracted (placeholders always are): those only render.
        demoMode = item.isContracted();
    }

    /**
     * Leaves item null, so shouldHideIcon and a non-demo onClick need an instance made by the
     * public constructor.
     */
    private DiyShortcutOption() {
    }

    @Override
    public boolean shouldHideIcon(ViewGroup parentView) {
        // Both ids must exist in whichever layout getLayoutRes chose; the found views are kept in
        // the icon and label fields.
        icon = parentView.findViewById(R.id.iv_diy_icon);
        label = parentView.findViewById(R.id.tv_diy_icon);
        icon.setImageResource(item.getIconRes());
        label.setText(item.getLeakageName());
        // The whole container, not just the icon, routes taps to onClick.
        parentView.setOnClickListener(this);
        return true;
    }

    @Override
    public void onClick(View v) {
        // demoMode is fixed at construction, so an instance's click behaviour never changes later.
        if (!demoMode) {
            item.open(v.getContext());
        }
    }

    @Override
    public int getViewType() {
        return 64;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        // The choice follows the same constructor-set flag, so layout and click behaviour always
        // agree for one instance.
        return demoMode ? R.layout.pos_ui_demo_ic_shortcut_diy : R.layout.pos_ui_topbar_ic_shortcut_diy;
    }

    @Override
    public boolean onLongPress(View v) {
        return false;
    }

    @Nullable
    @Override
    public TitleBarSlots.TitleBarSlot getTitleBarItem() {
        return null;
    }
}
