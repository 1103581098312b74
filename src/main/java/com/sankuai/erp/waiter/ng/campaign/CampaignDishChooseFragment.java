/*
 * Shows a dialog that lets the user re-pick which dishes a campaign discount applies to, then
 * rewrites that discount's detail from the choice. setData must run before the views are built,
 * because initViews binds the views and then calls updateCampaignView, which reads the stored
 * discount, order and cart. prepareCampaign resolves the current and original campaign details and
 * the campaign type; from these a choosable dish list is built and shown in a two-column grid
 * adapter, whose count changes refresh the header text. On confirm, the selected dishes get their
 * spuCount synced (Nth-discount selections are first split across cart lines), a campaign detail
 * is rebuilt per detail class and stored as JSON in the discount, and the listener receives the
 * discount and dishes. An empty selection or a cancel click reports onCancel instead.
 */
package com.sankuai.erp.waiter.ng.campaign;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignRuleUtils;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignDishChooseAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.NwRadiusButton;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搭售商品二次选择弹窗
 */
public class CampaignDishChooseFragment extends BaseCampaignFragment {

    /**
     * Header text showing how many dishes the campaign allows and how many are chosen;
     * updateChooseDesc rewrites it on every count change.
     */
    @BindView(R.layout.nw_activity_member_detail)
    public TextView mChooseDescTv;

    @BindView(R.layout.nw_activity_cart)
    public RecyclerView mDishRv;

    /**
     * Shown in place of mContent when the dish list has no non-group row.
     */
    @BindView(R.layout.nw_action_sheet)
    public View mEmptyView;

    @BindView(R.layout.nw_activity_member_login)
    public TextView mCampaignTv;

    @BindView(R.layout.nw_action_dialog)
    public View mContent;

    /**
     * Disabled whenever the list has no selectable dish, and enabled again once refreshDishList
     * finds one.
     */
    @BindView(R.layout.notification_template_media)
    public NwRadiusButton mConfirmBtn;

    /**
     * 商品数据源
     */
    private List<OrderDishBean> dishes;

    /**
     * 当前用于二次选择的优惠
     */
    private OrderDiscount orderDiscount;

    /**
     * 当前订单数据
     */
    private Order order;

    /**
     * Cart
     */
    private DishCart dishMenu;

    /**
     * 未使用优惠前的原始订单优惠
     */
    private OrderDiscount originalDiscount;

    /**
     * 当前用于二次商品选择的优惠活动
     */
    private AbstractCampaignDetail campaignDetail;

    /**
     * 当前用于商品选择的原始优惠活动
     */
    private AbstractCampaignDetail originalCampaignDetail;

    /**
     * 当前活动类型
     */
    private int campaignType;

    /**
     * Receives the confirm or cancel result; when it is null, every click handler only dismisses.
     */
    private ChooseListener listener;

    /**
     * Created on the first refresh that finds a dish and reused afterwards through setNewData;
     * onConfirmClick reads the selection from it, so while it is null confirm only dismisses.
     */
    private CampaignDishChooseAdapter adapter;

    /**
     * Takes no arguments; the dialog's data arrives through setData instead.
     */
    public CampaignDishChooseFragment() {
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nw_fragment_campaign_dish_choose, container, false);
    }

    @Override
    public void initViews() {
        // Binding has to happen before updateCampaignView, which writes to the bound views.
        ButterKnife.bind(this, getView());
        updateCampaignView();
    }

    /**
     * Leaves the views untouched if setData was never called or the discount is not a campaign;
     * otherwise it shows the campaign name, starts the header at zero chosen and builds the dish
     * list from the order, the stored cart, and the current and original campaign details.
     */
    private void updateCampaignView() {
        if (orderDiscount == null) {
            return;
        }

        // prepareCampaign fills campaignType, campaignDetail and originalCampaignDetail, and every
        // later step depends on them.
        if (!prepareCampaign() || campaignDetail == null) {
            return;
        }

        // 构造，展示一个优惠一次
        mCampaignTv.setText(campaignDetail.getDiscountName());
        updateChooseDesc(0);
        dishes = CampaignUtils.buildChooseDishes(order, dishMenu, orderDiscount, campaignDetail, originalCampaignDetail);
        refreshDishList();

    }

    /**
     * Picks the header format by campaign type: gift campaigns use the gift text with the gift
     * count, while addition and Nth-discount campaigns share the promotion text with their own
     * allowed count. The allowed count always comes from the original campaign detail, and count
     * is the number chosen so far. Any other type leaves text null.
     */
    private void updateChooseDesc(int count) {
        String text = null;
        if (CampaignRuleUtils.isGiftCampaign(campaignType)) {
            text = ResourceUtils.getString(R.string.nw_campaign_choose_gift_dish_desc,
                    CampaignRuleUtils.getGiftCount(originalCampaignDetail), count);
        } else if (CampaignRuleUtils.isAdditionCampaign(campaignType)) {
            text = ResourceUtils.getString(R.string.nw_campaign_choose_promotion_dish_desc,
                    CampaignRuleUtils.getAdditionCount(originalCampaignDetail), count);
        } else if (CampaignRuleUtils.isNthDiscountCampaign(campaignType)) {
            text = ResourceUtils.getString(R.string.nw_campaign_choose_promotion_dish_desc,
                    CampaignRuleUtils.getNthDiscountCount(originalCampaignDetail), count);
        }
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed));
        if (!TextUtils.isEmpty(text)) {
            // The colored span starts two characters past the start of the already-chosen label
            // inside the formatted text and stops before its last character. It is only applied
            // when the text is non-empty.
            ss.setSpan(span, 2 + text.indexOf(ResourceUtils.getString(R.string.nw_campaign_alreay_choose)),
                    text.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mChooseDescTv.setText(ss);
    }

    /**
     * Group rows are full-width rows in the grid. The list counts as empty unless at least one
     * non-group row exists, in which case the content view and confirm button are shown.
     */
    private void refreshDishList() {
        boolean hasDish = false;
        if (!CollectionUtils2.isEmpty(dishes)) {
            for (OrderDishBean dish : dishes) {
                if (!dish.isGroup()) {
                    hasDish = true;
                }
            }
        }

        if (!hasDish) {
            mContent.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mConfirmBtn.setEnabled(false);
            return;
        }
        mConfirmBtn.setEnabled(true);
        mContent.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // The adapter and grid layout manager are set up only once; later refreshes just hand the
        // current dishes field to the existing adapter.
        if (adapter == null) {
            // The adapter is given the cart that DishCartManager holds for DishMenuManager's
            // current order, not the dishMenu stored by setData.
            Order order = DishMenuManager.getInstance().getOrder();
            DishCart dishMenu = DishCartManager.getInstance().getCart(order.getOrderId());
            adapter = new CampaignDishChooseAdapter(dishes, dishMenu, campaignDetail);
            // The original detail is passed so the adapter can limit choices by the original
            // campaign's counts, while campaignDetail is the one that gets rewritten on confirm.
            adapter.setCurrentCampaignDetail(originalCampaignDetail);
            adapter.setListener(new CampaignDishChooseAdapter.OnCountChangeListener() {
                @Override
                public void onCountChanged(int count) {
                    // Each selection change in the adapter updates the header with the new chosen
                    // count.
                    refreshChooseDesc(CampaignDishChooseFragment.this, count);
                }
            });
            mDishRv.setAdapter(adapter);
            // Two columns: a group row takes both spans and a dish row takes one. The lookup reads
            // the dishes field at call time, so it follows any list set by later refreshes.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (((OrderDishBean) getDishes(CampaignDishChooseFragment.this).get(position)).isGroup()) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            mDishRv.setLayoutManager(manager);
        } else {
            adapter.setNewData(dishes);
        }
    }

    /**
     * Must be called before the views are created, and dishMenu must be non-null because copy() is
     * called on it. onConfirmClick later writes the rebuilt detail into the orderDiscount stored
     * here, and splitDishesByCampaign reads cart lines from the stored dishMenu.
     */
    public void setData(OrderDiscount orderDiscount, Order order, DishCart dishMenu) {
        this.orderDiscount = ObjectConverter.convert(orderDiscount, OrderDiscount.class);
        this.order = ObjectConverter.convert(order, Order.class);
        this.dishMenu = dishMenu.copy();
    }

    /**
     * 准备构造优惠活动信息
     */
    private boolean prepareCampaign() {
        // Returns false for any non-campaign mode, leaving the campaign fields unset. Only a
        // campaign-mode detail is cast to AbstractCampaignDetail, and its sub-type becomes
        // campaignType.
        AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount);
        if (orderDiscount.getMode() != DiscountMode.CAMPAIGN.getValue()) {
            return false;
        }
        campaignType = discountDetail.getSubDiscountTypeOfMode();
        campaignDetail = (AbstractCampaignDetail) discountDetail;

        // When no original discount is found, the current discount stands in as its own original,
        // so originalCampaignDetail is built from the same discount and the choice limits come
        // from it.
        originalDiscount = CampaignRuleUtils.getOriginalDiscount(orderDiscount, order);
        if (originalDiscount == null) {
            LoganLogger.error("获取原始优惠失败，请联系优惠SDK RD修改");
            originalDiscount = orderDiscount;
        }
        originalCampaignDetail = (AbstractCampaignDetail) DiscountTransformUtils.transform(originalDiscount);

        return true;
    }

    /**
     * Dismisses without notifying the listener.
     */
    @OnClick(2131493033)
    public void onClick() {
        dismiss();
    }

    /**
     * Reports the discount exactly as stored by setData, then dismisses.
     */
    @OnClick(2131493023)
    public void onCancelClick() {
        if (listener != null) {
            listener.onCancel(orderDiscount);
        }
        dismiss();
    }

    /**
     * Builds the confirm result only when both a listener and an adapter exist; the dialog is
     * dismissed in every case.
     */
    @OnClick(2131493022)
    public void onConfirmClick() {
        if (listener != null && adapter != null) {
            List<OrderDishBean> selectedDishes = adapter.getSelectedDishes();

            // An empty selection is reported through onCancel, so the discount detail is left
            // unchanged.
            if (!CollectionUtils2.isEmpty(selectedDishes)) {
                // This must run before the detail is built, because for Nth-discount campaigns it
                // replaces the list contents with split cart lines, and those lines are what get
                // counted and listed.
                syncSpuCount(selectedDishes);

                // buildCampaignDetail changes campaignDetail in place and returns that same
                // object, or null for an unhandled detail class; its JSON replaces the stored
                // discount's detail string.
                AbstractCampaignDetail camDetail = buildCampaignDetail(campaignDetail, selectedDishes);
                orderDiscount.detail = JsonUtils.toJson(camDetail);

                // Only dishes with a positive count get extra set to the menu's goods record; for
                // goods with specs the dish's specs are cleared at the same time.
                for (OrderDishBean dish : selectedDishes) {
                    if (dish.dish != null && dish.dish.count > 0) {
                        PosGoodsSpuV1TO goods = DishMenuManager.getInstance().getGoodsSpu(dish.dish.skuId);
                        // 规格信息在购物车中没保存，需要根据menu中的数据补全
                        if (goods != null && DishUtils.hasSpecs(goods)) {
                            dish.dish.specs = null;
                        }
                        dish.extra = goods;
                    }
                }
                listener.onConfirm(orderDiscount, selectedDishes);
            } else {
                listener.onCancel(orderDiscount);
            }
        }
        dismiss();
    }

    /**
     * Sets each selected dish's spuCount to its count and copies that value down to every child
     * that has a dish. Dishes with a null dish or a non-positive count are left alone. For
     * example, a dish with count 3 and two side children ends with spuCount 3 on all three.
     */
    private void syncSpuCount(List<OrderDishBean> selectedDishes) {
        if (CollectionUtils2.isEmpty(selectedDishes)) {
            return;
        }

        // Only the Nth-discount campaign splits its selection into cart lines first, so the loop
        // below then runs over the split list.
        if (CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType) {
            splitDishesByCampaign(selectedDishes);
        }

        for (OrderDishBean orderDishBean : selectedDishes) {
            if (orderDishBean.dish != null && orderDishBean.dish.count > 0) {
                orderDishBean.dish.spuCount = orderDishBean.dish.count;
                if (ListUtils.isEmpty(orderDishBean.children)) {
                    continue;
                }
                for (OrderDishBean childDish : orderDishBean.children) {
                    if (childDish.dish == null) {
                        continue;
                    }
                    childDish.dish.spuCount = orderDishBean.dish.spuCount;
                }
            }
        }
    }

    /**
     * 对第N份X折优惠 商品拆分成精确的数量
     */
    private void splitDishesByCampaign(List<OrderDishBean> selectedDishes) {
        List<OrderDishBean> result = new ArrayList<>();

        List<OrderDishBean> cartDishes = dishMenu.getDishes();

        for (OrderDishBean selectedDish : selectedDishes) {
            // The lookup runs against the stored cart given in setData; selectedDish.dish must be
            // non-null, because its count is read next.
            OrderDishBean cartDish = CollectionUtils2.find(cartDishes,
                    cartItem -> isSameDishNo(selectedDish, cartItem));

            boolean match = false;
            // 购物车中数量足够时直接可以使用
            if (cartDish != null && selectedDish.dish.count <= cartDish.dish.count) {
                result.add(selectedDish);
                match = true;
            }

            // 主菜报错数量，拆分为多个categoryBo数量
            if (!match) {
                String categoryBoId = DishUtils.getCategoryBoId(selectedDish);
                long skuId = selectedDish.dish.skuId;
                List<OrderDishBean> dishes = CollectionUtils2.filter(cartDishes,
                        cartItem -> isSameSku(skuId, categoryBoId, cartItem));
                if (CollectionUtils2.isEmpty(dishes)) {
                    continue;
                }

                // Ascending by count, so smaller cart lines are used up whole before a larger line
                // is cut down.
                Collections.sort(dishes, CampaignDishChooseFragment::compareCount);

                int countLeft = selectedDish.dish.count;
                for (OrderDishBean dish : dishes) {
                    if (dish.dish.count < countLeft) {
                        result.add(cloneDishWithCount(dish, selectedDish, dish.dish.count));
                        countLeft = countLeft - dish.dish.count;
                    } else if (dish.dish.count == countLeft) {
                        result.add(cloneDishWithCount(dish, selectedDish, dish.dish.count));
                        break;
                    } else {
                        result.add(cloneDishWithCount(dish, selectedDish, countLeft));
                        break;
                    }
                }
            }
        }

        // The caller's list is changed in place, which is how syncSpuCount and onConfirmClick see
        // the split lines.
        selectedDishes.clear();
        selectedDishes.addAll(result);
    }

    /**
     * Compares dish numbers with TextUtils.equals, so two null numbers also match; both dish
     * fields must be non-null.
     */
    public static final boolean isSameDishNo(OrderDishBean source, OrderDishBean target) {
        return TextUtils.equals(target.dish.no, source.dish.no);
    }

    /**
     * A cart line matches only when both the sku id and the category bo id are equal.
     */
    public static final boolean isSameSku(long skuId, String categoryBoId, OrderDishBean source) {
        if (skuId == source.dish.skuId && TextUtils.equals(DishUtils.getCategoryBoId(source), categoryBoId)) {
            return true;
        }
        return false;
    }

    /**
     * Ascending comparator on dish count, used by the sort in splitDishesByCampaign.
     */
    public static final int compareCount(OrderDishBean pre, OrderDishBean cur) {
        return pre.dish.count - cur.dish.count;
    }

    /**
     * Clones a cart line, copies the selected dish's info onto the clone, and sets both count and
     * spuCount of the clone to the given count. Children keep their per-unit quantity, using
     * integer division: a child with count 6 and spuCount 3, cloned at count 2, becomes count 4
     * and spuCount 2, while count 5 with spuCount 3 becomes 2.
     */
    private OrderDishBean cloneDishWithCount(OrderDishBean skuDish, OrderDishBean mainDish, int count) {
        OrderDishBean skuClone = skuDish.cloneCompleted();
        DishUtils.copyDishInfo(mainDish, skuClone, false);

        // 商品
        skuClone.dish.spuCount = count;
        skuClone.dish.count = count;

        // 做法
        if (CollectionUtils2.isEmpty(skuClone.children)) {
            return skuClone;
        }

        for (OrderDishBean childDish : skuClone.children) {
            // 说明spuCount和count是错乱的，不处理了
            if (childDish.dish.spuCount <= 0) {
                continue;
            }
            childDish.dish.count = (childDish.dish.count / childDish.dish.spuCount) * count;
            childDish.dish.spuCount = count;
        }
        return skuClone;
    }

    /**
     * The listener set here is the one the confirm and cancel clicks report to.
     */
    public void setChooseListener(ChooseListener listener) {
        this.listener = listener;
    }

    /**
     * 动态构造优惠活动信息
     */
    private AbstractCampaignDetail buildCampaignDetail(AbstractCampaignDetail campaignDetail,
                                                       List<OrderDishBean> selectedDishes) {
        // Each branch updates campaignDetail in place with counts from buildResult and the
        // selected goods. Order-level campaigns also get a threshold and are given goods numbers
        // only; goods-level campaigns are given number-and-count goods details. Any other detail
        // class returns null.
        if (campaignDetail instanceof OrderFullFreeCampaignDetail) {
            // 满赠
            OrderFullFreeCampaignDetail camDetail = (OrderFullFreeCampaignDetail) campaignDetail;
            ChooseResult result = buildResult(campaignDetail, selectedDishes);
            camDetail.setPreferenceThreshold(result.threshold);
            camDetail.setDiscountCount(result.discountCount);
            camDetail.setDiscountGoodsNoList(toGoodsNos(selectedDishes));
            // 暂时【满赠】的主菜没有动态调整，直接拿原始优惠设置进去即可
            camDetail.setMainGoodsList(((OrderFullFreeCampaignDetail) originalCampaignDetail).getMainGoodsList());
            return camDetail;
        } else if (campaignDetail instanceof OrderFullAdditionCampaignDetail) {
            // 满加价购，暂时没有主菜可选
            OrderFullAdditionCampaignDetail camDetail = (OrderFullAdditionCampaignDetail) campaignDetail;
            ChooseResult result = buildResult(campaignDetail, selectedDishes);
            camDetail.setPreferenceThreshold(result.threshold);
            camDetail.setDiscountCount(result.discountCount);
            // The extra price comes from the first selected dish's actual price, as read in
            // buildResult.
            camDetail.setAdditionalPrice(result.additionalPrice);
            camDetail.setDiscountGoodsNoList(toGoodsNos(selectedDishes));
            // 暂时【满加价购】的主菜没有动态调整，直接拿原始优惠设置进去即可
            camDetail.setMainGoodsList(((OrderFullAdditionCampaignDetail) originalCampaignDetail).getMainGoodsList());
            return camDetail;
        } else if (campaignDetail instanceof GoodsBuyFreeCampaignDetail) {
            GoodsBuyFreeCampaignDetail camDetail = (GoodsBuyFreeCampaignDetail) campaignDetail;
            ChooseResult result = buildResult(campaignDetail, selectedDishes);
            camDetail.setDiscountCount(result.discountCount);
            camDetail.setDiscountGoodsList(toGoodsDetails(selectedDishes));
            // 暂时【买赠】的主菜没有动态调整，直接拿原始优惠设置进去即可
            camDetail.setMainGoodsList(((GoodsBuyFreeCampaignDetail) originalCampaignDetail).getMainGoodsList());
            return camDetail;
        } else if (campaignDetail instanceof GoodsAdditionCampaignDetail) {
            GoodsAdditionCampaignDetail camDetail = (GoodsAdditionCampaignDetail) campaignDetail;
            ChooseResult result = buildResult(campaignDetail, selectedDishes);
            camDetail.setDiscountCount(result.discountCount);
            camDetail.setDiscountGoodsList(toGoodsDetails(selectedDishes));
            // 暂时【加价购】的主菜没有动态调整，直接拿原始优惠设置进去即可
            camDetail.setMainGoodsList(((GoodsAdditionCampaignDetail) originalCampaignDetail).getMainGoodsList());
            return camDetail;
        } else if (campaignDetail instanceof GoodsNthDiscountCampaignDetail) {
            GoodsNthDiscountCampaignDetail camDetail = (GoodsNthDiscountCampaignDetail) campaignDetail;
            ChooseResult result = buildResult(campaignDetail, selectedDishes);
            camDetail.setDiscountCount(result.discountCount);
            camDetail.setDiscountGoodsList(toGoodsDetails(selectedDishes));
            // 【第N份X折】这种，主菜列表需要自动调整
            camDetail.setMainGoodsList(calcMainGoodsList(originalCampaignDetail, toGoodsDetails(selectedDishes)));
            return camDetail;
        }
        return null;
    }

    /**
     * 需要计算第N份X折优惠的主菜
     */
    private List<GoodsDetailBean> calcMainGoodsList(AbstractCampaignDetail originalDetail,
                                                    List<GoodsDetailBean> discountGoods) {
        // Starts from every goods number in the original main and discount lists, each set to its
        // count in the current order (0 if the order has no such dish). It then subtracts the
        // chosen discount goods by number. Example: goods A with order count 3 and 1 chosen stays
        // as main with count 2; if all 3 are chosen, A is removed.
        List<GoodsDetailBean> result = new ArrayList<>();
        GoodsNthDiscountCampaignDetail camDetail = (GoodsNthDiscountCampaignDetail) originalDetail;
        List<String> originalGoodsNos = CampaignUtils.collectGoodsNos(camDetail.getMainGoodsList(),
                camDetail.getDiscountGoodsList());
        for (String goodsNo : originalGoodsNos) {
            OrderDishBean dish = DishMenuManager.getInstance().getOrderDish(goodsNo);
            GoodsDetailBean goods = new GoodsDetailBean();
            goods.setGoodsNo(goodsNo);
            if (dish != null && dish.dish != null) {
                goods.setDiscountCount(dish.dish.count);
            } else {
                goods.setDiscountCount(0);
            }
            result.add(goods);
        }

        if (CollectionUtils2.isEmpty(discountGoods)) {
            return result;
        }

        for (GoodsDetailBean discountGood : discountGoods) {
            // An entry equal under GoodsDetailBean.equals is removed outright; otherwise the count
            // is reduced through a lookup by goods number.
            if (result.contains(discountGood)) {
                result.remove(discountGood);
                continue;
            }

            GoodsDetailBean corGoods = findGoodsDetail(result, discountGood.getGoodsNo());
            if (corGoods != null) {
                // A discount good with no matching number is skipped, and a negative remainder is
                // only logged as a warning, leaving that entry's count unchanged.
                int count = corGoods.getDiscountCount() - discountGood.getDiscountCount();
                if (count > 0) {
                    corGoods.setDiscountCount(count);
                } else if (count == 0) {
                    result.remove(corGoods);
                } else {
                    LoganLogger.warn("出错了");
                }
            }
        }

        return result;
    }

    /**
     * Returns the first entry whose goods number matches, or null; each entry must have a non-null
     * goods number.
     */
    private GoodsDetailBean findGoodsDetail(List<GoodsDetailBean> list, String goodsNo) {
        if (CollectionUtils2.isEmpty(list)) {
            return null;
        }

        for (GoodsDetailBean bean : list) {
            if (bean.getGoodsNo().equals(goodsNo)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Produces one entry per dish with its count and dish number, without merging duplicates;
     * every dish must be non-null.
     */
    private List<GoodsDetailBean> toGoodsDetails(List<OrderDishBean> selectedDishes) {
        List<GoodsDetailBean> result = new ArrayList<>();

        if (CollectionUtils2.isEmpty(selectedDishes)) {
            return result;
        }

        for (OrderDishBean orderDishBean : selectedDishes) {
            GoodsDetailBean detail = new GoodsDetailBean();
            detail.setDiscountCount(orderDishBean.dish.count);
            detail.setGoodsNo(orderDishBean.dish.no);
            result.add(detail);
        }

        return result;
    }

    /**
     * Keeps list order and duplicates; every dish must be non-null.
     */
    private List<String> toGoodsNos(List<OrderDishBean> selectedDishes) {
        List<String> result = new ArrayList<>();

        if (CollectionUtils2.isEmpty(selectedDishes)) {
            return result;
        }

        for (OrderDishBean orderDishBean : selectedDishes) {
            result.add(orderDishBean.dish.no);
        }

        return result;
    }


    /**
     * Order-level branches read get(0), so the selection must be non-empty and the first dish's
     * parent must carry the matching rule in extra, where the threshold is taken from. Repeatable
     * campaigns divide the chosen total by the per-time count with integer division: 5 chosen with
     * present count 2 gives 2, while a non-repeatable campaign gives 5. Buy-free rounds up
     * instead, so 5 chosen with present count 2 gives 3.
     */
    private ChooseResult buildResult(AbstractCampaignDetail campaignDetail, List<OrderDishBean> selectedDishes) {
        ChooseResult result = new ChooseResult();
        if (campaignDetail instanceof OrderFullFreeCampaignDetail) {
            // 满赠
            OrderFullFreeCampaign.OrderFullFreeElementCampaignRule countRule =
                    (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule) selectedDishes.get(0).parent.extra;
            result.threshold = countRule.getThreshold();
            if (((OrderFullFreeCampaignDetail) campaignDetail).getCampaign().isRepeatable()) {
                result.discountCount = countDishes(selectedDishes) / countRule.getPresentCount();
            } else {
                result.discountCount = countDishes(selectedDishes);
            }
        } else if (campaignDetail instanceof OrderFullAdditionCampaignDetail) {
            // 满加价购，暂时没有主菜可选
            OrderDishBean addition = selectedDishes.get(0);
            OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule countRule =
                    (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule) addition.parent.extra;
            result.threshold = countRule.getThreshold();
            if (((OrderFullAdditionCampaignDetail) campaignDetail).getCampaign().isRepeatable()) {
                result.discountCount = countDishes(selectedDishes) / countRule.getAdditionalCount();
            } else {
                result.discountCount = countDishes(selectedDishes);
            }
            // Uses the first selected dish's actual price as the extra price for the whole
            // addition.
            result.additionalPrice = addition.dish.actualPrice;
        } else if (campaignDetail instanceof GoodsBuyFreeCampaignDetail) {
            GoodsBuyFreeCampaign camDetail = ((GoodsBuyFreeCampaignDetail) campaignDetail).getCampaign();
            result.discountCount = (int) Math.ceil((double) countDishes(selectedDishes) / camDetail.getPresentCount());
        } else if (campaignDetail instanceof GoodsAdditionCampaignDetail) {
            result.discountCount = countDishes(selectedDishes);
        } else if (campaignDetail instanceof GoodsNthDiscountCampaignDetail) {
            result.discountCount = countDishes(selectedDishes);
        }

        return result;
    }

    /**
     * Sums the counts of all dishes and skips entries whose dish is null; an empty or null list
     * gives 0.
     */
    private int countDishes(List<OrderDishBean> selectedDishes) {
        if (CollectionUtils2.isEmpty(selectedDishes)) {
            return 0;
        }

        int count = 0;
        for (OrderDishBean orderDishBean : selectedDishes) {
            if (orderDishBean.dish != null) {
                count += orderDishBean.dish.count;
            }
        }

        return count;
    }

    /**
     * Static bridge that lets the adapter's count listener reach the private updateChooseDesc.
     */
    public static void refreshChooseDesc(CampaignDishChooseFragment fragment, int count) {
        fragment.updateChooseDesc(count);
    }

    /**
     * Returns the current dishes field as a raw list; the grid span lookup casts its items back to
     * OrderDishBean.
     */
    public static List getDishes(CampaignDishChooseFragment fragment) {
        return fragment.dishes;
    }


    /**
     * Values computed in buildResult; a field that a branch does not set stays 0.
     */
    class ChooseResult {
        public long threshold;
        public int discountCount;
        public long additionalPrice;
    }

    /**
     * onConfirm gets the discount with its rewritten detail and the selected, possibly split,
     * dishes; onCancel gets the discount as stored by setData.
     */
    public interface ChooseListener {
        void onConfirm(OrderDiscount orderDiscount, List<OrderDishBean> selectedDishes);

        void onCancel(OrderDiscount orderDiscount);
    }
}
