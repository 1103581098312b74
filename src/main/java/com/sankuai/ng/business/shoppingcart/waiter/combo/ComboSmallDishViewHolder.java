/*
 * Draws a compact combo dish card, used when ConfigUtil.isNotBigMealCard() is true, and turns its
 * taps into presenter calls. bindData stores the ComboItem, fills the name and a description line
 * from buildDescription, and sets the card height and the count stepper. It also installs an
 * ItemClickListener that calls handleItemClick. The NumberPeekLayout registers this holder as both
 * its click interceptor and its callback, so plus, reduce and number taps are routed to the
 * presenter.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsDescriptionBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.combo.ComboActionListener;
import com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder.BaseComboViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.helper.StockCheckHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public class ComboSmallDishViewHolder extends BaseComboViewHolder implements NumberPeekLayout.ClickInterceptor, NumberPeekLayout.PeekCallback {
    private TextView titleView;
    private TextView attrView;
    private NumberPeekLayout numberPeek;
    /**
     * The item from the latest bindData; the stepper intercept methods act on it.
     */
    private ComboItem dishVo;

    public ComboSmallDishViewHolder(ComboActionListener listener, View itemView) {
        super(listener, itemView);
    }

    public static ComboSmallDishViewHolder create(ComboActionListener listener, Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_combo_item_small_dish, parent, false);
        return new ComboSmallDishViewHolder(listener, view);
    }

    @Override
    protected void initViews() {
        titleView = (TextView) itemView.findViewById(R.id.nw_combo_title);
        attrView = (TextView) itemView.findViewById(R.id.nw_combo_attr);
        numberPeek = (NumberPeekLayout) itemView.findViewById(R.id.numberpeek);
    }

    @Override
    public void bindData(ComboItem dishVo) {
        this.dishVo = dishVo;
        IGoods dish = dishVo.getAttachedGoods();
        // With no attached goods, the event is reported and the row keeps its previous content and
        // click listener.
        if (dish == null) {
            MonitorHelper.reportEvent("NPE-Monitor", "套餐选中的时候，可能发生NPE被保护，但是需要排查,VO数据：" + dishVo,
                    new RuntimeException("套餐选中的时候，可能发生NPE被保护，但是需要排查"));
            return;
        }

        titleView.setText(dish.getName());
        CharSequence attrText = buildDescription(dishVo);
        // An empty description shows the fixed prompt text instead, so the line is never blank.
        if (!TextUtils.isEmpty(attrText)) {
            attrView.setText(attrText);
        } else {
            attrView.setText("编辑");
        }
        updateCountState(dishVo);

        // Sets a fixed dp_82 height on every bind; this is skipped when the row has no layout
        // params yet.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = ResourceUtils.getDimen(R.dimen.dp_82);
        }

        // A new listener on each bind captures this item, so a recycled row never clicks through
        // to a stale item.
        ViewUtils2.setClickListener(itemView, new ItemClickListener(this, dishVo));
    }

    /**
     * Called by ItemClickListener: any tap on the card selects the item through the presenter, and
     * the view argument is not used.
     */
    void handleItemClick(ComboItem item, View view) {
        presenter.onComboSelect(item);
    }

    /**
     * Empty because this holder reacts through the intercept methods rather than through count
     * callbacks.
     */
    @Override
    public void onCountChanged(View peek, int count) {
    }

    private void updateCountState(ComboItem dishVo) {
        // Fixed combo items have no stepper and always show as selected. Other items show the
        // available count, are selected when it is above 0, and switch the plus icon between the
        // add icon (count > 0) and the highlighted plus (count 0).
        if (dishVo.getGroupType() == ComboSkuGroupType.FIX_COMBO) {
            numberPeek.setVisibility(View.GONE);
            itemView.setSelected(true);
        } else {
            numberPeek.setHightPlusWhenZero(true);
            numberPeek.setVisibility(View.VISIBLE);
            numberPeek.setIsZeroDismiss(true);
            numberPeek.setIsInterceptPlus(true);
            numberPeek.setNumberEditable(true);
            int count = dishVo.getAvailableCount();
            numberPeek.setCount(count);
            numberPeek.setOnNumberPeekInterceptor(this);
            numberPeek.setCallback(this);
            itemView.setSelected(count > 0);
            if (count > 0) {
                numberPeek.getPlusView().setBackgroundResource(R.drawable.shopping_mobile_combo_add_icon);
            } else {
                numberPeek.getPlusView().setBackgroundResource(R.drawable.nw_number_peek_plus_selected);
            }
        }
    }

    /**
     * 构造描述信息
     *
     * @param dishVO 当时菜品信息
     * @return 描述
     */
    private CharSequence buildDescription(ComboItem dishVO) {
        if (dishVO == null) {
            return "";
        }
        SpanStringBuilder descBuilder = SpanStringBuilder.create();
        boolean hasContent = false;
        IGoods dish = dishVO.getAttachedGoods();
        GoodsSkuDetail config = dishVO.getConfig();
        // A positive stock value adds the add-on price in warning red, followed by two spaces;
        // this segment alone does not set hasContent.
        boolean checkStock = config.getStock() > 0L;
        if (checkStock) {
            descBuilder.appendWithSpan(
                    "+" + MoneyUtils.formatYuanWithSymbol(dish.getComboAddPrice()),
                    new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningRed)))
                    .append("  ");

        }
        if (dish != null) {
            boolean hasWeight = false;
            // Weighed goods show their own weight; otherwise, a config weight above 1 is shown.
            // Under pattern 0.###, 2.0 formats as "2" and 1.5 as "1.5", followed by the unit from
            // GoodsHelper.
            if (dish.isWeight()) {
                descBuilder.append(NumberUtil.formatWithPattern(dish.getWeight(), "0.###"));
                descBuilder.append(GoodsHelper.getUnitOrDefault(dish));
                hasWeight = true;
            } else if (config.getWeight() > 1) {
                descBuilder.append(NumberUtil.formatWithPattern(config.getWeight(), "0.###"));
                descBuilder.append(GoodsHelper.getUnitOrDefault(dish));
                hasWeight = true;
            }
            if (hasWeight) {
                descBuilder.append("；");
                hasContent = true;
            }
        }
        // Selectable items get StockCheckHelper's warning text for their stock status.
        if (dishVO.canSelect()) {
            StockCheckHelper.appendWarningText(descBuilder, dishVO.getStockStatus());
            descBuilder.append("；");
            hasContent = true;
        }
        if (!TextUtils.isEmpty(dishVO.getLabel())) {
            descBuilder.append(dishVO.getLabel());
            descBuilder.append("；");
            hasContent = true;
        }
        // The first goods' side selections are summarized only while the available count is above
        // 0, with prices, specs, attribute names and side labels hidden and equal sides merged.
        if (dishVO.getFirstGoods() != null && dishVO.getAvailableCount() > 0) {
            CharSequence sideDesc = GoodsDescriptionBuilder.of(dishVO.getFirstGoods())
                    .setHideSideLabel(true)
                    .setHidePrice(true)
                    .setHideSpecs(true)
                    .setHideAttrName(true)
                    .setMergeSideCounts(true)
                    .setSeparator('；')
                    .getComboText();
            if (sideDesc != null && sideDesc.length() > 0) {
                descBuilder.append(sideDesc.toString());
                descBuilder.append("；");
                hasContent = true;
            }
        }
        // Every content segment ends in '；', so dropping the last character removes the trailing
        // separator: text ending "；L；" is returned ending "；L". With only the price segment, the
        // text is returned untrimmed.
        if (hasContent) {
            return descBuilder.subSequence(0, descBuilder.length() - 1);
        } else {
            return descBuilder.build();
        }
    }

    /**
     * 减按钮点击事件拦截
     *
     * @param view  被点击的控件
     * @param count 移除的数量
     * @return
     */
    @Override
    public boolean onReduceIntercept(View view, int count) {
        // Returns true in every case, after passing the bound item to the presenter when one is
        // set.
        if (presenter != null) {
            presenter.onComboAdd(dishVo);
        }
        return true;
    }

    /**
     * 加按钮点击事件拦截
     *
     * @param view  被点击的控件
     * @param count 增加的数量
     * @return
     */
    @Override
    public boolean onPlusIntercept(View view, int count) {
        if (presenter != null) {
            presenter.onComboRemove(dishVo);
        }
        return true;
    }

    @Override
    public boolean onDialogIntercept(NumberInputDialog dialog, View view, double count) {
        return false;
    }

    @Override
    public boolean onInterceptClick(NumberPeekLayout container, View view) {

        // Plus, reduce and number taps each go to a separate presenter call, a null presenter is
        // skipped, and true is returned for every view, including views with other ids.
        if (view.getId() == R.id.plus) {
            if (presenter != null) {
                presenter.onComboRemove(dishVo);
            }
            return true;
        } else if (view.getId() == R.id.reduce) {
            if (presenter != null) {
                presenter.onComboAdd(dishVo);
            }
            return true;
        } else if (view.getId() == R.id.num) {
            if (presenter != null) {
                presenter.onComboUpdate(dishVo);
            }
            return true;
        }
        return true;
    }
}
