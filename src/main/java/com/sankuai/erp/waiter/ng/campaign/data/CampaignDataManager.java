package com.sankuai.erp.waiter.ng.campaign.data;

import android.support.v4.app.FragmentManager;

import com.sankuai.erp.waiter.ng.campaign.CampaignChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.CampaignDishChooseFragment;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.view.CampaignDishDetailFragment;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

import java.util.List;

/**
 * 优惠活动相关弹窗的入口：选优惠、选优惠菜、换优惠菜、优惠菜详情与编辑。
 */
public final class CampaignDataManager {

    private static volatile CampaignDataManager sInstance;

    private CampaignDataManager() {
    }

    public static CampaignDataManager getInstance() {
        if (sInstance == null) {
            synchronized (CampaignDataManager.class) {
                if (sInstance == null) {
                    sInstance = new CampaignDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 选优惠：列出可用活动，确认后把所选菜品、编辑后的订单和购物车交给 listener
     */
    public void showChooseDialog(FragmentManager manager, Order order, List<AbstractCampaign> campaigns,
                                 CampaignChooseFragment.OnConfirmListener listener) {
        if (manager == null || order == null) {
            return;
        }
        CampaignChooseFragment fragment = new CampaignChooseFragment();
        fragment.setCampaigns(order, campaigns);
        fragment.setConfirmListener(listener);
        fragment.show(manager);
    }

    /**
     * 选参与某个活动的菜（加价购、买赠、满赠、第 N 份折扣等）
     */
    public void showDishChooseFragment(FragmentManager manager, OrderDiscount discount, Order order, DishCart cart,
                                       CampaignDishChooseFragment.ChooseListener listener) {
        if (manager == null || discount == null) {
            return;
        }
        CampaignDishChooseFragment fragment = new CampaignDishChooseFragment();
        fragment.setData(discount, order, cart);
        fragment.setChooseListener(listener);
        fragment.show(manager);
    }

    /**
     * 购物车里换优惠菜，同 {@link #showDishChooseFragment}
     */
    public void showDiscountDishChooser(FragmentManager manager, OrderDiscount discount, Order order, DishCart cart,
                                        CampaignDishChooseFragment.ChooseListener listener) {
        showDishChooseFragment(manager, discount, order, cart, listener);
    }

    /**
     * 选优惠菜时看菜品详情（规格、做法等）。maxCount 是这道菜还能选的份数，没有余量时只提示。
     */
    public void showDishDetail(FragmentManager manager, OrderDishBean dish, int maxCount, int count,
                               AbstractCampaignDetail campaignDetail, CampaignDishDetailFragment.DishSelectionListener listener) {
        if (manager == null || dish == null || dish.dish == null) {
            return;
        }
        if (maxCount <= 0) {
            ToastUtils.show("已达到活动可选数量");
            return;
        }
        CampaignDishDetailFragment fragment = new CampaignDishDetailFragment();
        fragment.setCampaignDish(dish, Math.min(count, maxCount), dish.dish.price, campaignDetail);
        fragment.setListener(listener);
        fragment.show(manager);
    }

    /**
     * 购物车里编辑参与活动的菜，确认后替换购物车里的原菜，再通知 listener
     */
    public void showCampaignDishEditor(FragmentManager manager, OrderDishBean dish, DishCart cart,
                                       CampaignDishDetailFragment.DishSelectionListener listener) {
        if (manager == null || dish == null || cart == null) {
            return;
        }
        CampaignDishDetailFragment fragment = new CampaignDishDetailFragment();
        fragment.bindDish(dish, cart::replaceDish);
        fragment.setListener(listener);
        fragment.show(manager);
    }
}
