/*
 * Renders one combo option row. bindData writes the name and a composite price and quantity line,
 * attaches five click listeners that each forward to a presenter callback, styles the row as fixed
 * or selectable by group type, and then fills a detail area from the item's first goods.
 * Subclasses assign every protected view field in initViews(), which the base constructor runs
 * before any bind. Listeners are rebuilt on each successful bind so that a recycled holder acts on
 * the item it currently shows.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsDescriptionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.combo.ComboActionListener;
import com.sankuai.ng.business.shoppingcart.mobile.helper.StockCheckHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.TagStyleBuilder;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

/**
 * 套餐菜品 ViewHolder
 **/
public abstract class ComboGoodsViewHolder extends BaseComboViewHolder {

    protected static final String TAG = "ComboGoods";
    /**
     * All view fields below are assigned by the subclass's initViews(); bindData dereferences them
     * without null checks.
     */
    protected TextView countText;
    protected TextView nameText;
    protected TextView extraText;
    protected ImageView plusButton;
    protected View actionView;
    protected View decreaseView;
    protected View checkView;
    protected TextView subtitleText;
    protected LinearLayout stepperLayout;
    protected ViewGroup containerLayout;
    protected LinearLayout detailLayout;
    protected TextView attrsText;
    protected TextView commentText;
    protected TextView tagsText;

    protected ComboGoodsViewHolder(ComboActionListener presenter, @NonNull View itemView) {
        super(presenter, itemView);
    }

    /**
     * 绑定数据，同时显示点菜信息和提供加减功能
     */
    @Override
    public void bindData(ComboItem comboItem) {
        // With no attached goods the event is reported and the bind stops early, so the views and
        // listeners keep whatever the previous bind left.
        IGoods goods = comboItem.getAttachedGoods();
        if (goods == null) {
            MonitorHelper.reportEvent("NPE-Monitor", comboItem + "",
                    new RuntimeException("套餐选中的时候，可能发生NPE被保护，但是需要排查"));
            return;
        }
        nameText.setText(goods.getName());
        // An empty result hides extraText entirely rather than showing a blank line.
        CharSequence priceText = buildPriceText(comboItem);
        if (!TextUtils.isEmpty(priceText)) {
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(priceText);
        } else {
            extraText.setVisibility(View.GONE);
        }
        // Listeners are attached before styling, so views that the styling hides still carry
        // handlers for the current item.
        bindClicks(comboItem);

        // Fixed groups show a subtitle and no stepper; every other group type goes through the
        // selectable path.
        if (comboItem.getGroupType() == ComboSkuGroupType.FIX_COMBO) {
            bindFixCombo(comboItem);
        } else {
            bindSelectCombo(comboItem);
        }

        if (comboItem.getFirstGoods() != null) {
            IGoods firstGoods = comboItem.getFirstGoods();
            LogHelper.info(TAG, firstGoods.getName() + "");
            // Side labels, price, specs, attribute names and comment are all suppressed, leaving
            // only the attribute values joined by '；'; the comment is shown separately below.
            CharSequence attrs = GoodsDescriptionBuilder.of(firstGoods)
                    .setHideSideLabel(true)
                    .setHidePrice(true)
                    .setHideSpecs(true)
                    .setHideAttrName(true)
                    .setHideComment(true)
                    .setMergeSideCounts(true)
                    .setSeparator('；')
                    .getComboText();
            // The detail area hides only when all three parts are empty: no attribute text, no
            // comment and a non-positive check result (the same condition that lets updateTags
            // show tags).
            if (TextUtils.isEmpty(attrs)
                    && TextUtils.isEmpty(firstGoods.getComment())
                    && GoodsSelectionRules.checkGoods(firstGoods).getCheckResult() <= 0) {
                detailLayout.setVisibility(View.GONE);
            } else {
                detailLayout.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(attrs)) {
                    attrsText.setVisibility(View.GONE);
                } else {
                    attrsText.setText(attrs);
                    attrsText.setVisibility(View.VISIBLE);
                }

                // Tags are checked independently; with attrs and comment empty but a positive
                // check result, only tagsText is visible inside the detail layout.
                updateTags(firstGoods);

                if (TextUtils.isEmpty(firstGoods.getComment())) {
                    commentText.setVisibility(View.GONE);
                } else {
                    commentText.setText(firstGoods.getComment());
                    commentText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without first goods only the attribute and comment lines are hidden here;
            // detailLayout and tagsText keep their current state.
            attrsText.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);
        }
    }

    /**
     * The check result is read as a bit mask: bit 1 adds one warning-styled rounded tag followed
     * by spacing, and bit 2 adds another. For example, a result of 3 yields two tags, a result of
     * 2 only the second, and a result of 0 or below hides tagsText.
     */
    private void updateTags(IGoods goods) {
        PropsControlCheckResult checkResult = GoodsSelectionRules.checkGoods(goods);
        if (checkResult.getCheckResult() > 0) {
            SpanStringBuilder spanStringBuilder = SpanStringBuilder.create();
            tagsText.setVisibility(View.VISIBLE);

            if ((checkResult.getCheckResult() & 1) != 0) {
                TagItem tagItem = TagStyleBuilder.of("").setWarningStyle().build();
                spanStringBuilder.appendWithSpan("", new RoundedBackgroundSpan(tagItem));
                spanStringBuilder.append("  ");
            }
            if ((checkResult.getCheckResult() & 2) != 0) {
                TagItem tagItem = TagStyleBuilder.of("").setWarningStyle().build();
                spanStringBuilder.appendWithSpan("", new RoundedBackgroundSpan(tagItem));
            }
            spanStringBuilder.append("  ");
            spanStringBuilder.build();
            tagsText.setText(spanStringBuilder);
        } else {
            tagsText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the segments in a fixed order: an optional red add-price, a struck-through amount in
     * button color, the quantity part, and, for selectable items, a stock warning. The result is
     * never empty because the struck-through amount is always appended.
     */
    protected CharSequence buildPriceText(ComboItem comboItem) {
        SpanStringBuilder spanStringBuilder = SpanStringBuilder.create();
        IGoods goods = comboItem.getAttachedGoods();

        long comboAddPrice = comboItem.getConfig().getStock();

        if (comboAddPrice > 0L) {
            spanStringBuilder.appendWithSpan("+" + MoneyUtils.formatYuanWithSymbol(goods.getComboAddPrice()),
                    new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningRed))).append("  ");
        }
        spanStringBuilder.appendWithSpans(MoneyUtils.formatYuanWithSymbol(comboItem.getSequence()),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcButtonColor)),
                new StrikethroughSpan()).append("   ");

        // Weighed goods show their weight and unit, ignoring the label and unit amount. The
        // pattern "0.###" keeps up to three decimals and drops trailing zeros, so 1.5 becomes
        // "1.5" and 2.0 becomes "2".
        if (goods.isWeight()) {
            spanStringBuilder.append(NumberUtil.formatWithPattern(goods.getWeight(), "0.###"))
                    .append(GoodsHelper.getUnitOrDefault(goods)).append("  ").append("");
        } else {
            if (!TextUtils.isEmpty(comboItem.getLabel())) {
                spanStringBuilder.append(comboItem.getLabel()).append("  ");
            }
            spanStringBuilder.append(NumberUtil.formatWithPattern(comboItem.getUnitAmountDouble(), "0.###"))
                    .append(GoodsHelper.getUnitOrDefault(goods));
        }

        // The stock warning is appended only for selectable items; StockCheckHelper decides the
        // text from the stock status.
        if (comboItem.canSelect()) {
            spanStringBuilder.append("  ");

            // 显示库存信息
            StockCheckHelper.appendWarningText(spanStringBuilder, comboItem.getStockStatus());
        }

        // 输出文本
        return spanStringBuilder.build();
    }

    /**
     * Fixed items cannot be stepped: the stepper and count are hidden and checkView is always
     * marked selected. Only the subtitle color depends on isIncluded(), orange when included and
     * button color otherwise.
     */
    private void bindFixCombo(ComboItem comboItem) {
        stepperLayout.setVisibility(View.GONE);
        subtitleText.setVisibility(View.VISIBLE);
        if (comboItem.isIncluded()) {
            subtitleText.setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));
            subtitleText.setText("");
        } else {
            subtitleText.setTextColor(ResourceUtils.getColor(R.color.NcButtonColor));
            subtitleText.setText("");
        }
        countText.setVisibility(View.GONE);
        checkView.setSelected(true);
    }

    /**
     * Chooses between a sold-out style and an active stepper style based on hasAvailableGoods().
     */
    private void bindSelectCombo(ComboItem comboItem) {
        // 无法选取状态
        if (!comboItem.hasAvailableGoods()) {
            // Sold-out style: the stepper and count are hidden, and the subtitle shows the stock
            // status message in button color. The check mark still reflects any count already
            // selected.
            LogHelper.info(TAG, "售罄，更新不可点击的样式,name=" + comboItem.getAttachedGoods().getName());
            countText.setVisibility(View.GONE);
            stepperLayout.setVisibility(View.GONE);
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setTextColor(ResourceUtils.getColor(R.color.NcButtonColor));
            nameText.setTextColor(ResourceUtils.getColor(R.color.NcButtonColor));
            subtitleText.setText(comboItem.getStockStatus().getMessage());
            checkView.setSelected(comboItem.getAvailableCount() > 0);
        } else {
            // Restores enabled state and black text, because a recycled holder may previously have
            // been bound in the sold-out style.
            nameText.setTextColor(ResourceUtils.getColor(R.color.NcTextBlack));
            subtitleText.setEnabled(true);
            itemView.setEnabled(true);
            actionView.setEnabled(true);
            // The plus button starts enabled only when stock is enough and getSortIndex() is
            // positive; the repeat rule below can still disable it.
            plusButton.setEnabled(comboItem.getStockStatus().isEnough() && comboItem.getSortIndex() > 0);

            stepperLayout.setVisibility(View.VISIBLE);
            countText.setText(String.valueOf(comboItem.getAvailableCount()));
            subtitleText.setVisibility(View.GONE);

            // A count of 0 hides both the decrease control and the count, leaving only the plus
            // button. For example, a count of 2 shows "2" with decrease visible and the check mark
            // selected.
            decreaseView.setVisibility(comboItem.getAvailableCount() > 0 ? View.VISIBLE : View.GONE);
            countText.setVisibility(comboItem.getAvailableCount() > 0 ? View.VISIBLE : View.GONE);
            checkView.setSelected(comboItem.getAvailableCount() > 0);

            // The first-goods count is read through NullSafeUtils with a fallback of 0. Repeat
            // groups never disable plus here, but in a no-repeat group a count of 1 or more
            // disables it. This check must come after the setEnabled call above, which it
            // overrides.
            int skuCount = (Integer) NullSafeUtils.getOrDefault(new SkuCountProvider(comboItem), 0);
            if (skuCount >= 1 && !comboItem.getGroup().isAllowRepeat()) {
                // 分组不允许重复的时候，当数量达到 1 则禁用点击
                plusButton.setEnabled(false);
            }
        }
    }

    /**
     * Package-private so SkuCountProvider can call it; it dereferences getFirstGoods() directly
     * and is reached only through that provider.
     */
    static Integer getFirstGoodsCount(ComboItem item) {
        return item.getFirstGoods().getCount();
    }

    /**
     * Each listener captures this holder and the current item, then routes back to one of the
     * final on*Click methods below.
     */
    private void bindClicks(ComboItem comboItem) {
        ViewUtils2.setClickListener(decreaseView, new SelectClickListener(this, comboItem));
        ViewUtils2.setClickListener(actionView, new DecreaseClickListener(this, comboItem));
        ViewUtils2.setClickListener(countText, new IncreaseClickListener(this, comboItem));
        ViewUtils2.setClickListener(subtitleText, new RemoveClickListener(this, comboItem));
        ViewUtils2.setClickListener(itemView, new ItemClickListener(this, comboItem));
    }

    /**
     * Each on*Click method passes the item to a single presenter callback; the clicked view is
     * received but not forwarded.
     */
    final void onIncreaseClick(ComboItem item, View itemView) {
        presenter.onComboAdd(item);
    }

    final void onDecreaseClick(ComboItem item, View itemView) {
        presenter.onComboRemove(item);
    }

    final void onSelectClick(ComboItem item, View itemView) {
        presenter.onComboUpdate(item);
    }

    final void onRemoveClick(ComboItem item, View itemView) {
        presenter.onComboSelect(item);
    }

    final void onItemClick(ComboItem item, View itemView) {
        presenter.onComboSelect(item);
    }
}
