/*
 * Exposes goods-menu entry points as a bridge service, and each one that takes a callback follows
 * the same path: narrow the untyped argument to Callback, log and return if it is not one, then
 * build a task around it and start it, so results go back through that callback. The state shared
 * between calls is the ModifyOrderDataCenter singleton. When it holds an order being modified,
 * init loads that order instead of the one in the params, and onRefresh refuses with a toast. The
 * class itself keeps no state beyond its log tag.
 */
package com.sankuai.ng.business.goods.waiter.impl;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.GoodsMenuInitParams;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.business.goods.waiter.impl.task.AddCouponSpuTask;
import com.sankuai.ng.business.goods.waiter.impl.task.FinishTask;
import com.sankuai.ng.business.goods.waiter.impl.task.GuidePopupTask;
import com.sankuai.ng.business.goods.waiter.impl.task.MemberSearchTask;
import com.sankuai.ng.business.goods.waiter.impl.task.ModifyCustomerCountTask;
import com.sankuai.ng.business.goods.waiter.impl.task.OnOpsTask;
import com.sankuai.ng.business.goods.waiter.impl.task.OnVerifyTask;
import com.sankuai.ng.business.goods.waiter.impl.task.OrderInitTask;
import com.sankuai.ng.business.goods.waiter.impl.task.VipCardTask;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

import org.jetbrains.annotations.NotNull;

/**
 * Registers this implementation with the service framework under the key "goodsMenuBridgeService",
 * so callers can reach it through that interface and key.
 */
@ServiceInterface(interfaceClass = IGoodsMenuBridgeService.class, key = "goodsMenuBridgeService")
public class GoodsMenuBridgeServiceImpl implements IGoodsMenuBridgeService {

    private static final String TAG = "GoodsMenuBridgeServiceImpl";

    @Override
    public void init(GoodsMenuInitParams params, Object callback) {

        // A null argument also fails the instanceof test, so null and any non-Callback object both
        // lead to the early return below.
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        // Missing params are rejected here as well, because the branches below read their fields.
        if (null == nullableCallback || null == params) {
            LogHelper.error(TAG, "回调为空，不能初始化");

            return;
        }

        // Drops the checkout order from the order flow before loading, but only for checkout or
        // new-order entry with a non-empty id. For example, isNewOrder true with checkoutOrderId
        // "" skips the removal.
        if ((params.isFromCheckout || params.isNewOrder) && !StringUtils.isEmpty(params.checkoutOrderId)) {
            ServiceLocator.getService(IOrderFlowService.class).removeOrder(params.checkoutOrderId);
        }

        OrderInitTask task;
        // A pending modify-order takes precedence, and then params.tableId and params.orderId are
        // ignored entirely.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()){
            long taskId = ModifyOrderDataCenter.getInstance().getOrderId();
            LogHelper.info(TAG, "taskId = " + taskId);
            task = new OrderInitTask(taskId, nullableCallback);
        } else {
            task = new OrderInitTask(params.tableId, params.orderId, nullableCallback);
        }
        // The task receives the callback and reports its outcome through it; this method itself
        // returns nothing.
        task.execute();
    }

    @Override
    public void showMenu(@NotNull Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起操作弹窗");
            return;
        }

        // This path shows the action menu through OnOpsTask rather than calling execute.
        OnOpsTask task = new OnOpsTask(nullableCallback);

        task.showActionMenu();
    }

    @Override
    public void hideMenu(Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起登录弹窗");
            return;
        }

        // This entry point runs the member search task.
        MemberSearchTask memberSearchTask = new MemberSearchTask(nullableCallback);

        memberSearchTask.execute();
    }

    @Override
    public void onOrderChanged(Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起登录弹窗");
            return;
        }

        // This entry point runs FinishTask with the caller's callback.
        FinishTask task = new FinishTask(nullableCallback);

        task.execute();
    }

    @Override
    public void onItemSelected(Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起登录弹窗");
            return;
        }

        // This entry point runs the customer-count modification task.
        ModifyCustomerCountTask task = new ModifyCustomerCountTask(nullableCallback);

        task.execute();
    }

    @Override
    public void onCartUpdated(Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起登录弹窗");
            return;
        }

        OnVerifyTask task = new OnVerifyTask(nullableCallback);

        // Verification starts through startVerify instead of execute.
        task.startVerify();

    }

    @Override
    public void onCouponVerified(BeforeVerifyCouponResult result, Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起登录弹窗");
            return;
        }

        // The verify result is passed through unchanged to addCouponSpu, and no null check on it
        // is made here.
        AddCouponSpuTask task = new AddCouponSpuTask(nullableCallback);

        task.addCouponSpu(result);
    }

    @Override
    public void close() {
        // This method takes no callback, so it has no early return and always asks the shared
        // GuidePopupTask instance to show its guide.
        GuidePopupTask.getInstance().showGuide();
    }

    @Override
    public void onRefresh(Object callback) {
        Callback nullableCallback = null;
        if (callback instanceof Callback) {
            nullableCallback = (Callback) callback;
        }

        if (null == nullableCallback) {
            LogHelper.error(TAG, "回调为空，不能换起会员弹窗");
            return;
        }

        // The check runs only after the callback is validated. When a modify-order exists, the
        // user sees a toast and the callback is never handed to a task.
        if(ModifyOrderDataCenter.getInstance().hasModifyOrder()){
            LogHelper.info(TAG, "扫码点餐接单前修改订单，不支持修改会员信息");
            ToastUtils.show("暂不支持修改会员信息");
            return;
        }

        VipCardTask task = new VipCardTask(nullableCallback);

        task.execute();
    }
}
