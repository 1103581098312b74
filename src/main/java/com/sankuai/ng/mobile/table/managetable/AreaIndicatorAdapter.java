/*
 * Renders a row of area tabs, keeps one selected index, and marks it with bold text and a visible
 * underline. The selection changes on a tap, which reports programmatic=false, or through
 * selectArea, which reports programmatic=true. Both paths rebind only the old and the new row.
 * Subclasses supply each label through getAreaName and may replace how view holders are created
 * and bound. ScrollToAreaListener wraps another listener: it scrolls the indicator toward the
 * chosen tab and then forwards the same event.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.mobile.table.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用区域指示器RecyclerView
 *
 *
 * @param <Area> 区域数据类型
 */
public abstract class AreaIndicatorAdapter<Area> extends RecyclerView.Adapter {
    /**
     * Owned list of areas; setAreas replaces its contents, and getAreas hands out this same
     * instance rather than a copy.
     */
    private final List<Area> areas = new ArrayList<>();
    /**
     * Highlighted row, starting at 0 so the first area appears selected; setAreas leaves it
     * unchanged.
     */
    private int selectedIndex = 0;
    private OnAreaSelectedListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createAreaViewHolder returning an AreaViewHolder, so any override
        // must keep that type.
        bindAreaViewHolder((AreaViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAreaViewHolder(parent, viewType);
    }

    /**
     * Copies the caller's elements, so later changes to their list don't reach the adapter, then
     * redraws every row.
     */
    public void setAreas(@NonNull List<Area> areas) {
        this.areas.clear();
        this.areas.addAll(areas);
        notifyDataSetChanged();
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 1. 创建ViewHolder
     *
     * <p>可以由子类实现特别的ViewHolder</p>
     */
    @NonNull
    public AreaViewHolder createAreaViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nw_item_view_indicator_area_list, parent, false);
        return new AreaViewHolder(itemView);
    }

    /**
     * 2. 绑定ViewHolder
     *
     * <p>可以由子类实现特别的ViewHolder逻辑</p>
     */
    public void bindAreaViewHolder(@NonNull AreaViewHolder holder, int position) {
        holder.bind(getAreaName(areas.get(position)), selectedIndex == position);
        // Every row except the first gets a dp_12 start padding to space the tabs apart; the other
        // three paddings keep the layout's values.
        holder.itemView.setPaddingRelative(position != 0 ? ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_12) : 0,
                holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(),
                holder.itemView.getPaddingBottom());
    }

    /**
     * 3. 获取区域名称
     *
     * <p>由子类实现</p>
     */
    protected abstract String getAreaName(Area area);

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public List<Area> getAreas() {
        return areas;
    }

    /**
     * Ignores out-of-range indexes and the current one. With four areas and index 2 selected,
     * selectArea(2) and selectArea(5) both do nothing. Otherwise only the old and new rows are
     * rebound, and the listener receives programmatic=true.
     */
    public void selectArea(int index) {
        if (index >= 0 && index < areas.size() && selectedIndex != index) {
            int oldPosition = selectedIndex;
            selectedIndex = index;
            notifyItemChanged(oldPosition);
            notifyItemChanged(index);
            if (listener != null) {
                listener.onAreaSelected(index, true);
            }
        }
    }

    /**
     * 默认的区域指示器ViewHolder
     *
     * <p>子类可以继承实现, 或者完全使用自定义ViewHolder</p>
     */
    public class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View underLine;
        private final TextView titleView;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            underLine = itemView.findViewById(R.id.view_under_line);
            titleView = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        void bind(String name, boolean selected) {
            titleView.setText(name);
            if (selected) {
                titleView.setTextColor(ResourceUtils.getColor(R.color.NcContentColor));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                underLine.setVisibility(View.VISIBLE);
            } else {
                titleView.setTextColor(ResourceUtils.getColor(R.color.NcLinkTextColor));
                titleView.setTypeface(Typeface.DEFAULT);
                underLine.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Unlike selectArea, a tap on the row that is already selected still notifies the
            // listener. The range check drops NO_POSITION (-1), which getAdapterPosition returns
            // while the holder has no adapter position.
            int oldPosition = selectedIndex;
            int newPosition = getAdapterPosition();
            if (newPosition >= 0 && newPosition < areas.size()) {
                selectedIndex = newPosition;
                if (listener != null) {
                    listener.onAreaSelected(newPosition, false);
                }
                notifyItemChanged(oldPosition);
                notifyItemChanged(newPosition);
            }
        }
    }

    /**
     * {@link AreaIndicatorAdapter}的区域选择监听器
     */
    public interface OnAreaSelectedListener {
        /**
         * 区域被选择后的回调
         *
         * @param index 被选中的区域的索引
         */
        void onAreaSelected(int index, boolean programmatic);
    }

    /**
     * Decorator that scrolls the indicator so the chosen tab moves toward the middle of the
     * visible tabs, then forwards the event unchanged.
     */
    public static class ScrollToAreaListener implements AreaIndicatorAdapter.OnAreaSelectedListener {
        private LinearLayoutManager layoutManager;
        private RecyclerView.Adapter adapter;
        private AreaIndicatorAdapter.OnAreaSelectedListener listener;

        public ScrollToAreaListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, AreaIndicatorAdapter.OnAreaSelectedListener listener) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
            this.listener = listener;
        }

        @Override
        public void onAreaSelected(int index, boolean programmatic) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // Example: with tabs 2 to 6 visible, center is 4. Choosing 7 targets 6+(7-4)=9.
            // Choosing 1 targets 2-(4-1)=-1, which clamps to 0. Choosing 4 scrolls nothing.
            int center = (first + last) / 2;
            // 滚动当前区域(如果需要的话)
            if (index > center) {
                int position = findScrollTarget(last + (index - center));
                layoutManager.scrollToPosition(position);
            } else if (index < center) {
                int position = findScrollTarget(first - (center - index));
                layoutManager.scrollToPosition(position);
            }

            // 回调
            if (listener != null) {
                listener.onAreaSelected(index, programmatic);
            }
        }

        /**
         * Clamps into 0..count-1; with an empty adapter it yields -1.
         */
        private int findScrollTarget(int pos) {
            if (pos < 0) {
                return 0;
            } else if (pos >= adapter.getItemCount()) {
                return adapter.getItemCount() - 1;
            } else {
                return pos;
            }
        }
    }
}
