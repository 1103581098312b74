/*
 * Concrete cart goods row that adds a quantity display. A normal dish shows either a tappable
 * weight text or a NumberPeekLayout stepper wired to the cart presenter, while a combo inner dish
 * shows a read-only quantity. It also shows a warning property label driven by
 * GoodsSelectionRules, and colours the title text in the custom-flag title path. weightListener
 * and cartOperator are read only while a normal dish is bound, so set them before bind.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.cart.GoodsNumberPeekListener;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.posui.widgets.TagStyleBuilder;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

public class CartGoodsItemHolder extends CartGoodsHolder {

    protected TextView weightView;
    protected NumberPeekLayout countPeekLayout;

    /**
     * 干预标签
     */
    protected TextView propertyLabelView;

    /**
     * 组合菜件数
     */
    protected TextView comboNumView;
    /**
     * Looked up by the same dish_divider id as the base dividerView, so both fields refer to the
     * same view.
     */
    protected View comboDividerView;

    private GoodsCallback weightListener;

    private ShoppingCartContract.Presenter cartOperator;

    public void setWeightListener(GoodsCallback weightListener) {
        this.weightListener = weightListener;
    }

    public void setCartOperator(ShoppingCartContract.Presenter cartOperator) {
        this.cartOperator = cartOperator;
    }

    /**
     * Inflates the combo-aware layout when combo children are supported; either layout needs every
     * id the constructors look up.
     */
    public static CartGoodsItemHolder create(Context context, ViewGroup parent) {
        View view;
        if (BusinessConfigHelper.isComboChildSupported()) {
            view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_adapter_goods_item_include_combo, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_adapter_goods_item, parent, false);
        }
        return new CartGoodsItemHolder(view);
    }

    private CartGoodsItemHolder(@NonNull View itemView) {
        super(itemView);
        weightView = itemView.findViewById(R.id.cart_weight_num);
        countPeekLayout = itemView.findViewById(R.id.cart_item_number_peek);
        propertyLabelView = itemView.findViewById(R.id.cart_item_property_label);

        comboDividerView = itemView.findViewById(R.id.dish_divider);
        comboNumView = itemView.findViewById(R.id.cart_combo_dish_num);
    }

    @Override
    protected int getMaxTextWidth() {
        // In combo-child mode the property label's width is also subtracted. getWidth returns the
        // last laid-out width, which is zero before the first layout.
        int baseWidth = super.getMaxTextWidth();
        return BusinessConfigHelper.isComboChildSupported()
                ? baseWidth - propertyLabelView.getWidth()
                : baseWidth;
    }

    @Override
    public void bind(CartGoodsItemVO item) {
        IGoods iGoods = item.getIGoods();
        // A row without goods is skipped entirely, leaving its views as they were last bound.
        if (iGoods == null) {
            return;
        }

        // Runs before super.bind, so the label is set before bindAttachMsg asks getMaxTextWidth
        // for the available width.
        bindPropertyLabel(iGoods);

        super.bind(item);

        // The enabled state is applied after super.bind, covering both views whichever branch set
        // their visibility.
        weightView.setEnabled(item.isCanModifyCountOrWeight());
        countPeekLayout.setEnabled(item.isCanModifyCountOrWeight());
    }

    @Override
    protected void bindComboInnerDish(CartGoodsItemVO item) {
        super.bindComboInnerDish(item);

        IGoods innerGoods = item.getIGoods();

        weightView.setVisibility(View.GONE);
        countPeekLayout.setVisibility(View.GONE);

        // Shows the weight through formatDecimal for weighed goods, or the plain count otherwise.
        // This number replaces the hidden stepper and weight views.
        comboNumView.setVisibility(View.VISIBLE);
        comboNumView.setText(
                "" + (innerGoods.isWeight()
                        ? GoodsHelper.formatDecimal(innerGoods.getWeight())
                        : innerGoods.getCount()));
    }


    @Override
    protected void bindNormalDish(CartGoodsItemVO item) {
        super.bindNormalDish(item);

        IGoods parent = item.getIGoods();

        comboNumView.setVisibility(View.GONE);
        // Weighed goods show the weight plus its unit. When weightListener is set, tapping the
        // weight selects the goods through it. Counted goods use the stepper instead.
        if (parent.isWeight()) {
            weightView.setVisibility(View.VISIBLE);
            String text = GoodsHelper.formatDecimal(parent.getWeight()) + parent.getUnit();
            weightView.setText(text);
            countPeekLayout.setVisibility(View.GONE);

            if (weightListener != null) {
                ViewUtils2.setClickListener(weightView, new WeightClickListener(this, parent));
            }
        } else {
            weightView.setVisibility(View.GONE);
            countPeekLayout.setVisibility(View.VISIBLE);
            countPeekLayout.setCount(parent.getCount());
            // The step is deltaCount truncated to an int, so 1.0 gives 1 and 0.5 gives 0. The
            // count is bounded to 0..99999 and stays shown at zero rather than dismissing.
            countPeekLayout.setStep((int) item.getDeltaCount());
            countPeekLayout.setMaxCount(99999);
            countPeekLayout.setMinCount(0);
            countPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.shopping_mobile_menu_max_tip));
            countPeekLayout.setTitle(ResourceUtils.getString(R.string.shopping_mobile_menu_edit_count));
            countPeekLayout.setIsZeroDismiss(false);
            countPeekLayout.setHightPlusWhenZero(false);
            countPeekLayout.setOnNumberPeekInterceptor(NumberPeekInterceptor.INSTANCE);
            // A new callback is bound each time with this row's goods, item and cartOperator, so
            // stepper changes act on the current goods.
            countPeekLayout.setCallback(new GoodsNumberPeekListener(parent, countPeekLayout, cartOperator, item, true));
        }
    }

    void onWeightClick(IGoods goods, View ignored) {
        weightListener.onGoodsSelected(goods);
    }

    /**
     * Reports a click when the tapped view is the stepper's number view. It always returns false,
     * so it never intercepts the click.
     */
    static boolean onNumberViewClick(NumberPeekLayout obj, View v) {
        if (v == obj.getNumberView()) {
            CartReportHelper.reportClick("");
        }
        return false;
    }

    private void bindPropertyLabel(IGoods goods) {
        // Combo parents in combo-child mode show no property label.
        if (BusinessConfigHelper.isComboChildSupported() && goods.isCombo() && !goods.isInnerDish()) {
            propertyLabelView.setVisibility(View.GONE);
            return;
        }
        PropsControlCheckResult result = GoodsSelectionRules.checkGoods(goods);
        // A positive check result shows the label, and bits 1 and 2 each add a warning-styled tag
        // followed by two spaces. A result of zero or less hides the label.
        if (result.getCheckResult() > 0) {
            SpanStringBuilder propertyTextBuilder = SpanStringBuilder.create();
            propertyLabelView.setVisibility(View.VISIBLE);
            if ((result.getCheckResult() & 1) != 0) {
                TagItem item = TagStyleBuilder.of("")
                        .setWarningStyle()
                        .build();
                propertyTextBuilder.appendWithSpan("", new RoundedBackgroundSpan(item));
                propertyTextBuilder.append("  ");
            }

            if ((result.getCheckResult() & 2) != 0) {
                TagItem item = TagStyleBuilder.of("")
                        .setWarningStyle()
                        .build();
                propertyTextBuilder.appendWithSpan("", new RoundedBackgroundSpan(item));
                propertyTextBuilder.append("  ");
            }

            propertyTextBuilder.build();
            propertyLabelView.setText(propertyTextBuilder);
        } else {
            propertyLabelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void appendTitleText(SpanStringBuilder builder, String titleText) {
        // Colours the title with NcTitleColor and ends it with a space, so the preferential-tag
        // loop in bindTitle adds no extra space before the first tag.
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor));
        builder.appendWithSpan(titleText, span)
                .append(" ");
    }
}
