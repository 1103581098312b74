/*
 * A horizontal LinearLayout that hosts a single horizontally scrolling RecyclerView of menu icons.
 * Construction fills the item list through the onConfigureItems hook, lets subclasses adjust size
 * and gravity through onConfigureLayoutParams, and adds optional spacing from getItemSpace. The
 * adapter binds each MenuItem to widget_title_menu_item, choosing a custom view, a remote image, a
 * resource icon or none. Clicks and long clicks go back to the item itself. addItems and
 * insertItem change the list and refresh the adapter.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TitleMenu extends LinearLayout {

    private List<MenuItem> items;
    private TitleMenuAdapter adapter;

    public TitleMenu(@NonNull Context context) {
        this(context, null);
    }

    public TitleMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list must exist before setupRecyclerView, which hands it to onConfigureItems and the
        // adapter.
        items = new ArrayList<>();
        setupRecyclerView();
    }


    private void setupRecyclerView() {
        // Called during construction, so a subclass override runs before the subclass's own fields
        // are initialised.
        onConfigureItems(items);
        RecyclerView recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Subclasses set size, margins or gravity on FrameLayout params, which are then turned
        // into LinearLayout params.
        onConfigureLayoutParams(lp);
        LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(lp);
        // Gravity is copied by hand so the hook's choice also reaches the LinearLayout params.
        linearLp.gravity = lp.gravity;
        recyclerView.setLayoutParams(linearLp);
        adapter = new TitleMenuAdapter(getContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setRecyclerViewItemSpace(recyclerView);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    private void setRecyclerViewItemSpace(RecyclerView recyclerView) {
        // Read once during construction; zero or negative adds no decoration.
        final int space = getItemSpace();
        if (space <= 0) {
            return;
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only items after the first get a left gap; with space 8, items 1, 2 and so on
                // are spaced 8px apart and item 0 sits flush.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.setEmpty();
                } else {
                    outRect.set(space, 0, 0, 0);
                }
            }
        });
    }

    protected void onConfigureLayoutParams(FrameLayout.LayoutParams layoutParams) {

    }


    /**
     * reset clears existing items first; otherwise the new items are added at the end, and the
     * whole list is refreshed.
     */
    public void addItems(boolean reset, MenuItem... menuItems) {
        if (reset) {
            items.clear();
        }
        items.addAll(Arrays.asList(menuItems));
        adapter.notifyDataSetChanged();
    }

    public void insertItem(boolean reset, int index, MenuItem item) {
        if (reset) {
            items.clear();
        }
        // When reset is true, the list is empty, so index must be 0, or List.add throws
        // IndexOutOfBoundsException.
        items.add(index, item);
        adapter.notifyDataSetChanged();
    }

    protected void onConfigureItems(List<MenuItem> items) {

    }

    public interface MenuItem {

        void onClick(View view);

        boolean onItemLongClick(View view);

        boolean isCustomView(ViewGroup viewGroup);

        String getIconUrl();

        int getIconRes();
    }


    class TitleMenuAdapter extends MultiTypeAdapter<MenuItem> {

        TitleMenuAdapter(Context context, List<MenuItem> items) {
            super(context, R.layout.widget_title_menu_item, items);
        }


        @Override
        protected void convert(MultiTypeViewHolder holder, final MenuItem item, int position) {
            if (item == null || holder == null) {
                return;
            }

            // The item may fill the row view itself; if it says so, the built-in icon is hidden.
            if (item.isCustomView((ViewGroup) holder.itemView)) {
                holder.setVisible(R.id.iv_widget_icon, false);
            } else {
                // A non-empty URL, loaded with Glide, wins over a resource id; a zero resource id
                // means no icon.
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    holder.setVisible(R.id.iv_widget_icon, true);
                    Glide.with(holder.itemView.getContext()).load(item.getIconUrl()).into((ImageView) holder.getView(R.id.iv_widget_icon));
                } else if (item.getIconRes() != 0) {
                    holder.setVisible(R.id.iv_widget_icon, true);
                    holder.setImageResource(R.id.iv_widget_icon, item.getIconRes());
                } else {
                    holder.setVisible(R.id.iv_widget_icon, false);
                }
            }

            // Listeners are set again on every bind, so a recycled row always calls the item now
            // shown.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onClick(v);
                }
            });

            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return item.onItemLongClick(v);
                }
            });
        }
    }

    /**
     * Subclasses return a positive pixel gap to space items apart.
     */
    protected int getItemSpace() {
        return 0;
    }

}
