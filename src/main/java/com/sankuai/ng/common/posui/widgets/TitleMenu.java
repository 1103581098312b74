/*
 * A horizontal strip of menu buttons built on a RecyclerView, each described by a MenuAction that
 * supplies its view type, layout, icon and click handling. The menu and its adapter share one list
 * object, so the add, insert and remove methods change that list and then refresh the adapter.
 * Each item view stacks a common base layout under the action's own layout. Which layout to
 * inflate is looked up by view type in a map the adapter fills while answering getItemViewType.
 * Subclasses adjust the list, layout parameters and spacing through protected hooks called during
 * construction.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 菜单列表View
 */
public class TitleMenu extends LinearLayout {
    /**
     * Shared with the adapter; setActions replaces both references together so they stay the same
     * object.
     */
    private List<MenuAction> actions = new ArrayList<>();

    private MenuAdapter adapter;

    public TitleMenu(@NonNull Context context) {
        this(context, null);
    }

    public TitleMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setup runs inside this constructor, so subclass hooks it calls still see the subclass's
        // own fields unassigned.
        setup();
    }

    private void setup() {
        // 初始化actions
        onActionsChanged(actions);

        // 布局
        RecyclerView rv = new RecyclerView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        configureLayoutParams(lp);
        rv.setLayoutParams(lp);

        // onActionsChanged may already have filled the list; the adapter wraps that same object,
        // so those entries show on the first layout.
        adapter = new MenuAdapter(getContext(), actions);
        // Stable ids come from getItemId, which returns the view type, so two actions sharing a
        // view type also share an id.
        adapter.setHasStableIds(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        // getItemSpace is read only once here; changing its value later has no effect on this
        // RecyclerView.
        setRecyclerViewItemSpace(rv);
        rv.setAdapter(adapter);
        rv.setItemAnimator(null);
        addView(rv);
    }

    private void setRecyclerViewItemSpace(RecyclerView rv) {
        final int itemSpace  = getItemSpace();
        if (itemSpace > 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    // The first item gets no offset and each later one gets itemSpace on its left.
                    // With itemSpace 8, three items have two 8-pixel gaps and no outer margins.
                    if (pos == 0) {
                        outRect.setEmpty();
                    } else {
                        outRect.set(itemSpace, 0, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * 添加菜单选项
     *
     * @param removeAllFirst 是否在添加之前清楚旧的菜单配置
     */
    public void addActions(boolean removeAllFirst, MenuAction... actions) {
        if (removeAllFirst) {
            this.actions.clear();
        }
        // Every given action is appended even if it is already present, so duplicates are
        // possible.
        this.actions.addAll(Arrays.asList(actions));
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除指定菜单选项
     */
    public void removeActions(MenuAction... actions) {
        // removeAll drops every element equal to any argument, including repeated copies.
        this.actions.removeAll(Arrays.asList(actions));
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置菜单选项
     */
    public void setActions(List<MenuAction> actions) {
        // The menu keeps a null list as given, while the adapter substitutes an empty list so
        // getItemCount stays valid.
        this.actions = actions;
        if (adapter != null) {
            adapter.actions = actions == null ? Collections.<MenuAction>emptyList() : actions;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 插入菜单选项
     */
    public void insertAction(boolean removeAllFirst, int position, MenuAction action) {
        if (removeAllFirst) {
            this.actions.clear();
        }
        // position must lie between 0 and the list size, and after clearing only 0 is valid;
        // otherwise the list's add throws IndexOutOfBoundsException.
        this.actions.add(position, action);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取菜单选项列表
     */
    public List<MenuAction> getActions() {
        // Returns the live list; changing it without a refresh leaves the adapter showing stale
        // items.
        return actions;
    }

    /**
     * 判断是否包含指定的action
     */
    public boolean containsAction(MenuAction action) {
        return this.actions.contains(action);
    }

    /**
     * recyclerView布局配置
     */
    protected void configureLayoutParams(FrameLayout.LayoutParams lp) {

    }

    /**
     * 菜单选项初始化回调
     */
    protected void onActionsChanged(List<MenuAction> actions) {

    }

    protected void onConfigure() {

    }

    /**
     * 菜单间距
     *
     * @return 按钮间距
     */
    protected int getItemSpace() {
        return 0;
    }

    /**
     * Title Menu Item
     */
    public interface MenuAction {
        /**
         * 获取该menu的唯一标识
         */
        int getViewType();

        /**
         * 获取该item对应的Layout resource id
         */
        int getLayoutRes();

        /**
         * 获取该item对应图标url
         */
        String getIconUrl();

        /**
         * 获取该item应图标的资源id
         */
        int getIconRes();

        /**
         * 点击响应事件
         *
         * @param view 点击的view
         */
        void onClick(View view);

        /**
         * 长按响应事件
         *
         * @param view 点击的view
         */
        boolean onLongPress(View view);

         /**
         * 是否隐藏icon
         */
        boolean shouldHideIcon(ViewGroup parent);

        /**
         * Variant of onClick that also receives the title bar slot, which may be null;
         * BaseMenuAction gives it an empty body.
         */
        void onClick(View v, @Nullable TitleBarSlots.TitleBarSlot titleBarSlot);

        @Nullable
        TitleBarSlots.TitleBarSlot getTitleBarItem();
    }
    /**
     * View.OnClickListener.onClick(View) and MenuAction.onClick(View) share one signature, so a
     * subclass writes a single method that serves both. Only the slot variant has a default body.
     */
    public abstract static class BaseMenuAction implements View.OnClickListener, MenuAction {

        @Override
        public void onClick(View v, @Nullable TitleBarSlots.TitleBarSlot titleBarSlot) {

        }
    }


    /**
     * 菜单数据适配器，使用title_menu_item的样式
     */
    class MenuAdapter extends RecyclerView.Adapter {
        private static final String TAG = "TitleMenuAdapter";

        protected List<MenuAction> actions;
        protected Context context;
        /**
         * Maps each view type to the layout resource of the first action seen with that type.
         */
        private SparseArray<Integer> viewTypeLayouts = new SparseArray<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((MultiTypeViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createMenuViewHolder(parent, viewType);
        }


        MenuAdapter(Context context, List<MenuAction> actions) {
            this.context = context;
            if (actions == null) {
                this.actions = Collections.emptyList();
            } else {
                this.actions = actions;
            }
        }

        /**
         * Builds a FrameLayout holding the shared item layout with the action's own layout on top.
         * That layout comes from viewTypeLayouts, which RecyclerView fills by calling
         * getItemViewType for a position before it creates a holder of that type.
         */
        @NonNull
        public MultiTypeViewHolder createMenuViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout layout = new FrameLayout(context);

            View baseItemView = LayoutInflater.from(context).inflate(R.layout.pos_ui_title_menu_item, layout, false);
            layout.addView(baseItemView);

            View realItemView = LayoutInflater.from(context).inflate(viewTypeLayouts.get(viewType), layout, false);
            layout.addView(realItemView);

            MultiTypeViewHolder holder = new MultiTypeViewHolder(context,layout);
            onItemViewReady(holder, holder.getContentView());
            return holder;
        }

        public void bindItem(@NonNull MultiTypeViewHolder viewHolder, int position) {
            bindAction(viewHolder, actions.get(position), position);
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }

        @Override
        public int getItemViewType(int position) {
            MenuAction action = actions.get(position);
            int viewType = action.getViewType();
            int resId = action.getLayoutRes();

            // Only the first layout per view type is recorded. If actions A and B both report type
            // 1 with layouts X and Y, every type-1 holder inflates X.
            if (viewTypeLayouts.get(viewType) == null) {
                viewTypeLayouts.put(viewType, resId);
            }
            return viewType;
        }

        protected void bindAction(MultiTypeViewHolder holder, MenuAction action, int position) {
            if (action == null || holder == null) {
                return;
            }

            // A hidden icon wins; otherwise an icon URL is loaded with Glide before any resource
            // id is tried. With neither a URL nor a non-zero resource, the icon's visibility stays
            // as the holder last had it.
            if (action.shouldHideIcon((ViewGroup) holder.itemView)) {
                holder.setVisible(R.id.iv_widget_icon, false);
            } else {
                if (!TextUtils.isEmpty(action.getIconUrl())) {
                    holder.setVisible(R.id.iv_widget_icon, true);
                    com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(action.getIconUrl())
                            .into((android.widget.ImageView) holder.getView(R.id.iv_widget_icon));
                } else if (action.getIconRes() != 0) {

                    holder.setVisible(R.id.iv_widget_icon, true);
                    holder.setImageResource(R.id.iv_widget_icon, action.getIconRes());
                }
            }

            // Listeners are set on every bind, so a recycled holder always calls the action now at
            // its position.
            ViewUtils2.setSafeOnClickListener(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick(v);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The action's result decides whether the long press is consumed.
                    return action.onLongPress(v);
                }
            });

        }

        @Override
        public long getItemId(int position) {
            return actions.get(position).getViewType();
        }

        public void onItemViewReady(MultiTypeViewHolder holder, View itemView) {

        }
    }
}
