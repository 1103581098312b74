/*
 * Lets a waiter apply or cancel campaign discounts on an order through a two-column grid, working
 * on an edited copy instead of the order it was given. setCampaigns must run first: it captures
 * the selected dish ids, builds editOrder from the source order with ObjectConverter.deepCopy,
 * fetches the cart by order id and builds the campaign items. A tap on an item either goes
 * straight through CampaignDiscountFactory to apply, replace or cancel the discount against
 * editOrder and the cart, or first opens a custom-cancel confirmation or the dish-choose fragment,
 * whose callbacks finish the same work. After each change updateViews rebuilds the items and
 * refreshes the grid, and the confirm button hands dishIds, editOrder and cartInfo to the
 * OnConfirmListener before the fragment closes.
 */
package com.sankuai.erp.waiter.ng.campaign;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignDataManager;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignItem;
import com.sankuai.erp.waiter.ng.campaign.factory.CampaignDiscountFactory;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignChooseAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠选择对话框
 */
public class CampaignChooseFragment extends BaseCampaignFragment {

    /**
     * Checked by the guard at the top of every method: when PatchProxy.isSupport reports a
     * redirect for that method, the call runs through PatchProxy.accessDispatch and the local body
     * is skipped.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * 源订单
     */
    private Order sourceOrder;

    /**
     * 已选中的菜品，应用优惠时需要动态调整相应的菜品数量，菜品加减会修改该原始数据
     */
    private List<Long> dishIds;

    /**
     * 编辑订单（源订单的副本）
     */
    private Order editOrder;

    /**
     * 购物车数据（菜品）
     */
    private DishCart cartInfo;

    /**
     * 已选中的活动
     */
    private List<AbstractCampaign> campaigns;

    /**
     * 活动的数据
     */
    private List<CampaignItem> campaignItems;

    /**
     * Filled only by ButterKnife.bind in onViewInit, so it is null before the view is initialised.
     */
    @BindView(R.layout.nw_activity_agreement)
    public RecyclerView mRecyclerView;
    /**
     * Shown instead of the grid by updateViews when the rebuilt item list is empty.
     */
    @BindView(R.layout.nw_action_sheet_cancel)
    public View mEmptyView;

    /**
     * Created only by setupRecyclerView, which returns early on an empty item list, so it stays
     * null until items exist while the view is set up.
     */
    private CampaignChooseAdapter adapter;

    /**
     * 确认监听，返回已选菜品、编辑订单和购物车
     */
    private OnConfirmListener confirmListener;

    /**
     * Holds only the redirect guard; all state is supplied later through setCampaigns.
     */
    public CampaignChooseFragment() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "0363df2bbf3e44710e666752fa3bab87",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "0363df2bbf3e44710e666752fa3bab87", new Class[0], void.class);
            return;
        }
    }

    /**
     * Handles a tap on a grid item. Mode 0 takes the apply path and any other mode takes the
     * cancel path; both end by rebuilding the grid.
     */
    private CampaignChooseAdapter.OnItemClickListener selectListener = new CampaignChooseAdapter.OnItemClickListener() {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onItemClick(CampaignItem campaignItem) {
            if (PatchProxy.isSupport(new Object[]{campaignItem}, this,
                    quickRedirect, false, "6bd4134135116f5bace750444a597779", 4611686018427387904L,
                    new Class[]{CampaignItem.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{campaignItem}, this,
                        quickRedirect, false, "6bd4134135116f5bace750444a597779", new Class[]{CampaignItem.class}, void.class);
                return;
            }
            // The custom check runs first, and because of the short-circuit the campaign check
            // runs only for non-custom discounts; if either one opens a dialog, that dialog's
            // callbacks finish the work and this tap stops here.
            OrderDiscount orderDiscount = campaignItem.getDiscount();
            if (showCustomCancelDialog(orderDiscount) || showCampaignCancelDialog(orderDiscount)){
                return;
            }
            if (campaignItem.getMode() == 0) {
                // A non-null result is a discount already on the source order with the same
                // discount number or campaign id, so the factory replaces it instead of adding the
                // same campaign a second time.
                OrderDiscount repeatDiscount = findMatchingDiscount(campaignItem);
                CampaignDiscountFactory factory = new CampaignDiscountFactory.Builder()
                        .cart(cartInfo)
                        .order(editOrder)
                        .discount(campaignItem.getDiscount())
                        .build();
                if (repeatDiscount != null) {
                    factory.replaceDiscount(repeatDiscount);
                } else if (!CollectionUtils2.isEmpty(factory.applyDiscount())) {
                    ToastUtils.show("优惠活动已变更");
                }
            } else {
                // Evaluated before the cancel runs, against sourceOrder and the discount being
                // removed, so the result does not depend on what the cancel does to editOrder.
                boolean hasChanged = hasCampaignChanged(orderDiscount);
                //删除活动后，要调整商品的价格
                restoreDishPrice(dishIds, campaignItem);
                // The factory's cancel result is used only for its size, which is logged; the
                // toast depends on hasChanged alone.
                LoganLogger.info("取消优惠活动的数量是：" + CollectionUtils2.size(new CampaignDiscountFactory.Builder()
                        .cart(cartInfo)
                        .order(editOrder)
                        .discount(campaignItem.getDiscount())
                        .build()
                        .cancelDiscount()));
                if (hasChanged) {
                    ToastUtils.show("优惠活动已变更");
                }
            }
            // Rebuilds the items from the updated editOrder so each card's state matches the last
            // change.
            updateViews();
        }
    };

    private boolean showCampaignCancelDialog(OrderDiscount orderDiscount) {
        if (PatchProxy.isSupport(new Object[]{orderDiscount}, this,
                quickRedirect, false, "3cb49790dc6a95665e6f73637fd6b3cc",
                4611686018427387904L, new Class[]{OrderDiscount.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{orderDiscount}, this,
                    quickRedirect, false, "3cb49790dc6a95665e6f73637fd6b3cc", new Class[]{OrderDiscount.class}, boolean.class);
        }

        // Prefers the copy of the same campaign already in editOrder, matched by the id that
        // CampaignUtils2.parseDetailId reads from the detail, so the chooser works on the applied
        // state rather than the grid item's. The copy is made with ObjectConverter.deepCopy.
        OrderDiscount valueOrderDisCount = null;
        List<OrderDiscount> comOrderDiscountList = editOrder.getDiscounts();
        long campaignId = CampaignUtils2.parseDetailId(orderDiscount.getDetail());
        if (!CollectionUtils2.isEmpty(comOrderDiscountList)) {
            for (OrderDiscount discount : comOrderDiscountList) {
                if (campaignId == CampaignUtils2.parseDetailId(discount.getDetail())) {
                    valueOrderDisCount = ObjectConverter.deepCopy(discount, OrderDiscount.class);
                    break;
                }
            }
        }
        if (valueOrderDisCount != null) {
            orderDiscount = valueOrderDisCount;
        }
        // Anything not in campaign mode returns false here and falls back to the direct apply or
        // cancel path in selectListener.
        AbstractDiscountDetail detail = DiscountTransformUtils.transform(orderDiscount);
        if (DiscountMode.CAMPAIGN.getValue() != detail.getDiscountMode()) {
            return false;
        }
        //商品满加价,商品买赠,订单满加价,订单满赠归为一类
        int subDiscountTypeOfMode = detail.getSubDiscountTypeOfMode();
        // These four campaign types always need the waiter to pick dishes, so the dish-choose
        // fragment is opened and dishChooseListener completes the change. The current activity
        // must be a FragmentActivity for the cast to succeed.
        if (subDiscountTypeOfMode == CampaignType.GOODS_FULL_ADDITION.getValue()
                || subDiscountTypeOfMode == CampaignType.GOODS_BUY_FREE.getValue()
                || subDiscountTypeOfMode == CampaignType.ORDER_FULL_ADDITION.getValue()
                || subDiscountTypeOfMode == CampaignType.ORDER_FULL_FREE.getValue()) {
            FragmentManager fragmentManager = ((FragmentActivity) AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager();
            CampaignDataManager.getInstance().showDishChooseFragment(fragmentManager,orderDiscount,editOrder,cartInfo,dishChooseListener);
            return true;
        } else if (subDiscountTypeOfMode == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            GoodsNthDiscountCampaignDetail campaignDetail = (GoodsNthDiscountCampaignDetail) detail;
            GoodsNthDiscountCampaign discountCampaign = campaignDetail.getCampaign();
            if (discountCampaign != null
                    && discountCampaign.getSameGoodsDiscount() != null
                    && !discountCampaign.getSameGoodsDiscount()
                    && cartInfo.getDishCount(discountCampaign.getSkuIdList()) > 1) {
                FragmentManager fragmentManager = ((FragmentActivity) AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager();
                CampaignDataManager.getInstance().showDishChooseFragment(fragmentManager,orderDiscount,editOrder,cartInfo,dishChooseListener);
                return true;
            }
        }
        return false;
    }

    /**
     * Both bound views close the fragment; only the confirm button reports results, and only when
     * a listener has been set.
     */
    @OnClick({2131493025, 2131493026})
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this,
                quickRedirect, false, "b7975001cc7433766b1c2001d56fa5eb",
                4611686018427387904L, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{v}, this,
                    quickRedirect, false, "b7975001cc7433766b1c2001d56fa5eb", new Class[]{View.class}, void.class);
            return;
        }
        if (v.getId() == R.id.campaign_confirm_btn && confirmListener != null) {
            confirmListener.onConfirm(dishIds, editOrder, cartInfo);
        }
        close();
    }

    /**
     * Receives the dish id list, the edited order copy and the cart after the waiter confirms;
     * sourceOrder is never passed back.
     */
    public interface OnConfirmListener {
        void onConfirm(List<Long> mDishCheckId, Order order, DishCart mTempCart);
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{container, inflater, savedInstanceState}, this,
                quickRedirect, false, "cb69c2ab27386ce8b3073988f144a537",
                4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, inflater, savedInstanceState}, this,
                    quickRedirect, false, "cb69c2ab27386ce8b3073988f144a537", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // Inflated without attaching to the container; views are bound afterwards in onViewInit.
        View view = inflater.inflate(R.layout.nw_fragment_campaigin_choose, container, false);
        return view;
    }

    @Override
    public void onViewInit() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "ad6b1493dc2a892a3142dfef173b24e3",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "ad6b1493dc2a892a3142dfef173b24e3", new Class[0], void.class);
            return;
        }
        // Views are bound before the grid is set up because setupRecyclerView uses mRecyclerView.
        // When setCampaigns ran before the view existed, the grid is built here instead.
        super.onViewInit();
        ButterKnife.bind(this, getView());
        if (!CollectionUtils2.isEmpty(campaignItems)) {
            setupRecyclerView();
        }
    }

    /**
     * Receives the dish-choose fragment's result, which was opened by showCampaignCancelDialog.
     */
    private CampaignDishChooseFragment.ChooseListener dishChooseListener = new CampaignDishChooseFragment.ChooseListener() {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onConfirm(OrderDiscount cancelDiscount, List<OrderDishBean> dishList) {
            if (PatchProxy.isSupport(new Object[]{cancelDiscount, dishList}, this,
                    quickRedirect, false, "7520d8b8d5a053bc7d7fa4353ab6ed46", 4611686018427387904L,
                    new Class[]{OrderDiscount.class, List.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{cancelDiscount, dishList}, this,
                        quickRedirect, false, "7520d8b8d5a053bc7d7fa4353ab6ed46", new Class[]{OrderDiscount.class, List.class}, void.class);
                return;
            }
            // The change check runs before applyDiscount, against the discount as the chooser
            // returned it with its selected goods.
            boolean hasChanged = hasCampaignChanged(cancelDiscount);
            // The chosen dishes go to the factory with the discount. A non-empty result is only
            // logged as old discounts having been removed during the apply, and in that case the
            // changed-campaign toast is not shown.
            if (!CollectionUtils2.isEmpty(new CampaignDiscountFactory.Builder().order(editOrder).cart(cartInfo).discount(cancelDiscount).dishes(dishList).build().applyDiscount())) {
                LoganLogger.warn("应用优惠的过程中删除了老的优惠");
            } else if (hasChanged) {
                ToastUtils.show("优惠活动已变更");
            }
            updateViews();
        }

        @Override
        public void onCancel(OrderDiscount cancelDiscount) {
            if (PatchProxy.isSupport(new Object[]{cancelDiscount}, this,
                    quickRedirect, false, "78656b64d64b174488ec57acb26086c9", 4611686018427387904L,
                    new Class[]{OrderDiscount.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{cancelDiscount}, this,
                        quickRedirect, false, "78656b64d64b174488ec57acb26086c9", new Class[]{OrderDiscount.class}, void.class);
                return;
            }
            // A throwaway item carrying only the discount is built so restoreDishPrice can be
            // reused. The discount is then cancelled on editOrder and the cart, the same as the
            // cancel path in selectListener.
            CampaignItem campaignItem = new CampaignItem();
            campaignItem.setDiscount(cancelDiscount);
            restoreDishPrice(dishIds, campaignItem);
            new CampaignDiscountFactory.Builder().cart(cartInfo).order(editOrder).discount(cancelDiscount).build().cancelDiscount();
            updateViews();
        }
    };

    /**
     * 是否显示定制取消活动弹窗
     * @return true 定制活动,false 非定制活动
     */
    private boolean showCustomCancelDialog(OrderDiscount orderDiscount) {
        if (PatchProxy.isSupport(new Object[]{orderDiscount}, this,
                quickRedirect, false, "405329f4306ba1c621fa85214438a399",
                4611686018427387904L, new Class[]{OrderDiscount.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{orderDiscount}, this,
                    quickRedirect, false, "405329f4306ba1c621fa85214438a399", new Class[]{OrderDiscount.class}, boolean.class);
        }
        // Every custom-mode discount opens this dialog and returns true, so such a discount can be
        // cancelled from this screen but never applied; the dialog text points the waiter to the
        // cash register for re-applying it.
        if (DiscountMode.CUSTOM.getValue() != orderDiscount.getMode()) {
            return false;
        }
        // Built on ResourceUtils.getContext() rather than the fragment's context.
        ConfirmDialog cancelDialog = new ConfirmDialog(ResourceUtils.getContext());
        cancelDialog.setStyle(1);
        cancelDialog.setContent("取消后如要再次" + orderDiscount.getDiscountInfo() +"，请到收银机操作");
        cancelDialog.setConfirmText("取消活动");
        cancelDialog.setCancelText("暂不取消");
        // Choosing not to cancel only closes the dialog; editOrder is left as it was.
        cancelDialog.setCancelListener(new DialogClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this,
                        quickRedirect, false, "3cda9706bfc8cf0ab2d360875669cb28", 4611686018427387904L,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this,
                            quickRedirect, false, "3cda9706bfc8cf0ab2d360875669cb28", new Class[]{View.class}, void.class);
                    return;
                }
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
        cancelDialog.setConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onViewClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this,
                        quickRedirect, false, "c90214c2350a086a7f6d9973ac7cde68", 4611686018427387904L,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this,
                            quickRedirect, false, "c90214c2350a086a7f6d9973ac7cde68", new Class[]{View.class}, void.class);
                    return;
                }
                // Cancels the custom discount on editOrder and the cart, then logs how many
                // discounts the factory reported. The dialog is closed before updateViews
                // refreshes the grid.
                LoganLogger.info("取消优惠活动的数量是：" + CollectionUtils2.size(new CampaignDiscountFactory.Builder()
                        .cart(cartInfo)
                        .order(editOrder)
                        .discount(orderDiscount)
                        .build()
                        .cancelDiscount()));
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                updateViews();
            }
        });
        // Returns as soon as the dialog is shown, so the tap handler stops before the result is
        // known.
        cancelDialog.show();
        return true;
    }

    /**
     * 设置已选择的活动
     *
     * @param order     源订单
     * @param campaigns 已选中的活动
     */
    public void setCampaigns(Order order, List<AbstractCampaign> campaigns) {
        if (PatchProxy.isSupport(new Object[]{order, campaigns}, this,
                quickRedirect, false, "daf1fea8386140fc84cdb807207b870f",
                4611686018427387904L, new Class[]{Order.class, List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{order, campaigns}, this,
                    quickRedirect, false, "daf1fea8386140fc84cdb807207b870f", new Class[]{Order.class, List.class}, void.class);
            return;
        }
        // The dish id list comes from DishMenuManager. restoreDishPrice later removes ids from the
        // same list reference, and that list is what onConfirm returns.
        dishIds = DishMenuManager.getInstance().getSelectedDishIds();
        this.campaigns = campaigns;
        this.sourceOrder = order;
        // All discount edits go to editOrder. sourceOrder is kept as the baseline that
        // findMatchingDiscount, hasCampaignChanged and loadCampaigns compare against.
        this.editOrder = ObjectConverter.deepCopy(order, Order.class);
        // The cart is looked up by the copy's order id, which is the same id as the source
        // order's.
        this.cartInfo = DishCartManager.getInstance().getCart(editOrder.getOrderId());
        loadCampaigns();
        // Builds the grid now if the view already exists; otherwise onViewInit builds it once the
        // views are bound.
        if(getContentView() != null) {
            setupRecyclerView();
        }
    }

    private void updateViews() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "608c0ce2ae7cbf94b2229b348e1a6af5",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "608c0ce2ae7cbf94b2229b348e1a6af5", new Class[0], void.class);
            return;
        }
        // Rebuilds the items from scratch instead of patching them, so every state change shows up
        // regardless of which path made it.
        loadCampaigns();
        if (CollectionUtils2.isEmpty(campaignItems)) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.updateCampaigns(campaignItems);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadCampaigns() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "9d949e401d8f57c9e8710322acd8729f",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "9d949e401d8f57c9e8710322acd8729f", new Class[0], void.class);
            return;
        }
        // Items are built from both orders, the campaign list and the ordered-in-cart flag, then
        // their states are set against editOrder. Both steps rerun on every refresh.
        campaignItems = CampaignUtils2.buildCampaignItems(sourceOrder,editOrder,campaigns,isOrderedInCart());
        CampaignUtils2.updateItemStates(campaignItems, editOrder);
    }

    /**
     * 是否已下单，弹出菜单界面
     */
    private boolean isOrderedInCart() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "e7e6021d0897e1180caad128d9d76721", 4611686018427387904L,
                new Class[0], boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "e7e6021d0897e1180caad128d9d76721", new Class[0], boolean.class);
        }

        // True only when the current activity is a DishCartActivity and the edited order's status
        // is ORDERED; both conditions must hold.
        return DishCartActivity.class.isInstance(AppPlatform.getInstance().getCurrentActivity()) && editOrder.base.status == OrderStatusEnum.ORDERED.getStatus();
    }

    /**
     * 查找重复的优惠，一个活动不能重复应用
     */
    private OrderDiscount findMatchingDiscount(CampaignItem campaignItem) {
        if (PatchProxy.isSupport(new Object[]{campaignItem}, this,
                quickRedirect, false, "2492ae2970d138d15be869ef5b6eee0c", 4611686018427387904L,
                new Class[]{CampaignItem.class}, OrderDiscount.class)) {
            return (OrderDiscount) PatchProxy.accessDispatch(new Object[]{campaignItem}, this,
                    quickRedirect, false, "2492ae2970d138d15be869ef5b6eee0c", new Class[]{CampaignItem.class}, OrderDiscount.class);
        }

        // Returns null when the source order has no discounts, or when the tapped discount's
        // detail is not a campaign detail or carries campaign id 0, so only real campaigns are
        // matched.
        if (CollectionUtils2.isEmpty(sourceOrder.discounts)) {
            return null;
        }
        OrderDiscount discount = campaignItem.getDiscount();
        AbstractDiscountDetail targetDetail = DiscountTransformUtils.transform(discount);
        long targetCampaignId = 0L;
        if (targetDetail instanceof AbstractCampaignDetail) {
            targetCampaignId = ((AbstractCampaignDetail) targetDetail).getCampaignId();
        }
        if (targetCampaignId == 0L) {
            return null;
        }
        // Returns the first campaign-mode source discount that shares either the discount number
        // or the campaign id. For example, a tapped discount with campaign id 42 matches a source
        // discount with id 42 even if the numbers differ.
        for (OrderDiscount src : sourceOrder.discounts) {
            AbstractDiscountDetail srcDetail = DiscountTransformUtils.transform(src);
            if (srcDetail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue() && srcDetail instanceof AbstractCampaignDetail) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) srcDetail;
                if (TextUtils.equals(src.discountNo, discount.discountNo) || targetCampaignId == campaignDetail.getCampaignId()) {
                    return src;
                }
            }
        }
        return null;
    }

    /**
     * 判断活动是否发生变更
     */
    private boolean hasCampaignChanged(OrderDiscount cancelDiscount) {
        if (PatchProxy.isSupport(new Object[]{cancelDiscount}, this,
                quickRedirect, false, "2eae136c356d4bc5e827fd0794914e0d", 4611686018427387904L,
                new Class[]{OrderDiscount.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{cancelDiscount}, this,
                    quickRedirect, false, "2eae136c356d4bc5e827fd0794914e0d", new Class[]{OrderDiscount.class}, boolean.class);
        }
        // Reports a change only in one case: an nth-item campaign discount on an order that is
        // ORDERED both in the cart screen and in sourceOrder, compared with a placed source
        // discount that has the same discount number.
        AbstractDiscountDetail cancelDiscountDetail = DiscountTransformUtils.transform(cancelDiscount);
        List<OrderDiscount> discountList = sourceOrder.getDiscounts();

        if (isOrderedInCart() && DiscountMode.CAMPAIGN.getValue() == cancelDiscountDetail.getDiscountMode()
                && CampaignType.GOODS_NTH_DISCOUNT.getValue() == cancelDiscountDetail.getSubDiscountTypeOfMode()
                && !CollectionUtils2.isEmpty(discountList)
                && OrderStatusEnum.ORDERED.getStatus() == sourceOrder.base.status) {
            for (OrderDiscount orderDiscount : discountList) {
                AbstractDiscountDetail orderDiscountDetail = DiscountTransformUtils.transform(orderDiscount);
                // Only source discounts with status PLACE are compared; for the others the loop
                // goes on and may end with false.
                if (TextUtils.equals(orderDiscountDetail.getDiscountNo(), cancelDiscountDetail.getDiscountNo())
                        && orderDiscount.getStatus() == DiscountStatusEnum.PLACE.getStatus()) {
                    List<String> goodsNoList = ((GoodsNthDiscountCampaignDetail) orderDiscountDetail).getDiscountGoodsNoList();
                    List<String> selectedGoodsNoList = cancelDiscountDetail.getDiscountGoodsNoList();

                    // Differing list sizes count as a change. With equal sizes, each selected
                    // goods number must appear in the source list. For example, source [g1,g2]
                    // against selected [g2,g1] is unchanged, while [g1,g3] is changed because g3
                    // is missing.
                    if (CollectionUtils2.size(goodsNoList) != CollectionUtils2.size(selectedGoodsNoList)) {
                        return true;
                    } else {
                        for (String goodsNo : selectedGoodsNoList) {
                            if (!goodsNoList.contains(goodsNo)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Also the result when any gating condition fails or no placed source discount shares the
        // number.
        return false;
    }

    private void setupRecyclerView() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "4f0a6626c98357dbab048dd3dc670de8",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "4f0a6626c98357dbab048dd3dc670de8", new Class[0], void.class);
            return;
        }
        // With no items, no adapter is created and the grid stays without a layout manager.
        if (CollectionUtils2.isEmpty(campaignItems)) {
            return;
        }
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CampaignChooseAdapter(getContext(), campaignItems);
        // Item taps reach selectListener, which applies, replaces or cancels the tapped discount.
        adapter.setOnItemClickListener(selectListener);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 将非活动、非定制的优惠直接放入订单编辑对象中
     */
    private void copyNonCampaignDiscounts() {
        if (PatchProxy.isSupport(new Object[0], this,
                quickRedirect, false, "88bb857e60e1c44596638968f05fc60c", 4611686018427387904L,
                new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this,
                    quickRedirect, false, "88bb857e60e1c44596638968f05fc60c", new Class[0], void.class);
            return;
        }
        if (CollectionUtils2.isEmpty(sourceOrder.discounts)) {
            return;
        }
        for (OrderDiscount discount : sourceOrder.discounts) {
            if (discount.getMode() != DiscountMode.CAMPAIGN.getValue() && discount.getMode() != DiscountMode.CUSTOM.getValue()) {
                if (editOrder.discounts == null) {
                    editOrder.discounts = new ArrayList<>();
                }
                editOrder.discounts.add(discount);
            }
        }
    }

    /**
     * 恢复因为取消活动降价的商品
     *
     * @param dishIds      选中的商品
     * @param campaignItem 取消的优惠活动
     */
    private void restoreDishPrice(List<Long> dishIds, CampaignItem campaignItem) {
        if (PatchProxy.isSupport(new Object[]{dishIds, campaignItem}, this,
                quickRedirect, false, "15a8e6e9f8760a9ab3eae7db090ecd51", 4611686018427387904L,
                new Class[]{List.class, CampaignItem.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dishIds, campaignItem}, this,
                    quickRedirect, false, "15a8e6e9f8760a9ab3eae7db090ecd51", new Class[]{List.class, CampaignItem.class}, void.class);
            return;
        }
        // An empty or null selection has nothing to remove, so no toast is shown.
        if (CollectionUtils2.isEmpty(dishIds)) {
            return;
        }
        int len = CollectionUtils2.size(dishIds);
        // len serves as a not-found marker: existIndex drops below len only when a match is
        // removed.
        int existIndex = len;
        // Removes only the first id equal to the item's dish id and stops, so any later duplicates
        // of that id stay in the list.
        for (int i = 0; i < len; i++) {
            Long selectId = dishIds.get(i);
            if (selectId == campaignItem.getDishId()) {
                dishIds.remove(i);
                existIndex = i;
                break;
            }
        }

        // The toast saying the campaign dish is back at its original price appears only after an
        // id was actually removed.
        if (existIndex < len) {
            ToastUtils.show("活动菜品已恢复原价");
        }
    }
}
