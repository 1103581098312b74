/*
 * Lists ExtendedCartItemGroup levels as rows, each showing the level's code and its selected
 * state, and reports a tap through OnLevelClickListener. setLevels swaps the list and redraws the
 * rows. onBindViewHolder goes through bindLevelViewHolder, which fetches the level with the
 * bounds-checked getLevel. Selection is not changed here; rows change only after the list is set
 * again or the adapter is otherwise notified.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private final LayoutInflater inflater;

    /**
     * Starts empty rather than null; setLevels may replace it with null, which getItemCount treats
     * as zero rows.
     */
    private List<ExtendedCartItemGroup> levels = new ArrayList<>();

    private OnLevelClickListener clickListener;

    interface OnLevelClickListener {
        void onLevelClick(ExtendedCartItemGroup level);
    }

    public LevelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setLevels(List<ExtendedCartItemGroup> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createLevelViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindLevelViewHolder((LevelViewHolder) holder, position);
    }

    @NonNull
    public LevelViewHolder createLevelViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder(inflater.inflate(R.layout.discount_level_item_layout, parent, false));
    }

    public void bindLevelViewHolder(@NonNull LevelViewHolder holder, int position) {
        // An out-of-range position yields null, and the holder is left as it was last bound.
        ExtendedCartItemGroup level = getLevel(position);
        if (level == null) {
            return;
        }
        // Both the text and its container take isSelected from the current level, so a recycled
        // row never keeps an earlier level's selection.
        holder.detailView.setSelected(level.isSelected());
        holder.contentLayout.setSelected(level.isSelected());
        holder.detailView.setText(level.getCode());
        // The listener captures this level and reads clickListener at tap time, so a listener set
        // after binding is still used; with null the tap does nothing.
        ViewUtils2.setClickListener(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onLevelClick(level);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(levels) ? 0 : levels.size();
    }

    /**
     * Returns null instead of throwing for positions outside 0 to getItemCount() - 1, which also
     * covers a null list.
     */
    public ExtendedCartItemGroup getLevel(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return levels.get(position);
    }

    /**
     * Non-static inner class; its views are looked up once, when the row is created.
     */
    class LevelViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView detailView;
        LinearLayout contentLayout;
        public LevelViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.content_root);
            detailView = itemView.findViewById(R.id.discount_detail);
            contentLayout = itemView.findViewById(R.id.content_layout);
        }
    }

    public void setOnLevelClickListener(OnLevelClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
