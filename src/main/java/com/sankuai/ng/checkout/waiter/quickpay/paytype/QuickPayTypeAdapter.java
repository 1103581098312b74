/*
 * Lays out pay methods as equal-width tiles in one horizontal row, plus a separate "more" tile,
 * and reports taps to the item click listener by adapter position. Tile width is computed from the
 * screen width, the dp_15 side padding and the dp_8 gaps, then cached in itemWidth until setData
 * or a change of enabled state resets it to zero. Normal tiles take their name, color, background
 * and placeholder icon from the self service found through ServiceLocator, and Picasso loads the
 * remote icon. The enabled flag decides both whether tiles respond to taps and whether they show
 * their disabled look.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.mobile.adapter.BaseViewHolder;
import com.sankuai.ng.checkout.service.bitmap.RoundCornerTransformation;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.squareup.picasso.Picasso;

import java.util.List;

public class QuickPayTypeAdapter extends BaseListAdapter {

    /**
     * View type codes returned by getItemViewType and checked in createItemViewHolder; only the
     * "more" entry gets viewTypeMore.
     */
    private final int viewTypeNormal = 0;
    private final int viewTypeMore = 1;
    /**
     * When false, bound tiles get no click listener, the more label is disabled and the disable
     * layer of normal tiles is shown.
     */
    private boolean itemsEnabled = true;
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            // The position comes from the tag bindItem sets on each item view, so it is the
            // position at the last bind, not at the moment of the tap.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    };
    /**
     * Zero means not yet computed; ensureItemWidth fills it, and setData and setItemsEnabled reset
     * it.
     */
    private int itemWidth;

    private ICkMobileSelfService selfService;

    public QuickPayTypeAdapter(List<PayConfig> data, boolean enabled, OnItemClickListener itemClickListener) {
        super(data, itemClickListener);
        itemsEnabled = enabled;
        this.selfService = ServiceLocator.getService(ICkMobileSelfService.class);
    }

    public void setItemsEnabled(boolean enabled) {
        // An unchanged state returns early and avoids a full rebind; otherwise the width cache is
        // cleared and every item is rebound with the new listener and disable layer.
        if (itemsEnabled == enabled) {
            return;
        }
        this.itemsEnabled = enabled;
        itemWidth = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        PayConfig payConfig = (PayConfig) getItem(position);
        // -19999 marks the "more" entry
        if (payConfig != null && payConfig.getNo().intValue() == -19999) {
            return viewTypeMore;
        }
        return viewTypeNormal;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The width is needed before inflation, because each new item view gets fresh
        // ConstraintLayout params sized itemWidth by MATCH_PARENT.
        ensureItemWidth(parent.getContext());
        View itemView;
        if (viewType == viewTypeMore) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_waiter_more_item, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck_waiter_table_pay_item, parent, false);
        }
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(params);
        if (viewType == viewTypeMore) {
            return new MoreViewHolder(itemView);
        }
        return new TablePayViewHolder(itemView);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, int position) {
        PayConfig payConfig = (PayConfig) getItem(position);
        // Null entries are skipped entirely, so the recycled holder keeps whatever tag, width and
        // listener it last had.
        if (payConfig == null) {
            return;
        }
        ensureItemWidth(holder.itemView.getContext());
        if (holder instanceof MoreViewHolder) {
            bindMoreItem((MoreViewHolder) holder, payConfig);
        } else if (holder instanceof TablePayViewHolder) {
            bindTablePayItem((TablePayViewHolder) holder, payConfig, position);
        }
        // Recycled holders may carry params sized for an older item count, so the width is
        // reapplied on every bind; a view without params gets new ones.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = itemWidth;
        }
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setTag(position);
        if (itemsEnabled) {
            holder.itemView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        // New data can change the item count and therefore the tile width, so the cache is cleared
        // for the next ensureItemWidth.
        itemWidth = 0;
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
    }

    private void bindMoreItem(MoreViewHolder viewHolder, PayConfig payConfig) {
        int bg;
        // When the more tile is the only item it takes its own background; beside other tiles it
        // uses the shared one.
        if (getItemCount() == 1) {
            bg = R.drawable.ck_waiter_more_one_bg;
        } else {
            bg = R.drawable.ck_waiter_more_bg;
        }
        viewHolder.itemView.setBackgroundResource(bg);
        viewHolder.nameView.setText(payConfig.getFirstLevelName());
        viewHolder.nameView.setEnabled(itemsEnabled);
    }

    private void bindTablePayItem(TablePayViewHolder viewHolder, PayConfig payConfig, int position) {
        viewHolder.nameView.setText(selfService.getPayConfigName(payConfig));
        int iconTextColor = selfService.getIconColor(payConfig);
        // Zero from the self service is taken as no color set, so the label falls back to white.
        if (iconTextColor == 0) {
            iconTextColor = ResourceUtils.getColor(android.R.color.white);
        }
        viewHolder.nameView.setTextColor(iconTextColor);

        Drawable backgroundDrawable = selfService.createBackground(
                payConfig,
                ResourceUtils.getDimen(R.dimen.dp_5),
                ResourceUtils.getDimen(R.dimen.dp_2),
                true,
                GradientDrawable.Orientation.TOP_BOTTOM);
        viewHolder.itemView.setBackground(backgroundDrawable);
        Picasso.with(viewHolder.itemView.getContext()).load(getIconUrl(payConfig))
                .placeholder(selfService.getIconResId(payConfig))
                .transform(new RoundCornerTransformation(viewHolder.itemView.getContext(), ResourceUtils.getDimen(R.dimen.dp_3)))
                .into(viewHolder.iconView);
        viewHolder.disableLayer.setVisibility(itemsEnabled ? View.GONE : View.VISIBLE);
    }

    private String getIconUrl(PayConfig payConfig) {
        if (payConfig != null && payConfig.getPaymentIcon() != null) {
            return payConfig.getPaymentIcon().getUrl();
        } else {
            // Picasso refuses an empty path but takes null, showing only the placeholder.
            return null;
        }
    }

    private void ensureItemWidth(Context context) {
        // Computed only while the cache is zero; the item count and screen width are read at that
        // moment, so a later change in count needs a reset first.
        if (itemWidth == 0) {
            Resources resources = context.getResources();
            // A single item spans the screen width minus dp_15 on each side; for example, at 1080
            // px with dp_15 = 45 px the tile is 1080 - 90 = 990 px wide.
            if (getItemCount() == 1) {
                itemWidth = resources.getDisplayMetrics().widthPixels
                        - resources.getDimensionPixelSize(R.dimen.dp_15) * 2;
            } else {
                // Several items share the width left after the side padding and count - 1 dp_8
                // gaps; for example, 1080 px, dp_15 = 45 px, dp_8 = 24 px and 4 items give (1080 -
                // 90 - 72) / 4 = 229 px, with integer division dropping the remainder.
                int padding = resources.getDimensionPixelSize(R.dimen.dp_15) * 2;
                int leftSpace = resources.getDimensionPixelSize(R.dimen.dp_8) * (getItemCount() - 1);
                itemWidth = (resources.getDisplayMetrics().widthPixels
                        - padding
                        - leftSpace)
                        / getItemCount();
            }
        }
    }
}
