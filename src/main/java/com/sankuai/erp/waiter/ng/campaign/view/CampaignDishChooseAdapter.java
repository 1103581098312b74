/*
 * Drives a RecyclerView of group header rows and dish rows from which a waiter picks the dishes a
 * campaign grants, such as free, add-on or Nth-item-discount goods. Binding a dish row looks up
 * its SPU and SKU in DishMenuManager, prices it by campaign type, and sets stepper and stock
 * state. The plus and minus buttons change OrderGoods.count on the beans in place, while row taps
 * and multi-spec adds open a detail dialog through CampaignDataManager whose callbacks copy into
 * or insert beans. All state lives in the dishes list, and counts are capped by getMaxChooseCount,
 * per group when more than one header exists and over the whole list otherwise.
 * currentCampaignDetail must be set before rows are bound, because getMaxChooseCount dereferences
 * it without a null check.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ViewUtils2;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignDataManager;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.CampaignDishDetailFragment;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;
import com.sankuai.erp.widget.recyclerviewadapter.util.MultiTypeDelegate;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 活动选择bundle适配器
 */

public class CampaignDishChooseAdapter extends BaseQuickAdapter<OrderDishBean, BaseViewHolder> {
    /**
     * Every method and anonymous class here first asks PatchProxy.isSupport with this field; when
     * it answers true, the call goes through accessDispatch and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Beans whose isGroup() is true render as TYPE_HEADER rows and all others as TYPE_ITEM rows;
     * the constructor registers a separate layout for each.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * 当前选中的列表
     */
    private List<OrderDishBean> dishes;
    /**
     * Receives getSelectedTotalCount() after every dish-row bind and every count change; when
     * null, nothing is notified.
     */
    @Setter
    @Getter
    private OnCountChangeListener listener;
    /**
     * 当前点的菜
     */
    private DishCart menuData;
    /**
     * 当前菜的原单品活动详情
     */
    private AbstractCampaignDetail campaignDetail;
    /**
     * 当前用到的活动了详情，如itemDetail.getCampaignDetail等
     */
    @Setter
    @Getter
    private AbstractCampaignDetail currentCampaignDetail;

    /**
     * 活动规则
     */
    private int campaignType;

    /**
     * campaignDetail must be non-null because its campaign type is read at once; data becomes the
     * adapter's rows and is also kept as dishes.
     */
    public CampaignDishChooseAdapter(@Nullable List<OrderDishBean> data, DishCart menuData,
                                     AbstractCampaignDetail campaignDetail) {
        super(data);
        // Same dispatch check as every other method: a true answer replaces the whole constructor
        // body, including the delegate and layout registration.
        if (PatchProxy.isSupport(new Object[]{data, menuData, campaignDetail}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{List.class, DishCart.class, AbstractCampaignDetail.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{data, menuData, campaignDetail}, this, changeQuickRedirect, false,
                    "", new Class[]{List.class, DishCart.class, AbstractCampaignDetail.class}, void.class);
            return;
        }
        this.menuData = menuData;
        this.campaignDetail = campaignDetail;
        // Cached once; buildPriceText, clearDish and the click handlers branch on this value
        // rather than on currentCampaignDetail.
        this.campaignType = campaignDetail.getCampaignType();
        // dishes holds what getData() returns; the callbacks below add rows to and remove rows
        // from it and then call notifyDataSetChanged, so they rely on it being the list being
        // shown.
        this.dishes = this.getData();
        // The view type is decided per bean from isGroup() alone, so a header bean never reaches
        // bindDishItem.
        setMultiTypeDelegate(new MultiTypeDelegate<OrderDishBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemType(OrderDishBean bean) {
                return resolveItemType(bean);
            }

            public int resolveItemType(OrderDishBean bean) {
                if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{OrderDishBean.class}, int.class)) {
                    return (int) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                            new Class[]{OrderDishBean.class}, int.class);
                }
                if (bean.isGroup()) {
                    return TYPE_HEADER;
                }
                return TYPE_ITEM;
            }
        });
        // Each view type must be registered here, or the delegate's type would have no layout to
        // inflate.
        getMultiTypeDelegate().registerItemType(TYPE_HEADER, R.layout.nw_campaign_dish_header).registerItemType(
                TYPE_ITEM, R.layout.nw_campaign_dish_item);
    }

    /**
     * 绑定多类型项
     */
    @Override
    public void convert(BaseViewHolder helper, OrderDishBean item) {
        // All binding goes through bindItem, which branches on the holder's view type.
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        // Header rows only get their group text. Dish rows are sized for two per row: with a 1080
        // px screen and a 45 px dp_15, width = (1080 - 135) / 2 + 45 = 472 + 45 = 517 px, using
        // integer division.
        if (helper.getItemViewType() == TYPE_HEADER) {
            bindGroupHeader(helper, dish);
        } else if (helper.getItemViewType() == TYPE_ITEM) {
            //一排显示2个
            helper.itemView.getLayoutParams().width = (ViewUtils2.getRealScreenSize().width - ViewUtils2.getDimensionPixelOffset3(
                    R.dimen.dp_15) * 3) / 2 + ViewUtils2.getDimensionPixelOffset3(R.dimen.dp_15);
            bindDishItem(helper, dish);
        }
    }

    /**
     * Shows the bean's dishGroup text; nothing else in a header row is bound.
     */
    private void bindGroupHeader(BaseViewHolder helper, OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{helper, bean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, bean}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        helper.setText(R.id.nw_campaign_tv_group, bean.dishGroup);
    }

    /**
     * 菜品项
     */
    private void bindDishItem(BaseViewHolder helper, OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{helper, bean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, bean}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        // A null bean leaves the recycled view as it was and skips notifyListener.
        if (bean == null) {
            return;
        }
        // The SPU is found from the SKU id and then the SKU inside it; if either is missing the
        // row is not bound at all.
        PosGoodsSpuV1TO spuV1TO = DishMenuManager.getInstance().getSpuBySkuId(bean.dish.skuId);
        PosGoodsSkuV1TO skuV1TO = DishMenuManager.getInstance().getSku(spuV1TO, bean.dish.skuId);
        if (spuV1TO == null || skuV1TO == null) {
            return;
        }
        //设置标题
        helper.setText(R.id.nw_combo_title, spuV1TO.name);
        // The spec label comes from the menu SKU, not from the order goods.
        helper.setText(R.id.nw_combo_attr, skuV1TO.spec);
        // buildPriceText also writes the computed campaign price into bean.dish.actualPrice, so
        // binding a row changes the bean.
        helper.setText(R.id.nw_dish_price, buildPriceText(bean, skuV1TO));
        // The info line is hidden when getDishInfoText returns null or empty text, so an empty gap
        // is never shown.
        String infoText = DishUtils.getDishInfoText(bean, true);
        if (!TextUtils.isEmpty(infoText)) {
            helper.setVisible(R.id.nw_combo_info, true);
            helper.setText(R.id.nw_combo_info, infoText);
        } else {
            helper.setVisible(R.id.nw_combo_info, false);
        }

        /// 商品备注
        if (!TextUtils.isEmpty(bean.dish.comment)) {
            // The comment text is always set, to an empty string when there is none, so a recycled
            // holder never shows a previous dish's comment.
            helper.setText(R.id.nw_combo_comment, bean.dish.comment);
        } else {
            helper.setText(R.id.nw_combo_comment, "");
        }
        /// 更新步进器
        updateStepperState(helper, bean);
        /// 绑定事件
        helper.itemView.setTag(R.id.nw_tag_campaigndishvo, bean);
        // The bean is read back from the view tag when clicked, so the listener acts on whichever
        // bean the holder was last bound to.
        helper.itemView.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, void.class);
                    return;
                }
                // A tap on an unselected row (count 0) while the group or list is already at the
                // cap shows a toast; any other tap opens the detail dialog to edit this row,
                // except in Nth-discount campaigns, where a tap does nothing.
                OrderDishBean choosedCombo = (OrderDishBean) v.getTag(R.id.nw_tag_campaigndishvo);
                //禁用、选满后不能添加
                if (choosedCombo.dish != null && choosedCombo.dish.count == 0 && getSelectedCount(choosedCombo)
                        >= getMaxChooseCount()) {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.nw_campaign_max_choose_desc, new Object[]{}));
                } else if (!(CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType)) {
                    updateDish(choosedCombo, true);
                }
            }
        });
        //设置数据
        helper.setTag(R.id.nw_bottom_plus_btn, R.id.nw_tag_campaigndishvo, bean);
        // Both stepper buttons carry the bean and the holder as tags, so the new listeners created
        // below hold no reference to a particular row.
        helper.setTag(R.id.nw_bottom_reduce_btn, R.id.nw_tag_campaigndishvo, bean);
        helper.setTag(R.id.nw_bottom_plus_btn, R.id.nw_tag_holder, helper);
        helper.setTag(R.id.nw_bottom_reduce_btn, R.id.nw_tag_holder, helper);
        // Fresh listener objects are made on every bind; they hold no per-row state, since the
        // bean comes from the tag.
        helper.getView(R.id.nw_bottom_plus_btn).setOnClickListener(createPlusClickListener());
        helper.getView(R.id.nw_bottom_reduce_btn).setOnClickListener(createReduceClickListener());

        /// 更新状态
        if (!DishUtils.isOnSale(bean)) {
            // A dish that DishUtils.isOnSale rejects is disabled outright and no stock check runs.
            disableDish(helper, bean);
        } else {
            /// 最终显示的视图
            OrderDishBean displayDish = buildDisplayDish(bean);
            // The stock check uses a display copy whose same-SKU count covers every row of that
            // SKU in all groups. This must run after updateStepperState, which re-enables the plus
            // icon that updateDishState may then disable.
            updateDishState(helper, displayDish);
        }
        // Runs once for every dish row bound, so the listener can be called many times during a
        // single scroll or refresh.
        notifyListener();
    }

    /**
     * Builds the bean handed to stock checks: the result of cloneCompleted() on choosedCombo, with
     * extra set to its SPU, same-SKU count set to the total over all groups, and both ratios set
     * to 1.0. choosedCombo itself is not touched.
     */
    @NonNull
    private OrderDishBean buildDisplayDish(@NonNull OrderDishBean choosedCombo) {
        if (PatchProxy.isSupport(new Object[]{choosedCombo}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, OrderDishBean.class)) {
            return (OrderDishBean) PatchProxy.accessDispatch(new Object[]{choosedCombo}, this, changeQuickRedirect,
                    false, "", new Class[]{OrderDishBean.class}, OrderDishBean.class);
        }
        OrderDishBean displayDish = choosedCombo.cloneCompleted();
        displayDish.extra = DishMenuManager.getInstance().getSpuBySkuId(choosedCombo.dish.skuId);
        DishUtils.setSameSkuCount(displayDish, getSelectedSkuCount(choosedCombo));
        DishUtils.setCountRatio(displayDish, 1.0);
        DishUtils.setPriceRatio(displayDish, 1.0);
        return displayDish;
    }

    /**
     * Marks a not-on-sale row: disables the row and its labels, shows the not-started-sale text,
     * and hides the stepper layout and count badge.
     */
    private void disableDish(BaseViewHolder helper, OrderDishBean orderDishBean) {
        if (PatchProxy.isSupport(new Object[]{helper, orderDishBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, orderDishBean}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        // A null holder or bean is ignored here, although bindDishItem never passes either.
        if (helper == null || orderDishBean == null) {
            return;
        }
        helper.itemView.setEnabled(false);
        helper.getView(R.id.nw_combo_title).setEnabled(false);
        helper.getView(R.id.nw_combo_attr).setEnabled(false);
        helper.getView(R.id.nw_dish_price).setEnabled(false);
        helper.getView(R.id.nw_combo_border).setEnabled(false);
        helper.setTextColor(R.id.nw_bottom_status_txt, ResourceUtils.getColor(R.color.NcButtonColor));
        helper.setText(R.id.nw_bottom_status_txt, ResourceUtils.getString(R.string.nw_dish_not_start_sale, new Object[0]));
        helper.getView(R.id.nw_bottom_status_txt).setVisibility(View.VISIBLE);
        helper.getView(R.id.nw_bottom_btn_layout).setVisibility(View.GONE);
        helper.setGone(R.id.nw_combo_count, false);
    }

    /**
     * Sets enablement, status text and stepper visibility from SellingOffManager's retain check on
     * the display copy.
     */
    private void updateDishState(BaseViewHolder helper, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        // checkRetain is given the display copy, so it sees the same-SKU count summed over all
        // groups rather than this row alone.
        SellingOffManager.RetainResult retainResult = SellingOffManager.getInstance().checkRetain(dish);
        // 沽清,更新样式
        boolean isSellingOff =
                retainResult.type == SellingOffManager.RetainResult.Type.NONE;//不足时，可点击
        // When the retain result type is NONE, the row is disabled and the result's desc replaces
        // the stepper; any other type keeps the row enabled with the stepper visible.
        helper.itemView.setEnabled(!isSellingOff);
        helper.getView(R.id.nw_combo_title).setEnabled(!isSellingOff);
        helper.getView(R.id.nw_combo_attr).setEnabled(!isSellingOff);
        helper.getView(R.id.nw_dish_price).setEnabled(!isSellingOff);
        helper.getView(R.id.nw_combo_border).setEnabled(!isSellingOff);
        helper.setTextColor(R.id.nw_bottom_status_txt, ResourceUtils.getColor(R.color.NcButtonColor));
        helper.setText(R.id.nw_bottom_status_txt, retainResult.type.desc);
        helper.getView(R.id.nw_bottom_status_txt).setVisibility(isSellingOff ? View.VISIBLE : View.GONE);
        helper.getView(R.id.nw_bottom_btn_layout).setVisibility(isSellingOff ? View.GONE : View.VISIBLE);
        // The count badge is hidden only in the NONE case; otherwise updateStepperState has
        // already set it.
        if (isSellingOff) {
            helper.setGone(R.id.nw_combo_count, false);
        }
        //商品不足
        if (!SellingOffManager.getInstance().canAdd(dish, dish.dish.count + 1, false)) {
            // If the stock manager would not allow one more than the current count, the plus icon
            // is disabled; this never enables it, so the earlier updateStepperState result holds
            // otherwise.
            helper.getView(R.id.nw_bottom_plus_iv).setEnabled(false);
        }
    }

    /**
     * Opens the dish detail dialog on a new bean. With showDetail true it edits an existing
     * selection, copying its goods and children; with false it starts a fresh goods for spec
     * choice, keeping only skuId and specs.
     */
    private void updateDish(OrderDishBean bean, boolean showDetail) {
        if (PatchProxy.isSupport(new Object[]{bean, new Byte(showDetail ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{bean, new Byte(showDetail ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, "", new Class[]{OrderDishBean.class, boolean.class}, void.class);
            return;
        }
        OrderDishBean comboBean = new OrderDishBean();
        // An SPU already stored in extra is reused; anything else in extra is replaced by a fresh
        // menu lookup.
        if (bean.extra != null && PosGoodsSpuV1TO.class.isInstance(bean.extra)) {
            comboBean.extra = bean.extra;
        } else {
            comboBean.extra = DishMenuManager.getInstance().getSpuBySkuId(bean.dish.skuId);
        }
        // The parent is shared rather than copied, so the callbacks can add the dialog's bean to
        // the same group.
        comboBean.parent = bean.parent;

        // 更新步进器数据
        if (showDetail) {
            comboBean.dish = DishUtils.copyGoods(bean.dish);
            if (!ListUtils.isEmpty(bean.children)) {
                comboBean.children = new ArrayList<>();
                comboBean.children.addAll(bean.children);
            }
        } else {
            comboBean.dish = null;
            comboBean.dish = DishUtils.createGoods(comboBean);
            comboBean.dish.skuId = bean.dish.skuId;
            comboBean.dish.specs = bean.dish.specs;
        }

        //剩余可选套餐数
        int currentMaxChooseCount = getMaxChooseCount() - getSelectedCount(bean) + comboBean.dish.count;

        // The dialog is capped at cap minus selected plus this bean's own count. For example, with
        // cap 3, selected 2 and an edited row of count 1, it allows 3 - 2 + 1 = 2. The current
        // activity must be a FragmentActivity, or the cast throws.
        CampaignDataManager.getInstance().showDishDetail(
                FragmentActivity.class.cast(AppPlatform.getInstance().getCurrentActivity()).getSupportFragmentManager(),
                comboBean, currentMaxChooseCount, getSelectedSkuCount(comboBean), campaignDetail,
                showDetail ? createDetailCallback(bean) : createSelectCallback(bean));
    }

    /**
     * 是否超过单品数
     *
     * @return
     */
    private boolean isExceedSpuLimit(OrderDishBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, boolean.class);
        }
        // Nth-discount rows are capped per dish by spuCount: with count 2 and spuCount 2 a toast
        // is shown and true is returned, so the plus click stops.
        if (bean.dish.count >= bean.dish.spuCount) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.nw_campaign_max_choose_desc_single, new Object[]{}));
            return true;
        }
        return false;
    }

    /**
     * 添加事件
     */
    private View.OnClickListener createPlusClickListener() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[0], View.OnClickListener.class)) {
            return (View.OnClickListener) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false,
                    "", new Class[0], View.OnClickListener.class);
        }
        // Order of checks on a plus tap: group or list cap, then the Nth-discount per-dish cap,
        // then stock, then the multi-spec branch; each failing check returns before anything
        // changes.
        return new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, void.class);
                    return;
                }
                // The bean comes from the button tag set in bindDishItem; a missing tag ends the
                // click.
                OrderDishBean bean = (OrderDishBean) v.getTag(R.id.nw_tag_campaigndishvo);
                if (bean == null) {
                    return;
                }
                /// 达到限制数量
                if (getSelectedCount(bean) >= getMaxChooseCount()) {
                    // The cap is per group when there are several headers, so a full group blocks
                    // its own rows only.
                    ToastUtils.showToast(ResourceUtils.getString(R.string.nw_campaign_max_choose_desc, new Object[]{}));
                    return;
                }
                //第N件折扣
                if (CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType) {
                    // isExceedSpuLimit shows its own toast, so no second message is needed here.
                    if (isExceedSpuLimit(bean)) {
                        return;
                    }
                }
                // The stock check asks whether count plus one step fits, using the same-SKU total
                // over all groups held in the display copy.
                OrderDishBean displayDish = buildDisplayDish(bean);

                /// 沽清返回
                if (!SellingOffManager.getInstance().checkStock(displayDish,
                        displayDish.dish.count + DishUtils.getStepCount(displayDish))) {
                    // checkStock returning false ends the click; no toast is shown here.
                    return;
                }
                /// 多规格商品
                PosGoodsSpuV1TO curSpu = DishMenuManager.getInstance().getSpuBySkuId(bean.dish.skuId);
                // Without a menu SPU the spec check below cannot run, so the click is dropped.
                if (curSpu == null) {
                    return;
                }
                // A bean with only extra set is enough for isSingleSpec to decide from the SPU
                // alone.
                OrderDishBean copyBean = new OrderDishBean();
                copyBean.extra = curSpu;
                // Multi-spec dishes outside Nth-discount campaigns open the dialog to pick a spec
                // instead of incrementing; Nth-discount rows always increment in place.
                if (!DishUtils.isSingleSpec(copyBean, false)
                        && CampaignType.GOODS_NTH_DISCOUNT.getValue() != campaignType) {
                    updateDish(bean, false);
                } else {
                    // Incremented directly on the shared bean, so the change reaches the list
                    // without any copy.
                    bean.dish.count++;
                    //多个套餐、规则下不可共享
                    if (getGroupCount() > 1) {
                        // With more than one group, every selected dish whose parent extra differs
                        // from this bean's is cleared, whatever its SKU, so selections stay in one
                        // group only.
                        List<OrderDishBean> sameSkuDishes = getDishesFromOtherParents(bean);
                        if (!CollectionUtils2.isEmpty(sameSkuDishes)) {
                            for (OrderDishBean sameSkuDish : sameSkuDishes) {
                                clearDish(sameSkuDish);
                            }
                        }
                    }
                    // A full refresh is needed because clearing other groups may have removed rows
                    // and changed counts elsewhere.
                    notifyDataSetChanged();
                    notifyListener();
                }
            }
        };
    }

    /**
     * 菜品减少事件
     */
    private View.OnClickListener createReduceClickListener() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[0], View.OnClickListener.class)) {
            return (View.OnClickListener) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false,
                    "", new Class[0], View.OnClickListener.class);
        }
        // A minus tap decrements in place and clears the row once the count reaches zero.
        return new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 减少点击事件
             */
            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "",
                            new Class[]{View.class}, void.class);
                    return;
                }
                // The bean comes from the button tag; a missing tag ends the click.
                OrderDishBean bean = (OrderDishBean) v.getTag(R.id.nw_tag_campaigndishvo);
                if (bean == null) {
                    return;
                }
                bean.dish.count--;
                // At zero or below, clearDish sets the count to 0 and, outside Nth-discount
                // campaigns, may remove a duplicate row.
                if (bean.dish.count <= 0) {
                    clearDish(bean);
                }
                // A full refresh follows because clearDish can remove a row, which shifts
                // positions.
                notifyDataSetChanged();
                notifyListener();
            }
        };
    }

    /**
     * Reports the whole-list total from getSelectedTotalCount, not the per-group count used for
     * caps.
     */
    private void notifyListener() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, "", new Class[0], void.class);
            return;
        }
        if (listener != null) {
            listener.onCountChanged(getSelectedTotalCount());
        }
    }

    /**
     * 获取同一分组中其他相同sku的菜品项个数
     *
     * @param dish
     * @return
     */
    private int getSameSkuCount(OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{dish}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{dish}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, int.class);
        }
        if (CollectionUtils2.isEmpty(dishes)) {
            return 0;
        }
        // Counts other dish rows with the same skuId and the identical parent object, excluding
        // the bean itself. Two rows of one SKU under one header each get 1, so clearDish removes a
        // cleared row only while another row of that SKU remains in its group.
        int sameCount = 0;
        for (OrderDishBean sameDish : dishes) {
            if (sameDish.isGroup()) {
                continue;
            }
            if (sameDish == dish || sameDish.dish.skuId != dish.dish.skuId || sameDish.parent != dish.parent) {
                continue;
            }
            sameCount++;
        }
        return sameCount;
    }

    /**
     * 所有分组中，相同sku的菜品数量
     *
     * @return
     */
    private int getSelectedSkuCount(OrderDishBean bean) {
        // Sums DishUtils.getTotalCount over all dish rows with the bean's skuId, ignoring groups,
        // so stock checks see the SKU's whole demand.
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, int.class);
        }
        // A null bean or null goods gives 0 instead of failing on skuId.
        if (bean == null || bean.dish == null) {
            return 0;
        }
        if (CollectionUtils2.isEmpty(dishes)) {
            return 0;
        }
        int sameCount = 0;
        for (OrderDishBean sameDish : dishes) {
            if (sameDish.isGroup()) {
                continue;
            }
            if (sameDish.dish.skuId != bean.dish.skuId) {
                continue;
            }
            sameCount += DishUtils.getTotalCount(sameDish);
        }
        return sameCount;
    }

    /**
     * 创建dialog回调
     *
     * @return
     */
    private CampaignDishDetailFragment.DishSelectionListener createDetailCallback(OrderDishBean oriBean) {
        // Callback for editing an existing row: the dialog's result is copied into oriBean in
        // place, and oriBean's row stays where it is.
        if (PatchProxy.isSupport(new Object[]{oriBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class},
                CampaignDishDetailFragment.DishSelectionListener.class)) {
            return (CampaignDishDetailFragment.DishSelectionListener) PatchProxy.accessDispatch(new Object[]{oriBean},
                    this, changeQuickRedirect, false, "", new Class[]{OrderDishBean.class},
                    CampaignDishDetailFragment.DishSelectionListener.class);
        }
        return new CampaignDishDetailFragment.DishSelectionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 确认套餐规格，更改数据
             * 如果编辑同一个sku，则当前套餐下相同sku菜品都需要更新
             */
            @Override
            public void onDishChanged(OrderDishBean newBean) {
                if (PatchProxy.isSupport(new Object[]{newBean}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{OrderDishBean.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{newBean}, this, changeQuickRedirect, false, "",
                            new Class[]{OrderDishBean.class}, void.class);
                    return;
                }
                // An empty list means there is no row to update, so the dialog result is dropped.
                if (ListUtils.isEmpty(dishes)) {
                    return;
                }
                //多个套餐、规则下不可共享
                if (getGroupCount() > 1) {
                    // Confirming in one group clears every selected dish in other groups when more
                    // than one group exists.
                    List<OrderDishBean> sameSkuDishes = getDishesFromOtherParents(oriBean);
                    if (!CollectionUtils2.isEmpty(sameSkuDishes)) {
                        for (OrderDishBean sameSkuDish : sameSkuDishes) {
                            clearDish(sameSkuDish);
                        }
                    }
                }
                //非方案可售，免单可用等需要维护商品状态
                int status = GoodsStatusEnum.TEMP.getType();
                // The goods status is read before copyDish and put back afterwards, so the copy
                // never changes oriBean's status; TEMP is the fallback when oriBean has no goods.
                if (oriBean.dish != null) {
                    status = oriBean.dish.status;
                }
                // In Nth-discount campaigns the per-dish spuCount limit is kept across the copy in
                // the same way.
                if (CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType) {
                    /// 方案中，单品不能超过限制
                    int spuCount = oriBean.dish.spuCount;
                    // Copies newBean into oriBean; the false flag is passed unchanged to
                    // DishUtils.copyDish.
                    DishUtils.copyDish(newBean, oriBean, false);
                    oriBean.dish.spuCount = spuCount;
                } else {
                    DishUtils.copyDish(newBean, oriBean, false);
                }
                oriBean.dish.status = status;
                notifyDataSetChanged();
                notifyListener();
            }
        };
    }

    /**
     * 查找相同的菜品
     */
    private OrderDishBean findSameDish(OrderDishBean bean) {
        // Returns the first row in list order, from any group, whose skuId matches and whose spec
        // key, built from a fresh menu bean filled with that row's details, equals the spec key of
        // bean; returns null if none does.
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, OrderDishBean.class)) {
            return (OrderDishBean) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, OrderDishBean.class);
        }
        // With no rows there is nothing to match, so the caller inserts a new row instead.
        if (CollectionUtils2.isEmpty(dishes)) {
            return null;
        }
        for (OrderDishBean sameDish : dishes) {
            if (sameDish.dish == null || bean.dish == null) {
                continue;
            }
            OrderGoods curDish = sameDish.dish;
            // A fresh menu bean is built so its spec key can be derived in the same way as for the
            // incoming bean.
            OrderDishBean dish = DishMenuManager.getInstance().createDishBean(sameDish.dish.skuId);

            //填充订单商品详情
            DishUtils.fillDishDetail(sameDish, dish);

            // Both the SKU and the spec key must match; the same SKU with other specs is not
            // treated as the same dish.
            if (curDish.getSkuId() == bean.dish.getSkuId() && TextUtils.equals(DishUtils.getSpecKey(dish),
                    DishUtils.getSpecKey(
                            bean))) {
                return sameDish;
            }

        }
        return null;
    }

    /**
     * 获取分组结束的索引
     *
     * @param bean
     * @return
     */
    private int getGroupEndIndex(OrderDishBean bean) {
        // Returns the insertion index for a new row in bean's group: the index of the next header
        // after bean, or the list size.
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, int.class);
        }
        if (CollectionUtils2.isEmpty(dishes)) {
            return 0;
        }
        // With zero or one header every row is in one group, so new rows go at the end.
        if (getGroupCount() <= 1) {
            return dishes.size();
        }
        int startIndex = dishes.indexOf(bean);
        int endIndex;
        // For [H1, A, B, H2, C] with bean A at index 1, the scan meets H2 at index 3 and returns
        // 3, so a new row lands after B; with no later header it returns 5.
        if (startIndex == dishes.size() - 1) {
            endIndex = dishes.size();
        } else {
            //定位下一个套餐
            endIndex = startIndex;
            for (int index = startIndex; index < dishes.size(); index++) {
                if (dishes.get(index).isGroup()) {
                    endIndex = index;
                    break;
                }
                endIndex = dishes.size();
            }
        }
        return endIndex;
    }

    /**
     * 获取赠送的组数
     *
     * @return
     */
    private int getGroupCount() {
        // Counts header rows; a count above 1 turns on per-group caps and the clearing of other
        // groups.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, "",
                    new Class[0], int.class);
        }
        if (CollectionUtils2.isEmpty(dishes)) {
            return 0;
        }
        int count = 0;
        for (OrderDishBean dish : dishes) {
            if (dish.isGroup()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取活动已选中的总数
     *
     * @return
     */
    private int getSelectedCount(OrderDishBean current) {
        // With at most one header, sums count over every dish row; otherwise sums count over
        // current.parent.children, so each group is capped alone. For example, children with
        // counts 1 and 2 give 3.
        if (PatchProxy.isSupport(new Object[]{current}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{current}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, int.class);
        }
        if (getGroupCount() <= 1) {
            int count = 0;
            for (OrderDishBean bean : dishes) {
                if (bean.isGroup()) {
                    continue;
                }
                count += bean.dish.count;
            }
            return count;
        } else {
            int count = 0;
            OrderDishBean parent = current.parent;
            // Only the parent's children list is read, so a row must also be in its parent's
            // children to count toward that group's cap.
            if (!CollectionUtils2.isEmpty(parent.children)) {
                for (OrderDishBean child : parent.children) {
                    count += child.dish.count;
                }
            }
            return count;
        }
    }

    /**
     * 获取赠送菜品数量
     *
     * @return
     */
    private int getMaxChooseCount() {
        // The cap comes from currentCampaignDetail, not from the constructor's campaignDetail; a
        // type that is not free, addition or discount gives 0, and then selected 0 >= 0 blocks
        // every add.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, "",
                    new Class[0], int.class);
        }
        int result = 0;
        if (CampaignUtils2.isFreeCampaign(currentCampaignDetail.getCampaignType())) {
            result = CampaignUtils2.getFreeCount(currentCampaignDetail);
        } else if (CampaignUtils2.isAdditionCampaign(currentCampaignDetail.getCampaignType())) {
            result = CampaignUtils2.getAdditionCount(currentCampaignDetail);
        } else if (CampaignUtils2.isDiscountCampaign(currentCampaignDetail.getCampaignType())) {
            result = CampaignUtils2.getDiscountCount(currentCampaignDetail);
        }
        return result;
    }

    /**
     * 创建dialog回调，新增
     *
     * @return
     */
    private CampaignDishDetailFragment.DishSelectionListener createSelectCallback(OrderDishBean oriBean) {
        // Callback for a new selection made through the dialog: it merges into a matching row,
        // inserts a new row, or fills oriBean when oriBean was still unselected.
        if (PatchProxy.isSupport(new Object[]{oriBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class},
                CampaignDishDetailFragment.DishSelectionListener.class)) {
            return (CampaignDishDetailFragment.DishSelectionListener) PatchProxy.accessDispatch(new Object[]{oriBean},
                    this, changeQuickRedirect, false, "", new Class[]{OrderDishBean.class},
                    CampaignDishDetailFragment.DishSelectionListener.class);
        }
        return new CampaignDishDetailFragment.DishSelectionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 确认套餐规格，更改数据
             * 如果编辑同一个sku，则当前套餐下相同sku菜品都需要更新
             */
            @Override
            public void onDishChanged(OrderDishBean newBean) {
                if (PatchProxy.isSupport(new Object[]{newBean}, this, changeQuickRedirect, false, "",
                        4611686018427387904L, new Class[]{OrderDishBean.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{newBean}, this, changeQuickRedirect, false, "",
                            new Class[]{OrderDishBean.class}, void.class);
                    return;
                }
                // An empty list means there is no row to update or insert into, so the result is
                // dropped.
                if (CollectionUtils2.isEmpty(dishes)) {
                    return;
                }
                //多个套餐、规则下不可共享
                if (getGroupCount() > 1) {
                    // As on the plus path, confirming in one group clears every selected dish in
                    // other groups.
                    List<OrderDishBean> sameSkuDishes = getDishesFromOtherParents(oriBean);
                    if (!CollectionUtils2.isEmpty(sameSkuDishes)) {
                        for (OrderDishBean sameSkuDish : sameSkuDishes) {
                            clearDish(sameSkuDish);
                        }
                    }
                }
                // A null oriBean ends the callback after other groups have already been cleared.
                OrderDishBean copyFrom = oriBean;
                if (copyFrom == null) {
                    return;
                }

                // When oriBean already has a count, the result must not overwrite it; it either
                // merges into a row with the same SKU and spec or becomes a new row.
                if (copyFrom.dish != null && copyFrom.dish.count != 0) {
                    //存在相同菜品
                    OrderDishBean sameDish = findSameDish(newBean);
                    if (sameDish != null) {
                        // Counts add up: an existing count of 2 plus a dialog count of 1 gives 3.
                        sameDish.dish.count += newBean.dish.count;
                        //更新子类菜品数量
                        if (CampaignType.GOODS_NTH_DISCOUNT.getValue() != campaignType) {
                            // Outside Nth-discount campaigns spuCount follows count, and child
                            // counts are added pairwise by index, so newBean.children must have at
                            // least as many entries, in the same order.
                            sameDish.dish.spuCount = sameDish.dish.count;
                            if (!CollectionUtils2.isEmpty(sameDish.children)) {
                                for (int index = 0; index < sameDish.children.size(); index++) {
                                    OrderDishBean child = sameDish.children.get(index);
                                    child.dish.count += newBean.children.get(index).dish.count;
                                }
                            }
                        }
                    } else {
                        //不存在相同菜品
                        int dishIndex = getGroupEndIndex(oriBean);
                        // The new row is linked to oriBean's group and added to its children, so
                        // getSelectedCount for that group includes it.
                        if (copyFrom.parent != null) {
                            newBean.parent = copyFrom.parent;
                            if (copyFrom.parent.children != null) {
                                copyFrom.parent.children.add(newBean);
                            }
                        }
                        // Nth-discount rows take the per-dish limit of the row they were chosen
                        // from.
                        if (CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType) {
                            newBean.dish.spuCount = copyFrom.dish.spuCount;
                        }
                        // Inserted at the group end index from getGroupEndIndex, directly into the
                        // shared list.
                        dishes.add(dishIndex, newBean);
                    }
                } else {
                    //非方案可售，免单可用等需要维护商品状态
                    int status = GoodsStatusEnum.TEMP.getType();
                    // oriBean is unselected here, so it is overwritten in place, keeping its
                    // status and, for Nth-discount rows, its spuCount.
                    if (copyFrom.dish != null) {
                        status = copyFrom.dish.status;
                    }
                    if (CampaignType.GOODS_NTH_DISCOUNT.getValue() == campaignType) {
                        /// 方案中，单品不能超过限制
                        int spuCount = copyFrom.dish.spuCount;
                        DishUtils.copyDish(newBean, copyFrom, false);
                        copyFrom.dish.spuCount = spuCount;
                    } else {
                        DishUtils.copyDish(newBean, copyFrom, false);
                    }
                    // Restores the status saved before the copy; TEMP is used when oriBean had no
                    // goods.
                    copyFrom.dish.status = status;
                }
                // A full refresh is needed because rows may have been inserted or removed above.
                notifyDataSetChanged();
                notifyListener();
            }
        };
    }

    /**
     * 清除当前商品
     */
    private void clearDish(OrderDishBean orderDishBean) {
        // Resets a row to unselected. In Nth-discount campaigns only the count is zeroed and the
        // row stays; otherwise the goods are reset and the row is removed when another row of the
        // same SKU remains in the same group.
        if (PatchProxy.isSupport(new Object[]{orderDishBean}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{orderDishBean}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, void.class);
            return;
        }
        // Zeroed first, so the count is 0 whichever branch follows.
        orderDishBean.dish.count = 0;
        if (CampaignType.GOODS_NTH_DISCOUNT.getValue() != campaignType) {
            //赠/减
            DishUtils.resetDish(orderDishBean);
            // Removal keeps at least one row per SKU per group, so the dish stays pickable after
            // its duplicates are cleared.
            if (getSameSkuCount(orderDishBean) >= 1) {
                dishes.remove(orderDishBean);
            }
        }
    }

    /**
     * 获取其他分组中已选的菜品项
     *
     * @param dish
     * @return
     */
    private List<OrderDishBean> getDishesFromOtherParents(OrderDishBean dish) {
        // Returns every selected dish row, meaning non-header, with goods and a non-zero count,
        // whose parent's extra is a different object from dish's parent's extra; both parents must
        // be non-null.
        if (PatchProxy.isSupport(new Object[]{dish}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[]{OrderDishBean.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{dish}, this, changeQuickRedirect, false, "",
                    new Class[]{OrderDishBean.class}, List.class);
        }
        List<OrderDishBean> sameDishes = new ArrayList<>();
        for (OrderDishBean choosedCombo : dishes) {
            if (choosedCombo.isGroup() || choosedCombo.dish == null) {
                continue;
            }
            if (choosedCombo.dish.count == 0) {
                continue;
            }
            // Groups are told apart by the identity of parent.extra, not by equals.
            if (choosedCombo.parent.extra == dish.parent.extra) {
                continue;
            }
            sameDishes.add(choosedCombo);
        }
        return sameDishes;
    }

    /**
     * 更新步进器状态
     *
     * @param helper
     * @param dish
     */
    private void updateStepperState(BaseViewHolder helper, OrderDishBean dish) {
        // Sets the selected border, count badge and reduce button from this row's count, then
        // enables the plus icon only while the group or list is below the cap.
        if (PatchProxy.isSupport(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{helper, dish}, this, changeQuickRedirect, false, "",
                    new Class[]{BaseViewHolder.class, OrderDishBean.class}, void.class);
            return;
        }
        OrderGoods orderGoods = dish.dish;
        // A row with a positive count is shown selected, with its count badge and the reduce
        // button.
        if (orderGoods.count > 0) {
            helper.getView(R.id.nw_combo_border).setSelected(true);
            helper.setVisible(R.id.nw_combo_count, true);
            helper.setText(R.id.nw_combo_count, String.valueOf(orderGoods.count));
            helper.setGone(R.id.nw_bottom_reduce_btn,
                    true);
        } else {
            helper.getView(R.id.nw_combo_border).setSelected(false);
            helper.setVisible(R.id.nw_combo_count, false);
            helper.setGone(R.id.nw_bottom_reduce_btn,
                    false);
            // This enable is overridden straight away by the cap check below.
            helper.getView(R.id.nw_bottom_plus_iv).setEnabled(true);
        }
        /// 限制上限
        int selectedCount = getSelectedCount(dish);
        // For example, with cap 3 and 3 already selected, every row's plus icon is disabled,
        // including rows with count 0.
        if (selectedCount >= getMaxChooseCount()) {
            helper.getView(R.id.nw_bottom_plus_iv).setEnabled(false);
        } else {
            helper.getView(R.id.nw_bottom_plus_iv).setEnabled(true);
        }
    }

    /**
     * 设置价格
     *
     * @param bean
     * @param skuV1TO
     * @return
     */
    private SpannableString buildPriceText(OrderDishBean bean, PosGoodsSkuV1TO skuV1TO) {
        // Builds "campaign price  original price" with the original struck through, and stores the
        // campaign price in bean.dish.actualPrice.
        if (PatchProxy.isSupport(new Object[]{bean, skuV1TO}, this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[]{OrderDishBean.class, PosGoodsSkuV1TO.class},
                SpannableString.class)) {
            return (SpannableString) PatchProxy.accessDispatch(new Object[]{bean, skuV1TO}, this, changeQuickRedirect,
                    false, "", new Class[]{OrderDishBean.class, PosGoodsSkuV1TO.class}, SpannableString.class);
        }
        // Campaign types not matched below keep a campaign price of 0, as the free types do
        // explicitly.
        long discountPrice = 0L;
        if (campaignType == CampaignType.ORDER_FULL_FREE.getValue()) {
            discountPrice = 0L;
        } else if (campaignType == CampaignType.ORDER_FULL_ADDITION.getValue()) {
            OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule orderFullAdditionGain =
                    (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule)
                            OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule.class.cast(bean.parent.extra);
            // Order-full-addition rows take the addition price from their parent's extra, which
            // must be an OrderFullAdditionElementCampaignRule or the cast throws.
            discountPrice = orderFullAdditionGain.getAdditionalPrice();
        } else if (campaignType == CampaignType.GOODS_BUY_FREE.getValue()) {
            discountPrice = 0L;
        } else if (campaignType == CampaignType.GOODS_FULL_ADDITION.getValue()) {
            // Goods-full-addition uses one addition price from the constructor's campaignDetail
            // for every row.
            discountPrice = ((GoodsAdditionCampaignDetail) campaignDetail).getCampaign().getAdditionalPrice();
        } else if (campaignType == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            // The rate is truncated to an int before multiplying, and the division is integer. For
            // example, rate 80 and price 2500 give 80 * 2500 / 100 = 2000, and a rate of 85.5 is
            // used as 85.
            discountPrice = ((GoodsNthDiscountCampaignDetail) campaignDetail).getCampaign().getDiscountRate().intValue() *
                    bean.dish.price / 100L;
        }
        //需要更新原单的状态值
        bean.dish.actualPrice = discountPrice;

        // The two spaces act as the separator that the span code finds again.
        String discountText =
                NumberUtils.formatPrice(discountPrice) + "  " + NumberUtils.formatPriceWithSymbol(skuV1TO.price);
        SpannableString spannableString = new SpannableString(discountText);
        // For a discount part 5 characters long, beginIndex is 5, so the strike and colour spans
        // cover from index 7 to the end of the text.
        int beginIndex = discountText.indexOf("  ");
        // 设置原价删除线
        if (beginIndex > -1) {
            // 去掉两个空格
            int end = "  ".length() + beginIndex;
            StrikethroughSpan deleteSpan = new StrikethroughSpan();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor));
            // INCLUSIVE_EXCLUSIVE spans cover the original price; the discount part keeps the
            // default style.
            spannableString.setSpan(deleteSpan, end, discountText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, end, discountText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 获取选择的菜品列表
     *
     * @return
     */
    public List<OrderDishBean> getSelectedDishes() {
        // Returns a new list holding the adapter's own bean objects, so changing them changes the
        // rows.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, "",
                    new Class[0], List.class);
        }
        // Headers, rows without goods and rows with a zero count are left out.
        List<OrderDishBean> selectedList = new ArrayList<>();
        for (OrderDishBean dish : dishes) {
            if (dish.isGroup()) {
                continue;
            }
            if (dish.dish == null) {
                continue;
            }
            if (dish.dish.count == 0) {
                continue;
            }

            selectedList.add(dish);
        }
        return selectedList;
    }

    /**
     * 获取选中总数量
     *
     * @return
     */
    public int getSelectedTotalCount() {
        // Sums count over every dish row in all groups; unlike getSelectedCount, this total never
        // looks at group membership.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, "", 4611686018427387904L,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, "",
                    new Class[0], int.class);
        }
        int sum = 0;
        for (OrderDishBean dish : dishes) {
            if (dish.isGroup()) {
                continue;
            }
            if (dish.dish == null) {
                continue;
            }
            // Zero counts add nothing, so skipping them does not change the sum.
            if (dish.dish.count == 0) {
                continue;
            }
            sum += dish.dish.count;
        }
        return sum;
    }

    /**
     * 选中数量改变监听
     */
    public interface OnCountChangeListener {

        /**
         * 数量变更
         *
         * @param totalCount
         */
        void onCountChanged(int totalCount);

    }

}
