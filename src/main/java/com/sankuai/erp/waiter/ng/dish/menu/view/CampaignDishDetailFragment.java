/*
 * Dish-detail panel for a dish taken through a promotion, built on AbsDishDetailFragment. It is
 * filled in one of two ways: setCampaignDish takes a count, unit price and campaign detail from
 * the caller, while bindDish switches into campaign mode, keeps a DishOperator and reads the
 * campaign detail from the dish's first applied discount. Both paths keep the passed dish as the
 * origin, set currentDish from cloneCompleted, derive editMode and then call refresh. Outside
 * campaign mode the header shows a campaign price that depends on the campaign type, next to the
 * struck-through list price. In campaign mode the prices are hidden and the quantity stepper is
 * disabled. submit checks the order calculation and the quantity, writes the edit back through the
 * operator in campaign mode only, tells the listener and closes the panel.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishOperator;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.WaiterToast;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.PriceSpanBuilder;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

/**
 * 在商品详情基础之上扩展
 */
public class CampaignDishDetailFragment extends AbsDishDetailFragment {
    /**
     * Static target that every PatchProxy.isSupport check below consults; when a check passes, the
     * call goes through PatchProxy.accessDispatch and the method's own body is skipped.
     */
    public static ChangeQuickRedirect redirectTarget;
    /**
     * Set only by setCampaignDish; it stays 0 on the bindDish path, so getCount then falls back to
     * the dish's own count.
     */
    private int dishCount;
    /**
     * Returned unchanged by getUnitPrice; only setCampaignDish assigns it.
     */
    private double unitPrice;
    /**
     * Chooses the pricing branch in getCampaignPrice; supplied by the caller of setCampaignDish or
     * taken from the first applied discount in bindDish.
     */
    private AbstractCampaignDetail campaignDetail;


    /**
     * Only bindDish sets this, and only to true; nothing in this class resets it, so a later
     * setCampaignDish call leaves campaign mode on.
     */
    private boolean campaignMode;
    /**
     * Dish as handed in; getOriginDish returns it and submit passes it to updateDish as the
     * original, while edits go to currentDish.
     */
    private OrderDishBean dishBean;
    private DishOperator dishOperator;
    /**
     * Cleared in onDetach and called from submit only when it is non-null.
     */
    private DishSelectionListener listener;

    /**
     * Callback that submit fires with currentDish after the count or weight check passes.
     */
    public interface DishSelectionListener {
        public void onDishChanged(OrderDishBean newDishBean);
    }

    public CampaignDishDetailFragment() {
        super();
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
    }


    @Override
    public CharSequence getAttachMsg(final OrderDishBean orderDish) {
        return getSpecText(orderDish);
    }


    @Override
    public void refreshViews() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        super.refreshViews();
        // Holders can still be null here, for example before the views exist, so the visibility
        // changes below are skipped until they are set.
        if (viewHolder == null || spuHeaderViewHolder == null || weightHeaderViewHolder == null) {
            return;
        }

        viewHolder.dishMultiSpec.setVisibility(View.GONE);
        if (campaignMode) {
            // Disabling the stepper keeps a campaign item at its bound quantity.
            spuHeaderViewHolder.spuNumberPeekLayout.setEnabled(false);
        }
    }

    /**
     * Entry point for the non-campaign path: it stores the caller's count, price and detail and
     * leaves campaignMode unchanged, so updatePrice then relies on campaignDetail being non-null
     * for getCampaignPrice.
     */
    public void setCampaignDish(@NonNull final OrderDishBean orderDishBean,
                                int campaignDishCount,
                                double unitPrice,
                                AbstractCampaignDetail campaignDetail) {
        if (PatchProxy.isSupport(new Object[]{orderDishBean, new Integer(campaignDishCount), new Double(unitPrice), campaignDetail}, this, redirectTarget, false,
                "", 4611686018427387904L,
                new Class[]{OrderDishBean.class, int.class, double.class, AbstractCampaignDetail.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{orderDishBean, new Integer(campaignDishCount), new Double(unitPrice), campaignDetail}, this, redirectTarget, false,
                    "",
                    new Class[]{OrderDishBean.class, int.class, double.class, AbstractCampaignDetail.class}, void.class);
            return;
        }
        this.dishCount = campaignDishCount;
        this.unitPrice = unitPrice;
        this.dishBean = orderDishBean;
        this.campaignDetail = campaignDetail;
        currentDish = orderDishBean.cloneCompleted();
        // Editing means the bound dish already has a positive count; for a new dish (count 0 or no
        // dish) isAddMode returns true.
        editMode = orderDishBean.dish != null && orderDishBean.dish.count > 0; //标记为编辑
        refresh();
    }




    /**
     * 绑定菜品
     *
     * @param orderDishBean
     * @param operator
     */
    public void bindDish(@NonNull final OrderDishBean orderDishBean,
                         final DishOperator operator) {
        if (PatchProxy.isSupport(new Object[]{orderDishBean, operator}, this, redirectTarget, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class, DishOperator.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{orderDishBean, operator}, this, redirectTarget, false, "",
                    new Class[]{OrderDishBean.class, DishOperator.class}, void.class);
            return;
        }
        this.campaignMode = true;
        this.dishBean = orderDishBean;
        this.dishOperator = operator;
        currentDish = orderDishBean.cloneCompleted();
        editMode = orderDishBean.dish != null && orderDishBean.dish.count > 0; //标记为编辑
        // Runs after currentDish and dishBean are set and before refresh, so the refreshed views
        // see the derived campaign detail.
        applyCampaignDetail();
        refresh();
    }

    private void applyCampaignDetail() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        //取第一个适用优惠对应的活动详情
        if (!CollectionUtils2.isEmpty(dishBean.applyDiscounts)) {
           // Only the first applied discount is used; when the list is empty, campaignDetail keeps
           // whatever value it already had.
           campaignDetail= (AbstractCampaignDetail) DiscountTransformUtils.transform(dishBean.applyDiscounts.get(0));
        }
    }


    /**
     * Starts from the dish's list price and overrides it by campaign type; types not matched below
     * keep the list price.
     */
    private long getCampaignPrice() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], long.class)) {
            return (Long) PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "",
                    new Class[0], long.class);
        }
        //默认为菜品原价
        int type = campaignDetail.getCampaignType();
        long campaignPrice = currentDish.dish.price;
        // Full-free and buy-free campaigns give the item away, so the price is 0.
        if (type == CampaignType.ORDER_FULL_FREE.getValue() ||
                type == CampaignType.GOODS_BUY_FREE.getValue()) {
            campaignPrice = 0;
        } else if (type == CampaignType.ORDER_FULL_ADDITION.getValue()) {
            //无适用优惠时取父级菜品上的满加价规则
            if (CollectionUtils2.isEmpty(dishBean.applyDiscounts)) {
                // Without an applied discount, the rule is read from the parent dish's extra,
                // which must hold an OrderFullAdditionElementCampaignRule or the cast throws.
                campaignPrice = OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule.class.cast(dishBean.parent.extra).getAdditionalPrice();
            } else {
                campaignPrice = OrderFullAdditionCampaignDetail.class.cast(campaignDetail).getAdditionalPrice().longValue();
            }
        } else if (type == CampaignType.GOODS_FULL_ADDITION.getValue()) {
            campaignPrice = GoodsAdditionCampaignDetail.class.cast(campaignDetail).getCampaign().getAdditionalPrice();
        } else if (type == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            // Long arithmetic truncates: price 999 with rate 85 gives 999 * 85 / 100 = 849; the
            // rate is cut to an int first, so 85.9 acts as 85.
            campaignPrice = currentDish.dish.price * GoodsNthDiscountCampaignDetail.class.cast(campaignDetail).getCampaign().getDiscountRate().intValue() / 100L;
        }
        return campaignPrice;
    }

    private boolean isCampaignType(int type) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type)}, this, redirectTarget, false, "",
                4611686018427387904L, new Class[]{int.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(type)}, this, redirectTarget, false,
                    "", new Class[]{int.class}, boolean.class);
        }
        // True for exactly the five types that getCampaignPrice prices specially.
        return type == CampaignType.ORDER_FULL_FREE.getValue() ||
                type == CampaignType.GOODS_BUY_FREE.getValue() ||
                type == CampaignType.ORDER_FULL_ADDITION.getValue() ||
                type == CampaignType.GOODS_FULL_ADDITION.getValue() ||
                type == CampaignType.GOODS_NTH_DISCOUNT.getValue();
    }


    @Override
    public boolean isAddMode() {
        return !editMode;
    }

    @Override
    public double getUnitPrice() {
        return unitPrice;
    }

    @Override
    public int getMinCount() {
        // Minimum and maximum are both 1, so the allowed quantity range is exactly one.
        return 1;
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false,
                    "", new Class[0], int.class);
        }
        // A caller-supplied count wins; with dishCount 0 (the bindDish path), a dish count of 3
        // gives 3.
        return dishCount > 0 ? dishCount : currentDish.dish.count;
    }

    public boolean isMultiSpec() {
        return false;
    }

    @Override
    public void updateSpuHeader() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        super.updateSpuHeader();
        // Sets the text shown when the stepper hits its maximum, after the base class has rebuilt
        // the header.
        spuHeaderViewHolder.spuNumberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.nw_menu_max_tip_d, new Object[0]));
    }

    public String getSpec() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "",
                    new Class[0], String.class);
        }
        // Spec lookup needs the SPU model in extra and a positive skuId; otherwise null.
        if (!PosGoodsSpuV1TO.class.isInstance(currentDish.extra)) {
            return null;
        }
        PosGoodsSpuV1TO model = (PosGoodsSpuV1TO) currentDish.extra;
        long id = currentDish.dish.skuId;
        if (id <= 0) {
            return null;
        }
        final boolean isMultiSpec = DishUtils.isMultiSpec(currentDish);
        for (PosGoodsSkuV1TO sku : model.goodsSkuList) {
            if (sku.id != id) {
                continue;
            }
            // First SKU whose id matches wins: a multi-spec dish gives its spec text, a
            // single-spec dish gives an empty string, and no match gives null.
            return isMultiSpec ? sku.spec : "";
        }

        return null;
    }

    @Override
    public void updatePrice() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        if (campaignMode) {
            // Campaign mode hides the current, original and member prices.
            spuHeaderViewHolder.spuPrice.setVisibility(View.GONE);
            spuHeaderViewHolder.spuOriginPrice.setVisibility(View.GONE);
            spuHeaderViewHolder.mSpuMemberView.setVisibility(View.GONE);
        } else {
            // Current price is the campaign price with a smaller currency sign; the list price is
            // shown struck through beside it.
            PriceSpanBuilder builder = new PriceSpanBuilder()
                    .appendWithSpans(NumberUtils.MONEY_UNIT.RMB.unit, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_12)))
                    .append(NumberUtils.formatAmount(getCampaignPrice()));
            String specPriceText = NumberUtils.formatPrice(currentDish.dish.price);
            SpannableString originPrice = new SpannableString(specPriceText);
            originPrice.setSpan(new StrikethroughSpan(), 0, specPriceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spuHeaderViewHolder.spuPrice.setText(builder);
            spuHeaderViewHolder.spuOriginPrice.setVisibility(View.VISIBLE);
            spuHeaderViewHolder.spuOriginPrice.setText(originPrice);
            spuHeaderViewHolder.mSpuMemberView.setVisibility(View.GONE);
        }

        // getComboTip here ignores the count text and returns the spec name only for multi-spec
        // dishes; an empty or null tip hides the row.
        String comboTip = getComboTip(currentDish.dish.count + "  ");
        if (TextUtils.isEmpty(comboTip)) {
            spuHeaderViewHolder.spuComboTip.setVisibility(View.GONE);
        } else {
            spuHeaderViewHolder.spuComboTip.setVisibility(View.VISIBLE);
            spuHeaderViewHolder.spuComboTip.setText(comboTip);
        }
        refreshSpecTip();
    }

    public void refreshSpecTip() {

    }


    @Override
    public String getComboTip(String count) {
        if (PatchProxy.isSupport(new Object[]{count}, this, redirectTarget, false, "",
                4611686018427387904L, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{count}, this, redirectTarget, false,
                    "", new Class[]{String.class}, String.class);
        }
        // Null for a dish without SPU data or a single-spec dish, so no tip is shown.
        if (!PosGoodsSpuV1TO.class.isInstance(currentDish.extra)) {
            return null;
        }
        final boolean isMultiSpec = DishUtils.isMultiSpec(currentDish);
        return isMultiSpec ? getSpec() : null;
    }


    public void hideSpecViews() {

    }

    @Override
    public void onDetach() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        if (listener != null) {
            // Dropping the reference means a submit after detach does not call back into the old
            // listener.
            listener = null;
        }
        super.onDetach();
    }

    @Override
    public void submit() {
        if (PatchProxy.isSupport(new Object[0], this, redirectTarget, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, redirectTarget, false, "", new Class[0],
                    void.class);
            return;
        }
        // Base submit runs first, then canSubmit decides whether to go on.
        super.submit();
        if (!canSubmit()) {
            return;
        }

        OrderCalculateResult calculateResult = calculateOrder();
        // A null calculation counts as base price 0, which passes the range check.
        final long reductionBasePrice = calculateResult == null ? 0 : calculateResult.getReductionBasePrice();
        //计算出的优惠基准价超出范围时不提交
        if (reductionBasePrice > Long.MAX_VALUE - 1 || reductionBasePrice < 0) {
            ToastUtils.show("");
            return;
        }
        // A dish counts as chosen if it has either a positive count or a positive weight;
        // otherwise the zero-quantity toast is shown and the panel stays open.
        if (currentDish.dish.count > 0 ||  currentDish.dish.weight > 0) {
            if (campaignMode) {
                // Only campaign mode has a DishOperator, set in bindDish; the non-campaign path
                // reports the change through the listener alone.
                dishOperator.updateDish(dishBean, this.currentDish);
            }
            if (listener != null) {
                listener.onDishChanged(this.currentDish);
            }
            closePanel();
        } else {
            WaiterToast.show("商品数量不能为0");
        }

    }

    public void setListener(DishSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public OrderDishBean getOriginDish() {
        return dishBean;
    }

    public String getSpecText(OrderDishBean orderDish) {
        return null;
    }
}
