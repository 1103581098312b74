/*
 * Binds one table's display settings to a table card in the RecyclerView and forwards taps: a
 * click reports onTableSelected and a long press reports onTableDeselected, each with the adapter
 * position. bind asks TableUtil to attach a TableItemConfig when the table has none, then copies
 * its texts, colours, tags, time icon, weight badge and shadow onto the card's child views. Each
 * optional piece is set both ways, shown and filled or hidden, because holders are recycled and
 * would otherwise keep the previous table's state. bindOverlay adds one banner for unconfirmed
 * dishes or a lock.
 */
package com.sankuai.ng.mobile.table.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.view.MobileShadowLayout;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableUtil;
import com.sankuai.ng.mobile.table.bean.TableItemConfig;
import com.sankuai.ng.mobile.table.TableConfigHelper;
import com.sankuai.ng.mobile.table.listener.TableSelectionListener;
import com.sankuai.ng.mobile.table.widget.OverlapCircleView;
import com.sankuai.ng.mobile.table.widget.TagView;

/**
 * 桌台item holder
 */
public class TableViewHolder extends BaseTableViewHolder {

    /**
     * Draws text with fill plus a half-pixel stroke, which thickens glyphs without a bold
     * typeface; one shared instance serves every holder.
     */
    private static final CharacterStyle highlightStyle = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setStyle(Paint.Style.FILL_AND_STROKE);
            ds.setStrokeWidth(0.5f);
        }
    };

    /**
     * The same view passed to super; bind and bindOverlay look up children through it.
     */
    private View itemView;
    private TableSelectionListener itemClickListener;
    /**
     * Background of the weight badge as inflated, kept so bind can restore it after a shared table
     * swapped it for another drawable.
     */
    private Drawable weightFlagDefaultBackground;

    public TableViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        View weightFlagView = itemView.findViewById(R.id.view_weight_flag);
        // The badge may be absent from the layout, in which case no background is kept.
        weightFlagDefaultBackground = weightFlagView != null ? weightFlagView.getBackground() : null;
        this.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (itemClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the item is being
                    // removed or rebound; the listener receives it unchanged.
                    itemClickListener.onTableSelected(getAdapterPosition());
                }
            }
        });

        this.itemView.setOnLongClickListener(new TableLongClickListener(this));
    }

    boolean onItemLongClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onTableDeselected(getAdapterPosition());
        }
        // Returning true consumes the long press, so the ordinary click does not also fire.
        return true;
    }

    public void setItemClickListener(TableSelectionListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void bind(BaseTableObject object) {
        if (object instanceof TableTO) {
            TableTO table = (TableTO) object;
            // If attaching still leaves no config, the check below skips all binding.
            if (table.getTableDisplayConfig() == null) {
                TableUtil.attachDisplayConfig(table);
            }

            TableItemConfig config = (TableItemConfig) ((TableTO) object).getTableDisplayConfig();
            // With no config the views keep whatever the previously bound table showed.
            if (itemView != null && config != null) {
                TextView nameText = itemView.findViewById(R.id.tv_name);
                TextView numberText = itemView.findViewById(R.id.tv_number);
                TextView timeText = itemView.findViewById(R.id.tv_table_time);
                TextView statusText = itemView.findViewById(R.id.tv_status);
                TextView sharedText = itemView.findViewById(R.id.tv_shared);
                TextView weightFlagText = itemView.findViewById(R.id.tv_weight_flag);

                // 桌位名称
                nameText.setText(config.tableName);
                // darkText switches every text on the card between the title or subtitle colours
                // and the main background colour.
                if (config.darkText) {
                    nameText.setTextColor(ResourceUtils.getColor(R.color.NcTitleColor));
                } else {
                    nameText.setTextColor(ResourceUtils.getColor(R.color.NcMainBackgroundColor));
                }

                // 桌位信息
                if (TextUtils.isEmpty(config.seatsTimeText)) {
                    // Empty texts hide their view; each optional text below follows the same
                    // show-or-hide rule so recycled cards lose stale values.
                    numberText.setVisibility(View.GONE);
                } else {
                    numberText.setVisibility(View.VISIBLE);
                    numberText.setText(config.seatsTimeText);
                    if (config.darkText) {
                        numberText.setTextColor(ResourceUtils.getColor(R.color.NcSubTitleColor));
                    } else {
                        numberText.setTextColor(ResourceUtils.getColor(R.color.NcMainBackgroundColor));
                    }
                }

                // 桌台计时
                if (TextUtils.isEmpty(config.tableTimeText)) {
                    timeText.setVisibility(View.GONE);
                } else {
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(config.tableTimeText);
                    if (config.darkText) {
                        timeText.setTextColor(ResourceUtils.getColor(R.color.NcSubTitleColor));
                    } else {
                        timeText.setTextColor(ResourceUtils.getColor(R.color.NcMainBackgroundColor));
                    }
                }

                // 桌台状态
                if (TextUtils.isEmpty(config.statusText)) {
                    statusText.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.VISIBLE);
                    // This plain text is replaced further down by a copy of the same string
                    // wrapped in highlightStyle.
                    statusText.setText(config.statusText);
                    if (config.darkText) {
                        statusText.setTextColor(ResourceUtils.getColor(R.color.NcSubTitleColor));
                    } else {
                        statusText.setTextColor(ResourceUtils.getColor(R.color.NcMainBackgroundColor));
                    }
                }

                // 拼台
                if (TextUtils.isEmpty(config.sharedText)) {
                    // The overlapping-circles view and the shared text are shown or hidden
                    // together.
                    itemView.findViewById(R.id.view_shared).setVisibility(View.GONE);
                    sharedText.setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.view_shared).setVisibility(View.VISIBLE);
                    ((OverlapCircleView) itemView.findViewById(R.id.view_shared)).setColors(config.sharedColors);
                    sharedText.setVisibility(View.VISIBLE);
                    sharedText.setText(config.sharedText);
                    if (config.darkText) {
                        sharedText.setTextColor(ResourceUtils.getColor(R.color.NcSubTitleColor));
                    } else {
                        sharedText.setTextColor(ResourceUtils.getColor(R.color.NcMainBackgroundColor));
                    }
                }

                // 标签
                ((TagView) itemView.findViewById(R.id.view_tags)).setPaintColor(config.tag.backgroundColorRes, config.tag.textColorRes);
                ((TagView) itemView.findViewById(R.id.view_tags)).setTags(config.tags, config.firstTagIsBanquetName);

                // 状态文字描边加粗
                statusText.setText(SpanStringBuilder.create(config.statusText, highlightStyle));

                // 根据全局配置展示计时/耗时
                if (config.showTableTimeIcon) {
                    // A global setting chooses between the elapsed-time icon and the created-time
                    // icon; both get the same square size.
                    if (TableConfigHelper.isTableDisplayDuration()) {
                        // 耗时
                        Drawable drawable = ResourceUtils.getDrawable(R.drawable.nw_table_gap_time);
                        // setCompoundDrawables draws with the drawable's own bounds, so they must
                        // be set first or the icon has zero size.
                        drawable.setBounds(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.nw_table_time_indicator_bounds), ResourceUtils.getDimensionPixelSize(R.dimen.nw_table_time_indicator_bounds));
                        timeText.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        // 计时
                        Drawable drawable = ResourceUtils.getDrawable(R.drawable.nw_table_created_time);
                        drawable.setBounds(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.nw_table_time_indicator_bounds), ResourceUtils.getDimensionPixelSize(R.dimen.nw_table_time_indicator_bounds));
                        timeText.setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    // Clears any icon left from a previous bind.
                    timeText.setCompoundDrawables(null, null, null, null);
                }

                bindOverlay(table);

                // 称重状态
                if (!TextUtils.isEmpty(config.weightStatusText)) {
                    // The default background and theme colour are applied first, then a shared
                    // table overrides both with black text and the shared selector, so switching
                    // between shared and unshared tables ends in the matching style.
                    itemView.findViewById(R.id.view_weight_flag).setVisibility(View.VISIBLE);
                    weightFlagText.setText(config.weightStatusText);
                    weightFlagText.setTextColor(ResourceUtils.getColor(config.themeColor));
                    itemView.findViewById(R.id.view_weight_flag).setBackground(weightFlagDefaultBackground);
                    if (!TextUtils.isEmpty(config.sharedText)) {
                        weightFlagText.setTextColor(ResourceUtils.getColor(R.color.NcBlackColor));
                        itemView.findViewById(R.id.view_weight_flag).setBackgroundResource(R.drawable.nw_table_weight_flag_shared_bg_selector);
                    }
                } else {
                    weightFlagText.setText("");
                    itemView.findViewById(R.id.view_weight_flag).setVisibility(View.GONE);
                }

                // 背景投影
                if (itemView.findViewById(R.id.view_shadow) != null && config.shadow != null) {
                    ((MobileShadowLayout) itemView.findViewById(R.id.view_shadow)).setAttributes(config.shadow.bgColor, config.shadow.shadowColor, config.shadow.cornerRadius, config.shadow.shadowRadius / 2, config.shadow.shadowDx, config.shadow.shadowDy);
                }
            }

        }
    }

    private void bindOverlay(TableTO table) {
        View indicatorView = this.itemView.findViewById(R.id.desk_overlay);
        ImageView iconView = this.itemView.findViewById(R.id.desk_overlay_image);
        TextView textView = this.itemView.findViewById(R.id.desk_overlay_text);
        // Only one banner shows: unconfirmed dishes take precedence over a lock, and a lock counts
        // only when the operator id is positive.
        if (table.isHasUnconfirmedGoods()) {
            indicatorView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.nw_order_confirm_weight_indicator);
            textView.setText("有菜品待确认");
        } else if (table.getLockOperatorId() > 0) {
            indicatorView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.nw_table_lock_icon);
            textView.setText("已锁台");
        } else {
            // Neither condition hides the banner, undoing an earlier bind.
            indicatorView.setVisibility(View.GONE);
        }

    }

    private Drawable createCircleDrawable(@ColorRes int colorRes) {
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.nw_table_circle);
        // Only a GradientDrawable is tinted here; any other drawable type is returned with its
        // original colour.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(ResourceUtils.getColor(colorRes));
        }
        return drawable;
    }
}
