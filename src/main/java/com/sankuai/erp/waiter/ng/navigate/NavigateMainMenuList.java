/*
 * Shows the navigation menu as a vertical list of NavigateMenuItem rows, each with an icon, a name
 * and an optional message dot. It plugs into BaseRecyclerView by overriding its factory methods.
 * getAdapter binds each row, getLayoutManager stacks the rows, getDividerItemDecoration adds a
 * transparent 1 dp gap, and getRecyclerViewBackgroundColor makes the list background transparent.
 * Row clicks go to the inherited mOnItemClickListener, which the anonymous click handler reaches
 * through two static accessors. Each overridden method first lets a PatchProxy hot patch supply
 * its result.
 */
package com.sankuai.erp.waiter.ng.navigate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.ui.recyclerview.BaseRecyclerAdapter;
import com.sankuai.erp.platform.ui.recyclerview.BaseRecyclerView;
import com.sankuai.erp.platform.ui.recyclerview.BaseViewHolder;
import com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration;
import com.sankuai.erp.platform.ui.recyclerview.listener.OnItemClickListener;
import com.sankuai.ng.common.utils.DisplayUtils;

/**
 * 页面菜单对应列表
 */
public class NavigateMainMenuList extends BaseRecyclerView<NavigateMenuItem> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 供内部匿名类读取条目点击监听
     */
    public static OnItemClickListener getListener(NavigateMainMenuList list) {
        return list.mOnItemClickListener;
    }

    /**
     * Returns the same field as getListener. The click handler uses getListener for its null check
     * and this one for the call, so both read one field.
     */
    public static OnItemClickListener getClickListener(NavigateMainMenuList list) {
        return list.mOnItemClickListener;
    }

    /**
     * These three constructors match the standard View ones so the list can be created in code or
     * inflated from XML; each only passes its arguments on to BaseRecyclerView.
     */
    public NavigateMainMenuList(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "c75a8de9a4a39e3bfd50708ff5d5eb24", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "c75a8de9a4a39e3bfd50708ff5d5eb24", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public NavigateMainMenuList(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "e2706be9848ff9adca359a88e454b56e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "e2706be9848ff9adca359a88e454b56e", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public NavigateMainMenuList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "8183306bd51ceeb2003e21d579e21a28", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "8183306bd51ceeb2003e21d579e21a28", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        }
    }

    @Override
    public BaseRecyclerAdapter<NavigateMenuItem> getAdapter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2a2b1f1faa7df6c196fdeb4a01184f21", 4611686018427387904L, new Class[0], BaseRecyclerAdapter.class)) {
            return (BaseRecyclerAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2a2b1f1faa7df6c196fdeb4a01184f21", new Class[0], BaseRecyclerAdapter.class);
        }
        // A new adapter object is created on each call, and its rows are inflated from
        // nw_navigation_menu_item.
        return new BaseRecyclerAdapter<NavigateMenuItem>(R.layout.nw_navigation_menu_item, null) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void convert(final BaseViewHolder holder, final NavigateMenuItem item, int position) {
                if (PatchProxy.isSupport(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, "da64d6de5414c32dcbf78d136a4468db", 4611686018427387904L, new Class[]{BaseViewHolder.class, NavigateMenuItem.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, "da64d6de5414c32dcbf78d136a4468db", new Class[]{BaseViewHolder.class, NavigateMenuItem.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // convert runs whenever a row is bound, including when a recycled row is reused
                // for another item, so every view in the row is reset here.
                holder.setImage(R.id.menu_icon, item.getIcon());
                holder.setText(R.id.menu_name, item.getName());
                TextView messageDot = (TextView) holder.getView(R.id.menu_message_dot);
                // Both branches are needed because a recycled row may still show the previous
                // item's dot. GONE rather than INVISIBLE also frees the space the dot takes.
                if (item.isShowMessageDot()) {
                    messageDot.setVisibility(View.VISIBLE);
                } else {
                    messageDot.setVisibility(View.GONE);
                }
                // A fresh listener is set on each bind, replacing the one from the row's previous
                // item, so a click reports the item currently shown.
                holder.getView(R.id.menu_item).setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "4fe13323b4bdba153fd7db134fc46c70", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "4fe13323b4bdba153fd7db134fc46c70", new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // The listener is looked up at click time rather than bind time. A
                        // listener set after the rows were drawn still receives clicks, and a
                        // click with no listener does nothing.
                        if (NavigateMainMenuList.getListener(NavigateMainMenuList.this) != null) {
                            // getLayoutPosition is read at click time, so if rows were inserted
                            // above this one since binding, the reported position matches where
                            // the row now sits rather than the position argument convert received.
                            NavigateMainMenuList.getClickListener(NavigateMainMenuList.this).onItemClick(v, holder.getLayoutPosition(), item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "cb281b629bfd155ac7d634c4d809c27d", 4611686018427387904L, new Class[0], RecyclerView.LayoutManager.class)) {
            return (RecyclerView.LayoutManager) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "cb281b629bfd155ac7d634c4d809c27d", new Class[0], RecyclerView.LayoutManager.class);
        }
        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e0a5bffc271f5b18dc8ea7af4e72a5e6", 4611686018427387904L, new Class[0], RecyclerView.ItemDecoration.class)) {
            return (RecyclerView.ItemDecoration) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e0a5bffc271f5b18dc8ea7af4e72a5e6", new Class[0], RecyclerView.ItemDecoration.class);
        }
        // The divider is a transparent band 1 dp thick, so it only spaces rows apart; dp2px
        // converts that 1 dp to pixels for this screen.
        return new DividerDecoration.DividerDecorationBuilder(getContext()).color(getResources().getColor(R.color.NcTransparent)).size(DisplayUtils.dp2px(getContext(), 1.0F)).build();
    }

    @Override
    public int getRecyclerViewBackgroundColor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "545c0b8addefd85e0faf1342f4a4baa8", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "545c0b8addefd85e0faf1342f4a4baa8", new Class[0], Integer.TYPE)).intValue();
        }
        // A transparent background lets whatever is behind the list show through.
        return getResources().getColor(R.color.platform_transparent);
    }
}
