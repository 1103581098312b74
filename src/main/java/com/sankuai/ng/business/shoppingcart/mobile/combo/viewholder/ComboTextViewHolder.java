/*
 * Renders a combo group's header into a TextView row. Colors and text size are resolved once in
 * the constructor and reused on every bind. bindData picks the layout by group type: fixed groups
 * show the name and selected total, selectable groups add the required counts, repeat rule,
 * selected total and a remaining-count hint from appendDiff, and any other type hides the row.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuOptionType;

public abstract class ComboTextViewHolder extends RecyclerView.ViewHolder {

    private final int warningColor;
    private final int orderedColor;
    private final int specialPriceColor;
    private final int textSize;
    private Context context;

    /**
     * Resource lookups happen here, once per holder rather than on each bind.
     */
    protected ComboTextViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.warningColor = ResourceUtils.getColor(R.color.NcWarningDarkRed);
        this.orderedColor = ResourceUtils.getColor(R.color.table_ordered_color);
        this.specialPriceColor = ResourceUtils.getColor(R.color.widgetSpecialPriceStartColor);
        this.textSize = ResourceUtils.getDimensionPixelSize(R.dimen.sp_14);
        this.context = itemView.getContext();
    }

    /**
     * 绑定数据，设置分组文本内容
     */
    public void bindData(ComboGroup2 group) {
        // 只处理 TextView 类型的 itemView
        if (!(this.itemView instanceof TextView)) {
            return;
        }

        // Only the TextView check above makes this cast valid; holders with other root views
        // ignore bindData.
        TextView groupTitleText = (TextView) this.itemView;

        ComboSkuGroupConfig groupConfig = group.getConfig();
        if (groupConfig.getGroupType() == ComboSkuGroupType.FIX_COMBO) {
            SpanStringBuilder spanStringBuilder = SpanStringBuilder.create()
                    .appendWithSpan(groupConfig.getGroupName(), new AbsoluteSizeSpan(textSize))
                    .append("");
            appendValue(spanStringBuilder, String.valueOf(group.getSelectedTotal()));
            spanStringBuilder.append("")
                    .appendWithSpan("", new ForegroundColorSpan(specialPriceColor)).build();
            groupTitleText.setText(spanStringBuilder);
        } else if (groupConfig.getGroupType() == ComboSkuGroupType.SELECT_COMBO) {
            SpanStringBuilder spanStringBuilder =
                    SpanStringBuilder.create()
                            .appendWithSpan(groupConfig.getGroupName(), new AbsoluteSizeSpan(textSize))
                            .append("");


            // Interval groups append the max and min counts together as one warning-colored value;
            // other option types show only the min count.
            if (group.getOptionType() == ComboSkuOptionType.INTERVAL_OPTION) {
                appendValue(spanStringBuilder, group.getMaxCount() + "" + group.getMinCount());
            } else {
                appendValue(spanStringBuilder, String.valueOf(group.getMinCount()));
            }

            spanStringBuilder.append("")
                    .append(group.isAllowRepeat() ? "" : "")
                    .append("").append("");

            // The selected total is appended before appendDiff so the remaining-count hint follows
            // it.
            appendValue(spanStringBuilder, String.valueOf(group.getSelectedTotal()));
            spanStringBuilder.append("");
            appendDiff(spanStringBuilder, group);
            groupTitleText.setText(spanStringBuilder.build());
        } else {
            // Other group types hide the row; neither branch above sets it visible again.
            this.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights a value in warning color at textSize; the false flag makes the size pixels,
     * matching getDimensionPixelSize.
     */
    private void appendValue(SpanStringBuilder spanStringBuilder, String text) {
        spanStringBuilder.appendWithSpans(
                text, new ForegroundColorSpan(warningColor),
                new AbsoluteSizeSpan(textSize, false));
    }


    /**
     * The three checks are independent, so more than one segment can be appended. For example,
     * with min 1, max 3 and 1 selected, the first adds 2 (3 minus 1) and the third also applies.
     */
    private void appendDiff(SpanStringBuilder spanStringBuilder, ComboGroup2 group) {
        if (group.getSelectedTotal() < group.getMaxCount()) {
            spanStringBuilder.appendWithSpan(
                    "" + (group.getMaxCount() - group.getSelectedTotal()) + "",
                    new ForegroundColorSpan(orderedColor));
        }
        // This applies only when max is at or below the selected total and the total is still
        // below min, appending min minus selected.
        if (group.getSelectedTotal() < group.getMinCount() && group.getSelectedTotal() >= group.getMaxCount()) {
            spanStringBuilder.appendWithSpan(
                    "" + (group.getMinCount() - group.getSelectedTotal()) + "",
                    new ForegroundColorSpan(specialPriceColor));
        }

        // An exact match with the min count appends a segment in the special price color.
        if (group.getSelectedTotal() == group.getMinCount()) {
            spanStringBuilder.appendWithSpan(
                    "",
                    new ForegroundColorSpan(specialPriceColor));
        }
    }
}
