/*
 * Runs a popup panel where one dish's order is set up: spec (SKU), count or weight, methods, side
 * dishes, packing box, comment and real-time price. setOrderDishBean, or bindDish through refresh,
 * stores the dish, and refreshViews fills every section from it. Listeners on the spec grid, count
 * stepper, weight dialog and price dialog then change the bean and call updatePrice, which redraws
 * the prices and asks calculateOrder for the discounted total. syncViewsToDish writes the panel's
 * choices back into the dish. Stock checks go through SellingOffManager, against either the
 * panel's dish or getOriginDish depending on cart state and whether the SKU changed, and
 * subclasses supply isAddMode and override the hook methods near the end.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.ng.calculate.OrderCalculateBuilder;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTagAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCampaignUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.SkuSpecAdapter;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.ViewClickUtils;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;
import com.sankuai.ng.checkout.mobile.util.KeyboardUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.utils.PriceSpanBuilder;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜品详情弹窗
 */

public abstract class AbsDishDetailFragment extends BaseMenuPopupWindowFragment {
    /**
     * Body views; created in onCreateView, so this is null until then, which is why refreshViews
     * checks it before touching any view.
     */
    protected ViewHolder viewHolder;
    //商品头部（没有称重信息的样式）
    protected SpuHeaderViewHolder spuHeaderViewHolder;
    //商品头部（有称重信息的样式）
    protected WeightHeaderViewHolder weightHeaderViewHolder;
    /**
     * Built only by updateSpecs for multi-spec dishes and null otherwise; updatePrice,
     * syncSkuToDish and applySku then fall back to the values already on the dish.
     */
    private SkuSpecAdapter skuSpecAdapter;

    /**
     * The dish the panel edits; most update methods read it and its extra without null checks, so
     * they run only after refreshViews has passed its guard.
     */
    protected OrderDishBean orderDishBean;
    //该商品是否已经加入了购物车
    protected boolean isInCart;

    /** 检查项：库存 */
    public static final int CHECK_STOCK = 1;
    /** 检查项：必选做法 */
    public static final int CHECK_METHOD = 2;

    /** 面板上的菜品（子类设定后调用 {@link #refresh()}） */
    protected OrderDishBean currentDish;
    /** 编辑购物车中已有的菜品；否则为新加 */
    protected boolean editMode;
    /**
     * Mirrors the box checker; seeded from DishCartUtils.hasBox on each refresh and read by
     * syncViewsToDish to add or remove the box on the dish.
     */
    private boolean boxChecked;
    /**
     * Obtained in showWeightInput for weighed dishes and reused by openWeightInput and the weight
     * validator; it stays null until updateWeightHeader has run for a weighed dish that has goods.
     */
    private WaiterNumberInputPopupWindowFragment weightInputFragment;
    /**
     * Id of the SKU whose spec matched dish.specs when updateSpecs built the grid; it is the
     * baseline for isSkuChanged, and 0 or below there means nothing is compared.
     */
    private long selectedSkuId = 0;
    /**
     * Per-SKU prices in cents. cacheSkuPrice fills it for combo children and onPriceInput fills it
     * after a manual price; updatePrice and applySku take these over the SKU list price while the
     * dish price is not marked as set.
     */
    protected Map<Long, Long> skuPriceMap = new HashMap<>();

    /**
     * Runs when the user picks another spec. Clearing the price-set flag first lets updatePrice
     * use the new SKU's cached or list price instead of a manual one, and syncSkuToDish must run
     * before the box, tag, price and stock updates because they all read the skuId it writes.
     */
    private SkuSpecAdapter.SkuSpecListener skuSpecListener = new SkuSpecAdapter.SkuSpecListener() {
        @Override
        public void onSkuChanged() {
            orderDishBean.dish.setPriceIsSet(false);
            //更新价格
            syncSkuToDish();
            updateBoxInfo();
            updateCampaignTags();
            updatePrice();
            updateAttachMsg();
            //切换sku之后 可能售罄
            updateStockState();
        }
    };

    //称重输入数量监听器
    private WaiterNumberInputPopupWindowFragment.NumberInputListener numberInputListener = new WaiterNumberInputPopupWindowFragment.NumberInputListener() {
        // Only the header text changes here; applyCount later parses this text into dish.weight,
        // which happens inside updatePrice through calculateOrder when the dish is not in the
        // cart.
        @Override
        public void onConfirm(double weight, String txt, double price) {
            weightHeaderViewHolder.weightEditText.setText(DishUtils.formatWeight(weight));
            updatePrice();
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_p8urz51z_mc", null, "c_eco_iwpi9wuc");
        }
    };

    //称重输入监听器
    private WaiterNumberInputPopupWindowFragment.AmountValidator fragmentEventListener = new WaiterNumberInputPopupWindowFragment.AmountValidator() {
        // Validator for the weight dialog. Non-weighed dishes always pass; otherwise the weight
        // must reach the minimum weight and, plus getExtraCount, fit in stock. Example: minimum
        // 0.5 and entry 0.3 shows the starting-quantity toast and rejects. On a stock failure the
        // dialog is shown the remaining stock minus the extra count, floored at 0.
        @Override
        public boolean isValid(double weight) {
            if (!DishUtils.isWeightDish(orderDishBean)) {
                return true;
            }
            //最小可售卖数量校验
            double minWeight = DishUtils.getMinWeight(orderDishBean);
            if (weight < minWeight) {
                ToastUtils.show("起售数为" + NumberUtils.format(minWeight, "0.###"));
                return false;
            }
            //是否有库存
            boolean hasStock = hasStock(orderDishBean, calcNumber(weight, getExtraCount()), isUseOriginDish());
            if (!hasStock && weightInputFragment != null) {
                weightInputFragment.showStockLimit(calcNonNegativeNumber(getStock(orderDishBean, isUseOriginDish()), getExtraCount()));
            }
            return hasStock;
        }
    };

    /**
     * Stepper callbacks for countable dishes; the stepper is reached as the grandparent of the
     * clicked view, so these handlers depend on that view nesting.
     */
    private NumberPeekLayoutV2.Callback2 numberPeekCallback = new NumberPeekLayoutV2.Callback2() {
        @Override
        public boolean onPlusClick(View view, int position) {
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_oyaisoc1_mc", null, "c_eco_iwpi9wuc");
            // Checks stock for the count the plus would give, first lifted to the minimum count.
            // Example: minimum 3, current 0, step 1 gives a try count of 1, raised to 3, so stock
            // for 3 plus the extra count is checked. When stock is short the count stays as it is
            // and true is still returned.
            int minCount = getMinCount();
            NumberPeekLayoutV2 numberPeekLayoutV2 = (NumberPeekLayoutV2) view.getParent().getParent();
            int count = numberPeekLayoutV2.getTryPlusCount();
            if (count < minCount) {
                count = minCount;
            }
            boolean hasStock = hasStock(orderDishBean, calcNumber(count, getExtraCount()), isUseOriginDish());
            if (hasStock) {
                numberPeekLayoutV2.plus();
                // After the plus, a count still under the minimum jumps straight to it.
                if (numberPeekLayoutV2.getCount() < minCount) {
                    numberPeekLayoutV2.setCount(minCount);
                }
                onCountChanged();
                return true;
            }
            return true;
        }

        @Override
        public boolean onReduceClick(View view, int position) {
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_6q1adshe_mc", null, "c_eco_iwpi9wuc");
            // Reduces with no stock check; dropping below the minimum shows the starting-count
            // toast and snaps back, e.g. minimum 2 at count 2 reduces to 1 and is reset to 2.
            int minCount = getMinCount();
            NumberPeekLayoutV2 numberPeekLayoutV2 = (NumberPeekLayoutV2) view.getParent().getParent();
            numberPeekLayoutV2.reduce();
            if (numberPeekLayoutV2.getCount() < minCount) {
                ToastUtils.show("起售数为" + minCount);
                numberPeekLayoutV2.setCount(minCount);
            }
            onCountChanged();
            return true;
        }

        @Override
        public void onNumberClick(View view, int position) {
            // Compares the position argument, not the stepper's count, with the minimum and lifts
            // the count to the minimum when position is lower.
            int minCount = getMinCount();
            NumberPeekLayoutV2 numberPeekLayoutV2 = (NumberPeekLayoutV2) view.getParent().getParent();
            if (position < minCount) {
                numberPeekLayoutV2.setCount(minCount);
            }
            onCountChanged();
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_k05ks02j_mc", null, "c_eco_iwpi9wuc");
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_67sf0a98_mc", null, "c_eco_iwpi9wuc");
        }

        @Override
        public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment dialogFragment, View inputView, double value) {
            // Validates a typed value. Stock is computed first, but the starting quantity is
            // checked before it is used: the minimum weight for weighed dishes, the integer
            // minimum count otherwise, and a value under it is rejected with a toast. On a stock
            // shortfall the dialog gets the remaining stock minus the extra count.
            boolean hasStock = hasStock(orderDishBean, calcNumber(value, getExtraCount()), isUseOriginDish());
            if (DishUtils.isWeightDish(orderDishBean)) {
                //最小起售数校验
                double BOMWeight = DishUtils.getMinWeight(orderDishBean);
                if (value < BOMWeight) {
                    ToastUtils.show("起售数为" + NumberUtils.format(BOMWeight, "0.###"));
                    return false;
                }
            } else {
                //最小起售数校验
                int minCount = DishUtils.getMinCount(orderDishBean);
                if (value < minCount) {
                    ToastUtils.show("起售数为" + minCount);
                    return false;
                }
            }
            if (!hasStock && dialogFragment != null) {
                dialogFragment.showStockLimit(calcNonNegativeNumber(getStock(orderDishBean, isUseOriginDish()), getExtraCount()));
            }
            return hasStock;
        }
    };

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        // All three holders bind into the same inflated layout; the fragment is bound last so its
        // mask click handler is wired too.
        View view = inflater.inflate(R.layout.nw_fragment_dish_pop_window, container, false);
        viewHolder = new ViewHolder(view);
        spuHeaderViewHolder = new SpuHeaderViewHolder(view);
        weightHeaderViewHolder = new WeightHeaderViewHolder(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // refreshViews runs here as well as in setOrderDishBean, because a bean set before the
        // view exists is skipped by the refreshViews guard.
        super.onViewCreated(view, savedInstanceState);
        viewHolder.dishConfirm.setOnClickListener(v -> submit());
        refreshViews();
    }

    /**
     * A mask tap only goes to onMaskClick, which by default just records a tracking event.
     */
    @OnClick({R.id.pw_box_mask_view})
    public void onClick(View view) {
        onMaskClick();
    }

    /**
     * 设置要展示的菜品并刷新界面
     */
    public void setOrderDishBean(@NonNull OrderDishBean orderDishBean) {
        // Stored by reference; assignDishNo and syncViewsToDish later change this same bean
        // object.
        this.orderDishBean = orderDishBean;
        refreshViews();
    }

    /**
     * 初始化时或者orderDishBean更改时调用
     */
    public void refreshViews() {
        // Whichever of setOrderDishBean and onViewCreated runs second does the real work, since
        // both the bean and all holders must exist.
        if (orderDishBean == null || viewHolder == null
                || spuHeaderViewHolder == null || weightHeaderViewHolder == null) {
            return;
        }
        // Box state is re-read from the dish on every refresh, so an unsaved checker change is
        // dropped.
        boxChecked = DishCartUtils.hasBox(orderDishBean);
        //初始化dishNo
        assignDishNo(orderDishBean);
        //缓存套餐下单品的价格,不同的套餐下的单品的价格可能不同
        cacheSkuPrice(orderDishBean);
        // Specs come first so skuSpecAdapter and selectedSkuId are set before the header, stock
        // and price code read them; price comes last so it sees the box state and methods already
        // in place.
        refreshSpecViews();
        updateMethods();
        updateComment();
        updateWeightHeader();
        updateSpuHeader();
        updateSideDishes();
        updateStockState();
        updateBoxInfo();
        updatePrice();
    }

    /**
     * The box row shows only for a dish already in the cart whose SKU DishMenuManager knows. Its
     * text starts as a generic string and becomes the detailed one only when the box dish has a
     * name and an SPU with at least one SKU; that first SKU's price is shown and the box count is
     * at least 1, e.g. relationBoxCount 0 shows 1.
     */
    public void updateBoxInfo() {
        if (isInCart && orderDishBean.dish != null) {
            PosGoodsSkuV1TO skuTO = DishMenuManager.getInstance().getSku(orderDishBean.dish.skuId);
            if (skuTO != null) {
                viewHolder.mBoxLayout.setVisibility(View.VISIBLE);
                String boxInfo = ResourceUtils.getString(R.string.nw_box_info_spu_no);
                OrderDishBean boxDish = DishMenuManager.getInstance().getBoxDish(skuTO.getBoxId());
                if (boxDish != null) {
                    String boxName = DishUtils.getDishName(boxDish);
                    if (!TextUtils.isEmpty(boxName)) {
                        PosGoodsSpuV1TO posGoodsSpuV1TO = (boxDish.extra instanceof PosGoodsSpuV1TO) ? (PosGoodsSpuV1TO) boxDish.extra : null;
                        if (posGoodsSpuV1TO != null && !CollectionUtils2.isEmpty(posGoodsSpuV1TO.goodsSkuList)) {
                            boxInfo = ResourceUtils.getString(R.string.nw_box_info, boxName, NumberUtils.formatMoneyNumber(posGoodsSpuV1TO.goodsSkuList.get(0).price), Math.max(skuTO.relationBoxCount, 1));
                        }
                    }
                }
                viewHolder.mBoxTv.setText(boxInfo);
                // The checker shows boxChecked, which refreshViews seeds from the dish and
                // onBoxCheckChanged keeps current.
                viewHolder.mBoxCheckBox.setSelected(boxChecked);
                viewHolder.mBoxCheckBox.setOnCheckerStatusChangeListener(this::onBoxCheckChanged);
            } else {
                hideBox();
            }
        } else {
            hideBox();
        }
    }

    /**
     * 打包盒选择状态变化
     */
    public final void onBoxCheckChanged(boolean checked) {
        // Only the flag changes here; the dish gains or loses its box in syncViewsToDish, which
        // updatePrice reaches through calculateOrder when the dish is not in the cart.
        boxChecked = checked;
        updatePrice();
    }

    /**
     * 未加入购物车时生成新的菜品编号
     */
    private void assignDishNo(OrderDishBean orderDishBean) {
        // A dish not yet in the cart gets a new random number on every refresh and is its own
        // parent; side dishes built in applySideDishes take this number as their parentNo. Cart
        // items keep their existing number.
        if (!isInCart && orderDishBean.dish != null) {
            orderDishBean.dish.no = UUIDUtil.randomUUID();
            orderDishBean.dish.parentNo = orderDishBean.dish.no;
        }
    }

    /**
     * Only for multi-spec combo children: finds the first SKU whose spec equals the dish's spec
     * and records the dish's current price under that SKU id, so switching away and back restores
     * this price instead of the SKU list price. A null extra is skipped.
     */
    private void cacheSkuPrice(OrderDishBean orderDishBean) {
        if (DishUtils.isMultiSpec(orderDishBean)) {
            if (DishUtils.isComboChild(orderDishBean)) {
                if (orderDishBean.extra != null) {
                    for (PosGoodsSkuV1TO skuV1TO : ((PosGoodsSpuV1TO) orderDishBean.extra).goodsSkuList) {
                        if (TextUtils.equals(skuV1TO.spec, orderDishBean.dish.specs)) {
                            skuPriceMap.put(skuV1TO.id, orderDishBean.dish.price);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty comment leaves the field untouched, so text already in the field is not cleared by
     * a refresh.
     */
    private void updateComment() {
        String comment = orderDishBean.dish.comment;
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        viewHolder.setComment(comment);
    }

    /**
     * Uses the platform's top activity rather than this fragment's host; the cast assumes that
     * activity is a FragmentActivity, and null comes back when there is none.
     */
    public FragmentManager getHostFragmentManager() {
        FragmentActivity activity = (FragmentActivity) AppPlatform.getInstance().getTopActivity();
        if (activity == null) {
            return null;
        }
        return activity.getSupportFragmentManager();
    }

    /**
     * Opens only for dishes whose extra is a PosGoodsSpuV1TO. The start value is the unit price in
     * cents, replaced by the member price when member mode is on, the member card is valid and
     * memberPrice is at least 0; it is shown in yuan, e.g. 1250 cents as 12.5.
     */
    private void openPriceInput() {
        if (!PosGoodsSpuV1TO.class.isInstance(orderDishBean.extra)) {
            return;
        }
        FragmentManager fragmentManager = getHostFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        long price = (long) getUnitPrice();
        if (DishMenuManager.getInstance().isMemberMode() && DishMenuManager.getInstance().getMemberInfo() != null && DishMenuManager.getInstance().getMemberInfo().card != null && MemberCardUtils.isCardValid(DishMenuManager.getInstance().getMemberInfo().card)
                && orderDishBean.dish.memberPrice > -1) {
            //会员卡可用且有会员价时使用会员价
            price = orderDishBean.dish.memberPrice;
        }
        // The dialog is looked up by its class name tag, allows 0 to 99999 with at most 8 digits
        // and 2 decimals, and reports back to onPriceInput.
        WaiterNumberInputPopupWindowFragment anotherFragment = PopupWindowFragment.obtain(fragmentManager, WaiterNumberInputPopupWindowFragment.class.getSimpleName(), WaiterNumberInputPopupWindowFragment.class);
        anotherFragment.setTitle(ResourceUtils.getString(R.string.nw_real_time_price_input) + "/" + orderDishBean.dish.unit);
        anotherFragment.setMaxAmount(99999.0);
        anotherFragment.setMinAmount(0.0);
        anotherFragment.setMaxDigits(8);
        anotherFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        anotherFragment.setAmount(MoneyUtils.centToYuan(price));
        anotherFragment.setMaxDecimals(2);
        anotherFragment.setFirstInput(true);
        anotherFragment.setContentText(null);
        anotherFragment.setNumberInputListener(this::onPriceInput);
        anotherFragment.show(fragmentManager);
        EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_k05ks02j_mc", null, "c_eco_iwpi9wuc");
    }

    //实时价格输入完成
    public final void onPriceInput(double price, String unit, double num) {
        // Converts yuan to cents and marks the price as set, so updatePrice and applySku keep it
        // until a spec change clears the flag. It is also cached for the selected SKU, so
        // returning to that spec later restores it.
        long newPrice = MoneyUtils.yuanToCent(price);
        orderDishBean.dish.setPriceIsSet(true);
        orderDishBean.dish.setPrice(newPrice);
        updatePrice();
        EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_j72jgaxa_mc", null, "c_eco_iwpi9wuc");
        if (skuSpecAdapter != null) {
            PosGoodsSkuV1TO posGoodsSkuV1TO = skuSpecAdapter.getSelectedSku();
            if (posGoodsSkuV1TO != null) {
                skuPriceMap.put(posGoodsSkuV1TO.id, newPrice);
            }
        }
    }

    /**
     * Builds the spec grid for multi-spec dishes, sized for three items per row with four 15dp
     * gaps; if dp_15 is 45px on a 1080px screen, each item is (1080 - 180) / 3 = 300px wide.
     */
    private void updateSpecs() {
        if (!isMultiSpec()) {
            hideSpecViews();
            return;
        }
        EventTracker.trackView(AppContextHolder.getPageInfo(this), "b_eco_nred52ue_mv", null, "c_eco_iwpi9wuc");
        PosGoodsSpuV1TO posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDishBean.extra;
        viewHolder.dishMultiSpec.setVisibility(View.VISIBLE);
        skuSpecAdapter = new SkuSpecAdapter(posGoodsSpuV1TO.goodsSkuList);
        int hSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        int screenWidth = ToastUtils.getScreenSize().width;
        int viewW = (screenWidth - hSpacing * 4) / 3;
        skuSpecAdapter.setItemWidth(viewW);
        skuSpecAdapter.setSingleSelect(true);
        skuSpecAdapter.setAllowDeselect(false);
        // Preselects the SKU whose spec matches the dish and records its id as the isSkuChanged
        // baseline; with no match selectedSkuId keeps its earlier value.
        for (PosGoodsSkuV1TO skuTO : posGoodsSpuV1TO.goodsSkuList) {
            if (TextUtils.equals(skuTO.spec, orderDishBean.dish.specs)) {
                skuSpecAdapter.setInitialSku(skuTO);
                selectedSkuId = skuTO.id;
                break;
            }
        }
        viewHolder.dishMultiFlowLayout.setAdapter(skuSpecAdapter);
        skuSpecAdapter.setSkuSpecListener(skuSpecListener);
        // In add mode the initial choice is replaced by the pick from findAvailableSku; the
        // listener is already attached when this selection is made.
        if (isAddMode()) {
            PosGoodsSkuV1TO posGoodsSkuV1TO1 = findAvailableSku(posGoodsSpuV1TO.goodsSkuList);
            if (posGoodsSkuV1TO1 != null) {
                skuSpecAdapter.setDefaultSku(posGoodsSkuV1TO1);
                skuSpecAdapter.selectSku(posGoodsSkuV1TO1, -1);
            }
        }
    }

    @Nullable
    private PosGoodsSkuV1TO findAvailableSku(List<PosGoodsSkuV1TO> skuV1TOList) {
        // Tries each SKU on a cloned bean filled from the real dish's goods info with that skuId,
        // and asks getRetainResult whether it can be sold. The first sellable SKU flagged default
        // wins at once; otherwise the cheapest sellable SKU is kept, the earlier one on ties.
        // Example: A at 20 in stock, B at 15 in stock, C default but sold out gives B; null means
        // none is sellable.
        PosGoodsSkuV1TO defaultSkuWithRestStock = null;
        //构造一个 沉浸方案
        OrderDishBean immersedOrderDishBean = orderDishBean.cloneObject();
        // Replacing dish with a new OrderGoods means the skuId written in the loop lands on this
        // object, not on the panel's goods.
        immersedOrderDishBean.dish = new OrderGoods();
        for (PosGoodsSkuV1TO posGoodsSkuV1TO : skuV1TOList) {
            immersedOrderDishBean.dish.skuId = posGoodsSkuV1TO.id;
            DishUtils.applyGoodsInfo(immersedOrderDishBean, DishUtils.getGoodsInfo(orderDishBean));
            //沉浸方案 重新计算
            SellingOffManager.RetainResult retainResult = getRetainResult(immersedOrderDishBean);
            boolean stockValid = retainResult.type == SellingOffManager.RetainResult.Type.ENOUGH ||
                    retainResult.type == SellingOffManager.RetainResult.Type.NOT_SET;
            boolean isDefault = posGoodsSkuV1TO.defaultSku == 1;
            if (stockValid && isDefault) {
                return posGoodsSkuV1TO;
            } else if (stockValid) {
                if (defaultSkuWithRestStock == null || posGoodsSkuV1TO.price < defaultSkuWithRestStock.price) {
                    defaultSkuWithRestStock = posGoodsSkuV1TO;
                }
            }
        }
        return defaultSkuWithRestStock;
    }

    /**
     * 当前用户选择的sku与上一次相比是否有变化
     */
    private boolean isSkuChanged(OrderDishBean orderDishBean) {
        // Compares the given dish's skuId with the baseline from updateSpecs; a missing dish or
        // goods, or no baseline, counts as unchanged.
        if (orderDishBean == null || orderDishBean.dish == null) {
            return false;
        }
        if (selectedSkuId <= 0) {
            return false;
        }
        return orderDishBean.dish.skuId != selectedSkuId;
    }

    /**
     * 当前售罄检查是否使用原包方案
     */
    public boolean isUseOriginDish() {
        return shouldUseOriginDish(orderDishBean);
    }

    /**
     * 是否使用原始dishBean 而不使用 获取到immersedOrderDishBean
     */
    public boolean shouldUseOriginDish(OrderDishBean orderDishBean) {
        // The multi-spec test reads the panel's bean while the SKU comparison uses the argument. A
        // cart item uses the original-dish path only while its SKU matches the baseline; a dish
        // not in the cart never does.
        if (DishUtils.isMultiSpec(this.orderDishBean)) {
            //当前用户选择的sku与上一次相比没有变化（规格切换之前的数据），可以使用原包方案
            return isInCart && !isSkuChanged(orderDishBean);
        }
        return isInCart;
    }

    /**
     * Sends the check either to the original-dish stock of getOriginDish, which is null here
     * unless a subclass overrides it, or to the stock for the given dish.
     */
    public boolean hasStock(OrderDishBean orderDishBean, double curWeightOrCount, boolean useOriginDish) {
        if (useOriginDish) {
            return SellingOffManager.getInstance().hasOriginStock(getOriginDish(), curWeightOrCount);
        } else {
            return SellingOffManager.getInstance().hasStock(orderDishBean, curWeightOrCount);
        }
    }

    /**
     * Same routing as hasStock, but returns the stock amount instead of a yes or no.
     */
    private double getStock(OrderDishBean orderDishBean, boolean useOriginDish) {
        if (useOriginDish) {
            return SellingOffManager.getInstance().getOriginStock(getOriginDish());
        } else {
            return SellingOffManager.getInstance().getStock(orderDishBean);
        }
    }

    /**
     * No original dish by default; subclasses may return one for the original-stock path used by
     * hasStock, getStock and updateAttachMsg.
     */
    @Nullable
    public OrderDishBean getOriginDish() {
        return null;
    }

    /**
     * Classifies the stock left after subtracting getExtraCount, floored at 0. The
     * Integer.MAX_VALUE figure as a double means no limit, 0 or less is sold out, below the
     * minimum weight is not enough, otherwise enough. Example: stock 3, extra 1, minimum 2.5
     * leaves 2, so not enough.
     */
    private SellingOffManager.RetainResult getRetainResult(OrderDishBean orderDishBean) {
        double curWeightOrCount = calcNonNegativeNumber(getStock(orderDishBean, shouldUseOriginDish(orderDishBean)), getExtraCount());
        double startingSell = DishUtils.getMinWeight(orderDishBean);
        if (NumberUtils.isEqual(curWeightOrCount, 2.147483647E9)) {
            //无库存限制
            return SellingOffManager.RetainResult.notSet();
        }
        if (curWeightOrCount <= 0) {
            //售罄
            return SellingOffManager.RetainResult.soldOut();
        }
        if (curWeightOrCount < startingSell) {
            //起售不足
            return SellingOffManager.RetainResult.notEnough(curWeightOrCount);
        }
        return SellingOffManager.RetainResult.enough(curWeightOrCount);
    }

    /**
     * 售罄文案 & 外观样式变更 & 购物车编辑按钮是否可以点击
     */
    private void updateStockState() {
        // When the result type is NONE or NOT_ENOUGH, both the count and weight controls hide and
        // confirm is disabled with the given label; any other type shows the weight or count
        // control by dish type and enables confirm.
        SellingOffManager.RetainResult retainResult = getRetainResult(orderDishBean);
        if (retainResult.type == SellingOffManager.RetainResult.Type.NONE) {
            spuHeaderViewHolder.spuNumberPeekLayout.setVisibility(View.GONE);
            weightHeaderViewHolder.mWeightBottomView.setVisibility(View.GONE);
            setConfirmState("\u552e\u7f44", false);
        } else if (retainResult.type == SellingOffManager.RetainResult.Type.NOT_ENOUGH) {
            spuHeaderViewHolder.spuNumberPeekLayout.setVisibility(View.GONE);
            weightHeaderViewHolder.mWeightBottomView.setVisibility(View.GONE);
            setConfirmState("\u5e93\u5b58\u4e0d\u8db3", false);
        } else {
            if (DishUtils.isWeightDish(orderDishBean)) {
                spuHeaderViewHolder.spuNumberPeekLayout.setVisibility(View.GONE);
                weightHeaderViewHolder.mWeightBottomView.setVisibility(View.VISIBLE);
            } else {
                spuHeaderViewHolder.spuNumberPeekLayout.setVisibility(View.VISIBLE);
                weightHeaderViewHolder.mWeightBottomView.setVisibility(View.GONE);
            }
            setConfirmState("", true);
        }
    }

    /**
     * The enabled state shows the price block and the standard selected label, ignoring the
     * confirm argument; the disabled state hides the price and uses the argument as the button
     * label.
     */
    private void setConfirmState(String confirm, boolean clickable) {
        if (clickable) {
            viewHolder.mNumberView.setVisibility(View.VISIBLE);
            viewHolder.mConfirmPriceTv.setVisibility(View.VISIBLE);
            viewHolder.dishConfirm.setEnabled(true);
            viewHolder.dishConfirmTv.setEnabled(true);
            String txt = ResourceUtils.getString(R.string.nw_txt_selected);
            viewHolder.dishConfirmTv.setText(txt);
        } else {
            viewHolder.mNumberView.setVisibility(View.GONE);
            viewHolder.mConfirmPriceTv.setVisibility(View.GONE);
            viewHolder.dishConfirm.setEnabled(false);
            viewHolder.dishConfirmTv.setEnabled(false);
            viewHolder.dishConfirmTv.setText(confirm);
        }
    }

    /**
     * Casts extra to PosGoodsSpuV1TO with no type check; with no method groups the section hides.
     * Otherwise method changes refresh the attached message and price, and the view gets the bean
     * before populateViews builds it.
     */
    public void updateMethods() {
        if (ListUtils.isEmpty(((PosGoodsSpuV1TO) orderDishBean.extra).goodsMethodGroupList)) {
            viewHolder.dishMethod.setVisibility(View.GONE);
        } else {
            viewHolder.dishMethod.setVisibility(View.VISIBLE);
            viewHolder.dishMethod.setOnItemOpsListener(() -> {
                updateAttachMsg();
                updatePrice();
            });
            viewHolder.dishMethod.setOrderDishBean(orderDishBean);
            viewHolder.dishMethod.populateViews();
            EventTracker.trackView(AppContextHolder.getPageInfo(this), "b_eco_wr6vpd54_mv", null, "c_eco_iwpi9wuc");
        }
    }

    /**
     * Same pattern as updateMethods for side dish groups; an empty list also logs an error, and
     * rebuildSideDishViews runs after the bean is set.
     */
    private void updateSideDishes() {
        if (ListUtils.isEmpty(((PosGoodsSpuV1TO) orderDishBean.extra).goodsSideGroupList)) {
            Logger.e("DishCartDetailFragment", "updateSideDishes mMenuSpuInfo is null");
            viewHolder.dishSide.setVisibility(View.GONE);
        } else {
            viewHolder.dishSide.setVisibility(View.VISIBLE);
            viewHolder.dishSide.setOnItemOpsListener(() -> {
                updateAttachMsg();
                updatePrice();
            });
            viewHolder.dishSide.setOrderDishBean(orderDishBean);
            viewHolder.dishSide.rebuildSideDishViews();
        }
    }

    /**
     * Binds the body views (specs, methods, side dishes, comment, box, confirm) and owns the
     * comment field and its dialog.
     */
    class ViewHolder {
        /**
         * getComment strips this trailing marker when the field text ends with it.
         */
        private static final String COMMENT_SUFFIX = "  >";
        //规格View
        @BindView(R.id.pos_ui_view_pop_dish_multi_spec)
        public LinearLayout dishMultiSpec;
        //规格View
        @BindView(R.id.pos_ui_view_pop_dish_multi_flow)
        public FlowLayout dishMultiFlowLayout;
        //做法结果独立的view
        @BindView(R.id.pos_ui_view_pop_dish_method)
        public DishDetailMethodView dishMethod;
        //配菜独立的view
        @BindView(R.id.pos_ui_view_pop_dish_side)
        public DishDetailSideDishView dishSide;
        //备注View
        @BindView(R.id.pos_ui_view_pop_dish_comment)
        public View dishComment;
        //备注Input
        @BindView(R.id.pos_ui_view_pop_dish_comment_et)
        public TextView dishCommentEt;

        //确认按钮
        @BindView(R.id.pos_ui_view_dish_confirm)
        public View dishConfirm;
        //确认 selected txt
        @BindView(R.id.pos_ui_view_dish_confirm_tv)
        public TextView dishConfirmTv;
        //contianerview
        @BindView(R.id.pos_ui_view_pop_dish_scroll_view)
        public ScrollView scrollView;

        //打包盒
        @BindView(R.id.pos_ui_view_pop_dish_box)
        public RelativeLayout mBoxLayout;
        @BindView(R.id.pos_ui_view_pop_dish_box_checker)
        public CheckerView mBoxCheckBox;
        @BindView(R.id.pos_ui_view_pop_dish_box_tv)
        public TextView mBoxTv;

        //确认按钮上的金额信息
        @BindView(R.id.pos_ui_view_pop_dish_confirm_tv_parent)
        public View mNumberView;
        @BindView(R.id.pos_ui_view_pop_dish_number)
        public TextView mConfirmPriceTv;

        /**
         * Lets the comment dialog read the current field text and write the confirmed text back;
         * the dish gets it only in syncViewsToDish.
         */
        private CommentPopupWindowFragment.CommentCallback commentCallback = new CommentPopupWindowFragment.CommentCallback() {
            @Override
            public String getComment() {
                return ViewHolder.this.getComment();
            }

            @Override
            public void onConfirm(String finalMethod) {
                ViewHolder.this.setComment(finalMethod);
                EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_fwid6m92_mc", null, "c_eco_iwpi9wuc");
            }
        };

        /**
         * Spacing is set only when both the fragment and the view have a context; the same 15dp
         * value is used for horizontal and vertical gaps in the spec grid.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (getContext() == null) {
                return;
            }
            Context viewContext = view.getContext();
            if (viewContext == null) {
                return;
            }
            int hSpacing = viewContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
            dishMultiFlowLayout.setHSpaceing(hSpacing);
            dishMultiFlowLayout.setVSpaceing(hSpacing);
        }

        public String getComment() {
            // Null text gives an empty string, and 'no ice  >' comes back as 'no ice'.
            String comment = dishCommentEt.getText() == null ? "" : dishCommentEt.getText().toString();
            if (!TextUtils.isEmpty(comment) && comment.endsWith(COMMENT_SUFFIX)) {
                return comment.substring(0, comment.length() - COMMENT_SUFFIX.length());
            }
            return comment;
        }

        public void setComment(String comment) {
            if (TextUtils.isEmpty(comment)) {
                dishCommentEt.setText("");
            } else {
                dishCommentEt.setText(comment);
            }
        }

        @OnClick({R.id.pos_ui_view_pop_dish_comment_et})
        public void onClick(View view) {
            // preventDoubleClick is given 600 ms; the dialog goes to the fragment manager of the
            // view's context, cast to FragmentActivity, with the value 1106 and the comment
            // callback.
            EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_xu4u6j8a_mc", null, "c_eco_iwpi9wuc");
            ViewClickUtils.preventDoubleClick(view, 600);
            DishDialogManager.getInstance().showCommentDialog(((FragmentActivity) view.getContext()).getSupportFragmentManager(), 1106, R.string.nw_input_comment_please, commentCallback);
        }
    }

    //商品无称重信息时显示的样式
    class SpuHeaderViewHolder {
        /**
         * Count stepper for non-weighed dishes; updateSpuHeader sets it up, and calculateOrder and
         * syncViewsToDish read it for every dish, flooring its count at 1.
         */
        @BindView(R.id.pos_ui_view_pop_dish_spu_number)
        public NumberPeekLayoutV2 spuNumberPeekLayout;
        //顶部无称重header
        @BindView(R.id.pos_ui_view_pop_dish_spu_header)
        public LinearLayout spuHeader;
        //spu Close
        @BindView(R.id.pos_ui_view_pop_dish_spu_close)
        public ImageView spuClose;
        //spu title
        @BindView(R.id.pos_ui_view_pop_dish_spu_title)
        public TextView spuTitle;
        //spu 价格信息
        @BindView(R.id.pos_ui_view_pop_dish_spu_price)
        public TextView spuPrice;
        @BindView(R.id.pos_ui_view_pop_dish_spu_origin_price)
        public TextView spuOriginPrice;
        //优惠信息FlowLayout
        @BindView(R.id.pos_ui_view_pop_dish_spu_flow_layout)
        public FlowLayout spuFlowLayout;
        @BindView(R.id.pos_ui_view_pop_dish_spu_combotip)
        public TextView spuComboTip;
        //支持价格改变
        @BindView(R.id.pos_ui_view_pop_dish_realtimeprice)
        public TextView realTimePrice;
        @BindView(R.id.pos_ui_view_pop_dish_spu_attach_msg)
        public TextView spuAttachMsg;
        //更多信息可见
        @BindView(R.id.pos_ui_view_pop_dish_more_info_spu)
        public View mSpuBottomView;
        //会员价
        @BindView(R.id.pos_ui_view_pop_dish_member_price_tv)
        public TextView mSpuMemberPriceTv;
        @BindView(R.id.pos_ui_view_pop_dish_member_price_vw)
        public View mSpuMemberView;

        public SpuHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.pos_ui_view_pop_dish_spu_close})
        public void onClick(View view) {
            // Errors while closing are logged and swallowed so the close tap does not crash the
            // panel.
            try {
                dismissWindow();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    //区别于SpuHeaderViewHolder,当前对应weight的heade样式
    class WeightHeaderViewHolder {
        //称重状态专用View
        @BindView(R.id.pos_ui_view_pop_dish_weight_header)
        public LinearLayout weightHeader;
        //当前称重的重量
        @BindView(R.id.pos_ui_view_pop_dish_weight_et)
        public TextView weightEditText;
        //当前称重的单位
        @BindView(R.id.pos_ui_view_pop_dish_weight_unit)
        public TextView weightUnit;
        //spu title
        @BindView(R.id.pos_ui_view_pop_dish_weight_title)
        public TextView weightTitle;
        //weight close
        @BindView(R.id.pos_ui_view_pop_dish_weight_close)
        public ImageView weightClose;
        //weight 价格信息
        @BindView(R.id.pos_ui_view_pop_dish_weight_price)
        public TextView weightPrice;
        @BindView(R.id.pos_ui_view_pop_dish_weight_origin_price)
        public TextView weightOriginPrice;
        //实时价格
        @BindView(R.id.pos_ui_view_pop_dish_weight_realtimeprice)
        public TextView realTimePrice;
        //称重附加信息
        @BindView(R.id.pos_ui_view_label)
        public TextView weightLabel;
        //优惠信息FlowLayout
        @BindView(R.id.pos_ui_view_pop_dish_weight_flow_layout)
        public FlowLayout weightFlowLayout;
        @BindView(R.id.pos_ui_view_pop_dish_weight_combotip)
        public TextView weightComboTip;
        //更多信息可见
        @BindView(R.id.pos_ui_view_pop_dish_more_info_weight)
        public View mWeightBottomView;
        //会员价
        @BindView(R.id.pos_ui_view_pop_dish_member_price_tv_w)
        public TextView mWeightMemberPriceTv;
        @BindView(R.id.pos_ui_view_pop_dish_member_price_vw_w)
        public View mWeightMemberVivew;

        public WeightHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.pos_ui_view_pop_dish_weight_close})
        public void onClick(View view) {
            // Same close handling as the SPU header.
            try {
                dismissWindow();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * 数量对应的套餐提示文案，默认无
     */
    public String getComboTip(String count) {
        // Receives the count or weight as text from updatePrice; null or empty hides the combo tip
        // line.
        return null;
    }

    private void updateAttachMsg() {
        // Builds the message from getOriginDish when stock checks use the original dish, else from
        // the panel's bean; empty hides it, and only the SPU header shows this line.
        CharSequence attachMsg = getAttachMsg(isUseOriginDish() ? getOriginDish() : orderDishBean);
        if (TextUtils.isEmpty(attachMsg)) {
            spuHeaderViewHolder.spuAttachMsg.setVisibility(View.GONE);
        } else {
            spuHeaderViewHolder.spuAttachMsg.setVisibility(View.VISIBLE);
            spuHeaderViewHolder.spuAttachMsg.setText(attachMsg);
        }
    }

    //将选中的sku配置到dishBean的各个字段
    private void syncSkuToDish() {
        // Copies the selected SKU's id, spec, list price and member price onto the dish; with no
        // grid or no selection nothing changes. This replaces any manual price, and updatePrice
        // may then swap in a cached value.
        if (skuSpecAdapter == null) {
            return;
        }
        //当前最新的sku
        PosGoodsSkuV1TO newSku = skuSpecAdapter.getSelectedSku();
        if (newSku != null) {
            orderDishBean.dish.skuId = newSku.id;
            orderDishBean.dish.specs = newSku.spec;
            orderDishBean.dish.price = newSku.price;
            orderDishBean.dish.memberPrice = newSku.memberPrice;
        }
    }

    public void bindTitle(TextView desc, OrderDishBean orderDishBean) {
        // With no tags the formatted name is shown plainly. Otherwise tags are appended in
        // brackets, e.g. 'Tea' with tags 'hot' and 'new' gives 'Tea[hot][new]', and
        // DishSpannableBuilder gets the grey colour, 0.85 relative size and the range 0 to name
        // length - 1.
        List<String> tags = new DishSpannableBuilder().setDish(orderDishBean).buildTags();
        String dishName = DishUtils.formatName(DishUtils.getDishName(orderDishBean));
        if (CollectionUtils2.isEmpty(tags)) {
            desc.setText(dishName);
        } else {
            StringBuilder sb = new StringBuilder();
            for (String tag : tags) {
                sb.append("[").append(tag).append("]");
            }
            String shortDesc = dishName + sb.toString();
            desc.setText(new DishSpannableBuilder().setText(shortDesc).setColor("#FF99A1AB")
                    .setRange(0, dishName.length() - 1).setRelativeSize(0.85f).setSeparator(' ').build()
            );
            //点击事件快捷窗口
            desc.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void updateWeightHeader() {
        PosGoodsSpuV1TO posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDishBean.extra;
        // Non-weighed dishes show the SPU header and return early.
        if (!DishUtils.isWeightDish(orderDishBean)) {
            weightHeaderViewHolder.weightHeader.setVisibility(View.GONE);
            weightHeaderViewHolder.mWeightBottomView.setVisibility(View.GONE);
            spuHeaderViewHolder.spuHeader.setVisibility(View.VISIBLE);
            spuHeaderViewHolder.mSpuBottomView.setVisibility(View.VISIBLE);
            return;
        }
        weightHeaderViewHolder.weightHeader.setVisibility(View.VISIBLE);
        weightHeaderViewHolder.mWeightBottomView.setVisibility(View.VISIBLE);
        spuHeaderViewHolder.spuHeader.setVisibility(View.GONE);
        bindTitle(weightHeaderViewHolder.weightTitle, orderDishBean);
        OrderGoods goods = orderDishBean.dish;

        //动态起售数
        double startingSell = DishUtils.getMinWeight(orderDishBean);
        // The weight field starts at the dish's weight when it reaches the minimum, else at the
        // minimum, e.g. weight 0.2 with minimum 0.5 shows 0.5; a negative minimum leaves the field
        // as it was.
        if (goods != null && goods.weight >= startingSell) {
            weightHeaderViewHolder.weightEditText.setText(DishUtils.formatWeight(goods.weight));
        } else {
            if (startingSell >= 0) {
                weightHeaderViewHolder.weightEditText.setText(Double.toString(startingSell));
            }
        }
        //点击输入重量
        weightHeaderViewHolder.mWeightBottomView.setOnClickListener(this::onWeightBottomClick);
        updateWeightLabel();

        if (!TextUtils.isEmpty(posGoodsSpuV1TO.unitName)) {
            weightHeaderViewHolder.weightUnit.setText(posGoodsSpuV1TO.unitName);
        }
        if (posGoodsSpuV1TO.priceChangeSupport == 1) {
            //实时价格
            PreferenceHelper.getCommonPreferences().getLong("real_time_goods_" + posGoodsSpuV1TO.id, orderDishBean.dish.price);
        }
        weightHeaderViewHolder.realTimePrice.setOnClickListener(this::onWeightPriceClick);
        // The price entry shows only when priceChangeSupport is 1.
        weightHeaderViewHolder.realTimePrice.setVisibility(posGoodsSpuV1TO.priceChangeSupport == 1 ? View.VISIBLE : View.GONE);
        // The SKU is synced before the tags are drawn; showWeightInput prepares the dialog now so
        // openWeightInput and the validator have it.
        syncSkuToDish();
        updateCampaignTags();
        if (goods != null) {
            showWeightInput(goods);
        }
    }

    public final void onWeightBottomClick(View view) {
        openWeightInput();
    }

    public final void onWeightPriceClick(View view) {
        openPriceInput();
    }

    private void updateWeightLabel() {
        // Same message as getAttachMsg, always for the panel's bean; the last argument is true for
        // dishes not yet in the cart.
        CharSequence cs = DishUtils.buildAttachMsg(orderDishBean, isUseOriginDish(), !isInCart);
        if (cs.length() <= 0) {
            weightHeaderViewHolder.weightLabel.setVisibility(View.GONE);
        } else {
            weightHeaderViewHolder.weightLabel.setVisibility(View.VISIBLE);
            weightHeaderViewHolder.weightLabel.setText(cs);
        }
    }

    //创建并配置称重输入数量的弹窗
    private void showWeightInput(OrderGoods orderGoods) {
        // Only configures the dialog (title, unit price text, 0 to 99999, 9 digits, 3 decimals);
        // openWeightInput shows it later and sets its amount and listeners. With no top activity
        // nothing is prepared.
        FragmentActivity activity = (FragmentActivity) AppPlatform.getInstance().getTopActivity();
        if (activity == null || orderDishBean == null) {
            return;
        }
        weightInputFragment = PopupWindowFragment.obtain(activity.getSupportFragmentManager(),
                "NumberInputPopupWindowFragment", WaiterNumberInputPopupWindowFragment.class);
        weightInputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        weightInputFragment.setTitle(orderGoods.name);
        String priceText = ResourceUtils.getString(R.string.nw_menu_weight_price_tip, NumberUtils.formatMoneyWithUnit(orderDishBean.dish.price, NumberUtils.MONEY_UNIT
                .RMB, (String[]) null), orderDishBean.dish.unit);
        weightInputFragment.setContentText(priceText);
        weightInputFragment.setMaxDecimals(3);
        weightInputFragment.setMaxDigits(9);
        weightInputFragment.setMaxAmount(99999.0);
        weightInputFragment.setMinAmount(0.0);
    }

    private void openWeightInput() {
        // Starts from the dish's weight when positive, else from the minimum weight; first-input
        // mode and both listeners are set again on each open.
        if (orderDishBean.dish.weight > 0)
            weightInputFragment.setAmount(orderDishBean.dish.weight);
        else
            weightInputFragment.setAmount(DishUtils.getMinWeight(orderDishBean));
        weightInputFragment.setFirstInput(true);
        weightInputFragment.setNumberInputListener(numberInputListener);
        weightInputFragment.setAmountValidator(fragmentEventListener);
        weightInputFragment.show(((FragmentActivity) AppPlatform.getInstance().getTopActivity()).getSupportFragmentManager());
    }


    public void updateSpuHeader() {
        PosGoodsSpuV1TO posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDishBean.extra;
        // Weighed dishes only get the visibility switch here; the weight header is filled by
        // updateWeightHeader.
        if (DishUtils.isWeightDish(orderDishBean)) {
            weightHeaderViewHolder.weightHeader.setVisibility(View.VISIBLE);
            weightHeaderViewHolder.mWeightBottomView.setVisibility(View.VISIBLE);
            spuHeaderViewHolder.spuHeader.setVisibility(View.GONE);
            spuHeaderViewHolder.mSpuBottomView.setVisibility(View.GONE);
            return;
        }
        weightHeaderViewHolder.weightHeader.setVisibility(View.GONE);
        weightHeaderViewHolder.mWeightBottomView.setVisibility(View.GONE);
        spuHeaderViewHolder.spuHeader.setVisibility(View.VISIBLE);
        spuHeaderViewHolder.mSpuBottomView.setVisibility(View.VISIBLE);
        bindTitle(spuHeaderViewHolder.spuTitle, orderDishBean);
        updateAttachMsg();

        OrderGoods dish = ((orderDishBean.dish != null) ? orderDishBean.dish : null);
        int oldCount = getCount();
        int minCount = getMinCount();
        // The stepper's own minimum stays 0 and its maximum comes from getMaxCount; the real
        // minimum is enforced by numberPeekCallback.
        spuHeaderViewHolder.spuNumberPeekLayout.setMinCount(0);
        spuHeaderViewHolder.spuNumberPeekLayout.setMaxCount(getMaxCount());
        spuHeaderViewHolder.spuNumberPeekLayout.setCallback(numberPeekCallback);
        spuHeaderViewHolder.spuNumberPeekLayout.setSelected(true);
        spuHeaderViewHolder.spuNumberPeekLayout.setTitle(ResourceUtils.getString(R.string.nw_menu_edit_count));
        spuHeaderViewHolder.spuNumberPeekLayout.setIsInterceptPlus(true);
        spuHeaderViewHolder.spuNumberPeekLayout.setIsZeroDismiss(false);
        spuHeaderViewHolder.spuNumberPeekLayout.setHightPlusWhenZero(false);
        spuHeaderViewHolder.spuNumberPeekLayout.setNumberEditable(true);
        // A positive minimum becomes the initial count and the count is at least the minimum, e.g.
        // old 1 with minimum 3 gives 3; with no minimum the count is at least 1.
        if (minCount > 0) {
            spuHeaderViewHolder.spuNumberPeekLayout.setInitCount(minCount);
            spuHeaderViewHolder.spuNumberPeekLayout.setCount(Math.max(oldCount, minCount));
        } else {
            spuHeaderViewHolder.spuNumberPeekLayout.setCount(Math.max(1, oldCount));
        }
        int step = getCountStep();
        // A step of 0 or less leaves the stepper's own step.
        if (step > 0) {
            spuHeaderViewHolder.spuNumberPeekLayout.setStep(step);
        }
        // setupPeekLayout, showMaxTip and updateFlowLayout are hooks a subclass can override once
        // the defaults are applied.
        setupPeekLayout();
        spuHeaderViewHolder.realTimePrice.setOnClickListener(this::onSpuPriceClick);
        if (posGoodsSpuV1TO.priceChangeSupport == 1) {
            spuHeaderViewHolder.realTimePrice.setVisibility(View.VISIBLE);
        } else {
            hideRealTimePrice();
        }
        showMaxTip();
        syncSkuToDish();
        updateFlowLayout();
    }

    public final void onSpuPriceClick(View view) {
        openPriceInput();
    }

    public void updateCampaignTags() {
        FlowLayout flowLayout;
        // Picks the tag area of the header in use, weight or SPU.
        if (DishUtils.isWeightDish(orderDishBean)) {
            flowLayout = weightHeaderViewHolder.weightFlowLayout;
        } else {
            flowLayout = spuHeaderViewHolder.spuFlowLayout;
        }
        //已加入购物车时不展示营销信息
        if (isInCart) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        //在能使用活动时，展示活动
        List<String> campainName = CampaignUtils.getCampaignNames(orderDishBean, false);
        // No campaign names uses INVISIBLE, keeping the space, while cart items above use GONE.
        if (CollectionUtils2.isEmpty(campainName)) {
            flowLayout.setVisibility(View.INVISIBLE);
        } else {
            CampaignTagAdapter adapter = new CampaignTagAdapter(ResourceUtils.getContext(), campainName);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取附加消息
     *
     * @param orderDishBean 菜品对象
     */
    public CharSequence getAttachMsg(OrderDishBean orderDishBean) {
        //当前库存检查是否使用原包方案
        return DishUtils.buildAttachMsg(orderDishBean, isUseOriginDish(), !isInCart);
    }

    /**
     * 库存校验时额外计入的数量，默认无
     */
    public double getExtraCount() {
        // Added to the requested amount in stock checks and subtracted from the remaining stock
        // shown, e.g. extra 2 with stock 5 leaves 3.
        return 0;
    }

    public void updatePrice() {
        // The SKU is the dish's skuId with no spec grid, the selected SKU with one, or 0 when the
        // grid has no selection.
        long skuId = 0;
        if (skuSpecAdapter == null) {
            //无规格选择时直接使用dish上的skuId
            skuId = orderDishBean.dish.skuId;
        } else if (skuSpecAdapter.getSelectedSku() != null) {
            skuId = skuSpecAdapter.getSelectedSku().id;
        }
        boolean isCampaignActivity = false;
        // Campaign pricing applies when an available campaign covers this SKU, or, with no
        // available campaigns, when the first applied discount's rule matches it.
        if (!CollectionUtils2.isEmpty(orderDishBean.availableCampaigns)) {
            isCampaignActivity = DishUtils.hasCampaignForSku(orderDishBean.availableCampaigns, skuId);
        } else if (!CollectionUtils2.isEmpty(orderDishBean.applyDiscounts)) {
            //若当前无法使用活动，但原始的活动仍然可以生效，使用原享受活动提示。
            AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(orderDishBean.applyDiscounts.get(0));
            isCampaignActivity = CampaignUtils2.isSkuMatched(abstractCampaignDetail.getCampaignRule(), skuId);
        }
        PriceSpanBuilder sb;
        SpannableString originPrice = null;
        // The campaign case shows the campaign price large and the dish price struck through, e.g.
        // 18.00 with 20.00 crossed out.
        if (isCampaignActivity) {
            //为sku对应的营销活动
            long campaignPrice = DishCampaignUtils.getCampaignPrice(orderDishBean, skuId);
            sb = new PriceSpanBuilder().appendWithSpans(NumberUtils.MONEY_UNIT.RMB.unit, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_12)), new StyleSpan(Typeface.BOLD))
                    .appendWithSpans(NumberUtils.formatMoneyNumber(campaignPrice), new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_21)), new StyleSpan(Typeface.BOLD));
            String tempPrice = NumberUtils.formatMoney(orderDishBean.dish.price);
            originPrice = new SpannableString(tempPrice);
            originPrice.setSpan(new StrikethroughSpan(), 0, tempPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With no manual price, a cached SKU price replaces the dish price; this writes to the
            // dish, not just the label.
            if (!orderDishBean.dish.isSetPrice()) {
                Long price = skuPriceMap.get(skuId);
                if (price != null) {
                    orderDishBean.dish.price = price;
                }
            }
            sb = new PriceSpanBuilder().appendWithSpans(NumberUtils.MONEY_UNIT.RMB.unit, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_12)), new StyleSpan(Typeface.BOLD))
                    .appendWithSpans(NumberUtils.formatMoneyNumber(orderDishBean.dish.price), new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_21)), new StyleSpan(Typeface.BOLD));
        }
        // Weighed dishes append ' /unit' and fill the weight header; the member price shows when
        // DishCampaignUtils returns anything above -1.
        if (DishUtils.isWeightDish(orderDishBean)) {
            sb.appendWithSpans(" /" + orderDishBean.dish.unit, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_14)),
                    new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.NcButtonColor)),
                    new StyleSpan(Typeface.NORMAL));
            weightHeaderViewHolder.weightPrice.setText(sb);
            if (isCampaignActivity) {
                weightHeaderViewHolder.weightOriginPrice.setVisibility(View.VISIBLE);
                weightHeaderViewHolder.weightOriginPrice.setText(originPrice);
            } else {
                weightHeaderViewHolder.weightOriginPrice.setVisibility(View.GONE);
            }
            if (DishCampaignUtils.getMemberPrice(orderDishBean) > -1L) {
                weightHeaderViewHolder.mWeightMemberVivew.setVisibility(View.VISIBLE);
                weightHeaderViewHolder.mWeightMemberPriceTv.setText(NumberUtils.formatMoney(DishCampaignUtils.getMemberPrice(orderDishBean)));
            } else {
                weightHeaderViewHolder.mWeightMemberVivew.setVisibility(View.GONE);
            }
            String weightStr = getComboTip(orderDishBean.dish.weight + "");
            if (TextUtils.isEmpty(weightStr)) {
                weightHeaderViewHolder.weightComboTip.setVisibility(View.GONE);
            } else {
                weightHeaderViewHolder.weightComboTip.setVisibility(View.VISIBLE);
                weightHeaderViewHolder.weightComboTip.setText(weightStr);
            }
        } else {
            spuHeaderViewHolder.spuPrice.setText(sb);
            if (isCampaignActivity) {
                spuHeaderViewHolder.spuOriginPrice.setVisibility(View.VISIBLE);
                spuHeaderViewHolder.spuOriginPrice.setText(originPrice);
            } else {
                spuHeaderViewHolder.spuOriginPrice.setVisibility(View.GONE);
            }
            if (DishCampaignUtils.getMemberPrice(orderDishBean) > -1L) {
                spuHeaderViewHolder.mSpuMemberView.setVisibility(View.VISIBLE);
                spuHeaderViewHolder.mSpuMemberPriceTv.setText(NumberUtils.formatMoney(DishCampaignUtils.getMemberPrice(orderDishBean)));
            } else {
                spuHeaderViewHolder.mSpuMemberView.setVisibility(View.GONE);
            }
            String unitStr = getComboTip(orderDishBean.dish.count + "");
            if (TextUtils.isEmpty(unitStr)) {
                spuHeaderViewHolder.spuComboTip.setVisibility(View.GONE);
            } else {
                spuHeaderViewHolder.spuComboTip.setVisibility(View.VISIBLE);
                spuHeaderViewHolder.spuComboTip.setText(unitStr);
            }
        }
        // The confirm total and spec tip come last so they see the price just written.
        updateConfirmPrice();
        refreshSpecTip();
    }

    /**
     * 价格刷新后更新规格相关的提示，子类按需实现
     */
    public void refreshSpecTip() {
    }

    //更新确认按钮上的优惠后价格
    public void updateConfirmPrice() {
        // Cart items keep their confirm label. Otherwise calculateOrder, which first syncs all
        // views into the dish, gives getReductionBasePrice, shown as money; a null result is
        // logged and leaves the old text.
        if (isInCart) {
            return;
        }
        OrderCalculateResult totalPreferentialCalculateResult = calculateOrder();
        if (totalPreferentialCalculateResult == null) {
            LoganLogger.logError("total getPreferentialTotalPrice failed!");
            return;
        }
        long preferentialPrice = totalPreferentialCalculateResult.getReductionBasePrice();
        viewHolder.mConfirmPriceTv.setText(NumberUtils.formatMoney(preferentialPrice));
    }

    public int getCountStep() {
        return DishUtils.getIncrement(orderDishBean);
    }

    /**
     * 是否按多规格展示规格选择
     */
    public boolean isMultiSpec() {
        return DishUtils.isMultiSpec(orderDishBean);
    }

    /**
     * 不展示规格选择时收起规格区
     */
    public void hideSpecViews() {
        viewHolder.dishMultiSpec.setVisibility(View.GONE);
    }

    /**
     * 份数控件的初始份数（不低于起售数）
     */
    public int getCount() {
        // 0 without goods, which updateSpuHeader raises to the minimum or to 1.
        return orderDishBean.dish != null ? orderDishBean.dish.count : 0;
    }

    /**
     * 份数超过上限时的提示
     */
    public void showMaxTip() {
        spuHeaderViewHolder.spuNumberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.nw_menu_max_tip));
    }

    /**
     * 不可改时价时收起时价入口
     */
    public void hideRealTimePrice() {
        spuHeaderViewHolder.realTimePrice.setVisibility(View.GONE);
    }

    /**
     * 单价（分），手输时价的初始值
     */
    public double getUnitPrice() {
        return orderDishBean.dish.price;
    }

    //起售数
    public int getMinCount() {
        return DishUtils.getMinCount(orderDishBean);
    }

    public int getMaxCount() {
        // A positive preset caps the stepper; 0 or less means the 99999 ceiling.
        int preset = getPresetCount();
        return preset > 0 ? preset : 99999;
    }


    @Override
    public void onDetach() {
        // Listeners are released first; the keyboard is hidden only while the weight header is
        // showing.
        release();
        if (weightHeaderViewHolder.weightHeader.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideKeyboard(weightHeaderViewHolder.weightEditText);
        }
        super.onDetach();
    }

    public OrderCalculateResult calculateOrder() {
        //先同步下页面属性
        syncViewsToDish();
        int coutNum = Math.max(spuHeaderViewHolder.spuNumberPeekLayout.getCount(), 1);
        OrderCalculateResult orderCalculateResult = OrderCalculateBuilder.of(orderDishBean).setCount(coutNum).setInCart(isInCart).build().setIncludeBox(false).setIncludeSideDish(true).setIncludeCampaign(true).calculate();
        return orderCalculateResult;
    }

    private void applyCount(OrderGoods goods, int count) {
        // Weighed goods take their weight from the header text with count 1; others take the
        // stepper count. spuCount follows count in both cases, and applySideDishes multiplies side
        // counts by it.
        if (goods.isWeight) {
            //称重是以重量为计算依据的
            goods.weight = NumberUtils.parseDouble(weightHeaderViewHolder.weightEditText.getText().toString());
            goods.count = 1;
        } else {
            goods.count = count;
        }
        goods.spuCount = goods.count;
    }

    private void applySku(OrderGoods goods) {
        // With a selected SKU the id and spec are always copied; price and member price only when
        // no manual price is set, cached price first, else list price. actualPrice is always the
        // SKU list price, and with no grid the goods keep their copied values.
        if (skuSpecAdapter != null) {
            //绑定最新的sku属性（spec & skuId）
            PosGoodsSkuV1TO sku = skuSpecAdapter.getSelectedSku();
            if (sku != null) {
                goods.skuId = sku.id;
                goods.specs = sku.spec;
                if (!orderDishBean.dish.isSetPrice()) {
                    Long sPrice = skuPriceMap.get(sku.id);
                    if (sPrice == null) {
                        goods.price = sku.price;
                    } else {
                        goods.price = sPrice;
                    }
                    goods.memberPrice = sku.memberPrice;
                    NumberUtils.formatMoneyWithUnit(goods.price, NumberUtils.MONEY_UNIT.RMB, (String[]) null);
                }
                goods.actualPrice = sku.price;
                return;
            }
        }
    }

    private void applyMethods(OrderGoods goods) {
        // Replaces the attributes with the selected methods: a non-empty list is cleared in place,
        // while a null or empty one is replaced by a new list.
        if (!ListUtils.isEmpty(goods.attrs)) {
            goods.attrs.clear();
        } else {
            goods.attrs = new ArrayList<>();
        }
        List<OrderGoodsAttr> methods = viewHolder.dishMethod.getSelectMethods();
        if (!ListUtils.isEmpty(methods)) {
            goods.attrs.addAll(methods);
        }
    }

    private void applySideDishes(OrderGoods goods) {
        List<OrderGoods> sideGoods = viewHolder.dishSide.getSelectedOrderGoods();
        // With no side dishes selected, feeding children are removed. Otherwise old feeding
        // children are removed and each selected one becomes a non-combo child whose count is
        // multiplied by the parent's spuCount, e.g. 2 per serving and 3 servings gives 6, with a
        // new random number and the parent's number as parentNo.
        if (ListUtils.isEmpty(sideGoods)) {
            if (orderDishBean.children != null) {
                CollectionUtils2.removeIf(orderDishBean.children, AbsDishDetailFragment::isFeedingGoods);
            }
        } else {
            if (orderDishBean.children == null) {
                orderDishBean.children = new ArrayList<>();
            } else {
                CollectionUtils2.removeIf(orderDishBean.children, AbsDishDetailFragment::isFeedingChild);
            }
            for (OrderGoods orderGoods : sideGoods) {
                OrderDishBean sideOrderDishBean = new OrderDishBean();
                sideOrderDishBean.dish = orderGoods;
                sideOrderDishBean.dish.isCombo = false;
                sideOrderDishBean.dish.spuCount = goods.spuCount;
                sideOrderDishBean.dish.count = sideOrderDishBean.dish.count * goods.spuCount;
                //生成配菜的no号
                sideOrderDishBean.dish.no = UUIDUtil.randomUUID();
                sideOrderDishBean.dish.parentNo = goods.no;
                sideOrderDishBean.parent = orderDishBean;
                //将配菜添加到套餐中
                orderDishBean.children.add(sideOrderDishBean);

            }
        }
    }

    /**
     * True when the entry has goods whose type is FEEDING.
     */
    public static final boolean isFeedingGoods(OrderDishBean orderDish) {
        OrderGoods target = (orderDish.dish == null ||
                orderDish.dish.type != GoodsTypeEnum.FEEDING.getType()) ? null : orderDish.dish;
        return target != null;
    }

    /**
     * Same test as isFeedingGoods.
     */
    public static final boolean isFeedingChild(OrderDishBean orderDish) {
        OrderGoods target = (orderDish.dish == null ||
                orderDish.dish.type != GoodsTypeEnum.FEEDING.getType()) ? null : orderDish.dish;
        return target != null;
    }

    public void syncViewsToDish() {
        // orderDishBean.dish is set to what copyGoods returns, then count, SKU, box, methods, side
        // dishes and comment are applied. Count goes before side dishes because applySideDishes
        // reads spuCount.
        int coutNum = Math.max(spuHeaderViewHolder.spuNumberPeekLayout.getCount(), 1);
        //生成一份新的菜品数据
        OrderGoods newGoods = DishUtils.copyGoods(orderDishBean);
        orderDishBean.dish = newGoods;
        applyCount(newGoods, coutNum);
        applySku(newGoods);
        if (boxChecked) {
            DishCartUtils.addBox(orderDishBean);
        } else {
            DishCartUtils.removeBox(orderDishBean);
        }
        applyMethods(newGoods);
        applySideDishes(newGoods);
        newGoods.comment = viewHolder.getComment();
    }


    public void onMaskClick() {
        EventTracker.trackClick(AppContextHolder.getPageInfo(this), "b_eco_4wb9l5fn_mc", null, "c_eco_iwpi9wuc");
    }

    //做法是否已按要求选择
    public boolean checkMethods() {
        // No method view counts as passing.
        if (viewHolder == null || viewHolder.dishMethod == null) {
            return true;
        }
        return viewHolder.dishMethod.checkRequired();
    }

    /**
     * Adds through NumberUtils, e.g. 1.5 + 0.5 gives 2.0.
     */
    private double calcNumber(double number, double other) {
        return NumberUtils.add(number, other);
    }

    /**
     * Subtracts and floors at 0, e.g. 2 - 5 gives 0.
     */
    private double calcNonNegativeNumber(double number, double other) {
        double subValue = NumberUtils.subtract(number, other);
        return subValue >= 0 ? subValue : 0;
    }

    /**
     * True when the panel adds a new dish; updateSpecs then picks an available SKU automatically.
     */
    public abstract boolean isAddMode();

    /**
     * 以 {@link #currentDish} 刷新面板；编辑时按购物车中的菜品处理
     */
    public void refresh() {
        if (currentDish == null) {
            return;
        }
        // isInCart is set from editMode before setOrderDishBean so assignDishNo, stock routing,
        // tags and the box row see the right mode.
        isInCart = editMode;
        setOrderDishBean(currentDish);
    }

    /**
     * 确定：把面板上的选择写回菜品。子类在此之后检查并提交
     */
    public void submit() {
        // Only writes the choices back; it neither checks nor closes the panel.
        syncViewsToDish();
    }

    /**
     * 按 {@link #getCheckParam()} 检查面板上的菜品
     */
    public boolean canSubmit() {
        // Reads the current bean, so the checks see the latest choices only after submit or
        // calculateOrder has synced them.
        return checkDish(orderDishBean, DishUtils.getDishName(orderDishBean), getCheckParam());
    }

    public OrderCalculateResult getCalculateResult() {
        return calculateOrder();
    }

    /**
     * 提交前的检查项（{@link #CHECK_STOCK}、{@link #CHECK_METHOD} 的组合）
     */
    public int getCheckParam() {
        // Both bits set, so value 3.
        return CHECK_STOCK | CHECK_METHOD;
    }

    /**
     * 按 checkParam 检查菜品：库存够其份数（重量）、必选做法已选；不通过时以 checkInfo（菜品说明）提示
     */
    public boolean checkDish(OrderDishBean dish, String checkInfo, int checkParam) {
        // A null dish or goods fails with no toast. Methods are checked before stock, and the
        // method check reads the panel's view, not the dish argument; stock uses weight for
        // weighed dishes and count otherwise.
        if (dish == null || dish.dish == null) {
            return false;
        }
        if ((checkParam & CHECK_METHOD) != 0 && !checkMethods()) {
            ToastUtils.show(checkInfo + "：请选择必选做法");
            return false;
        }
        if ((checkParam & CHECK_STOCK) != 0) {
            double amount = DishUtils.isWeightDish(dish) ? dish.dish.weight : dish.dish.count;
            if (!hasStock(dish, amount, shouldUseOriginDish(dish))) {
                ToastUtils.show(checkInfo + "：" + SellingOffManager.getInstance().getStockTip(dish));
                return false;
            }
        }
        return true;
    }

    /**
     * 关闭面板
     */
    public void closePanel() {
        dismissWindow();
    }
    /**
     * 以 dish 作为面板上的菜品并刷新
     */
    public void bindDish(OrderDishBean dish) {
        // Stores the dish and refreshes using the current editMode.
        currentDish = dish;
        refresh();
    }

    /**
     * 份数上限的预设（如套餐分组还能选的份数）；0 为不限
     */
    public int getPresetCount() {
        return 0;
    }

    /**
     * 份数加减器设好之后，子类可再调整
     */
    public void setupPeekLayout() {
        spuHeaderViewHolder.spuNumberPeekLayout.setEnabled(true);
    }

    /**
     * 标签区（活动标签）
     */
    public void updateFlowLayout() {
        updateCampaignTags();
    }

    /**
     * 不能装盒时隐藏餐盒选项
     */
    public void hideBox() {
        viewHolder.mBoxLayout.setVisibility(View.GONE);
    }

    /**
     * 份数变化后
     */
    public void onCountChanged() {
        updatePrice();
    }

    /**
     * 面板离开时放开做法、加料的监听
     */
    public void release() {
        // Does nothing before the view exists; onDetach calls it before leaving.
        if (viewHolder != null) {
            viewHolder.dishMethod.setOnItemOpsListener(null);
            viewHolder.dishSide.setOnItemOpsListener(null);
        }
    }
    /**
     * 规格区
     */
    public void refreshSpecViews() {
        // Default builds the spec grid; subclasses may replace how the spec area is drawn.
        updateSpecs();
    }
}
