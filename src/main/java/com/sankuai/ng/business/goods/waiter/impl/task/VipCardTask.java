/*
 * Checks the cart items, then opens the member detail page for the current order's vip card.
 * execute shows loading and runs checkItemValid on the io scheduler, observing results on the
 * ThreadUtils scheduler. Each result first closes loading through VipCardSuccessConsumer. map then
 * checks the order's vip card id, and its outcome goes to openMemberDetail. Stream errors go to
 * onFailure, which also closes loading and shows a toast.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import android.text.TextUtils;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import lombok.SneakyThrows;

/**
 * 校验会员登录状态后跳转会员详情页
 */
public class VipCardTask extends BaseTask {
    /**
     * The code sent to the callback when the order has no logged-in member; it is not changed in
     * this class.
     */
    int errorCode = -1;

    public VipCardTask(Callback callback) {
        super.callback = callback;
    }

    public void execute() {
        showLoading("");

        ServiceLocator.getService(IOrderFlowService.class)
                .checkItemValid(ToggleOptions.builder().setShowStock(false).build())
                // 异步执行
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .toObservable()
                // 获取信息结束，关闭loading
                .doOnNext(new VipCardSuccessConsumer(this))
                // 检查当前订单是否存在会员信息
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NotNull Boolean aBoolean) throws Exception {
                        Order order = OrderDataCenter.getInstance().getOrder();
                        // A missing order or base maps to true, so openMemberDetail runs and its
                        // own vip card id check decides. Only an existing order with a vip card id
                        // of 0 or below maps to false.
                        if (order == null || order.getBase() == null || order.getBase().getVipCardId() > 0) {
                            return true;
                        }
                        ToastUtils.show("当前会员已退出登录");
                        callback.onError(errorCode, "当前会员已退出登录");
                        return false;
                    }
                })
                .subscribe(new VipCardNavigateConsumer(this), new VipCardErrorConsumer(this));
    }

    /**
     * 返回数据时，关闭菊花。
     */
    @SneakyThrows
    void hideLoading(Boolean aBoolean) {
        // The Boolean is ignored. Loading closes on every emitted value, before map runs.
        dismissLoading();
    }

    /**
     * 跳转会员详情页
     */
    @SneakyThrows
    void openMemberDetail(Boolean aBoolean) {
        // Unboxing happens here. False stops at this point because map has already shown the
        // logged-out toast.
        if (!aBoolean) {
            return;
        }

        // The order is read again here instead of reusing what map saw. A missing order gives 0
        // and takes the else branch.
        long vipCardId = getVipCardId();
        if (vipCardId > 0) {
            LogHelper.debug("" + vipCardId);

            new com.sankuai.waimai.router.common.PageRequest(ActivityUtils.getContext(), "/mobile/member/detail")
                    .putExtra("key_card_id", vipCardId)
                    .start();
        } else {
            ToastUtils.show("");
        }
    }

    /**
     * 请求数据后，处理异常信息
     */
    @SneakyThrows
    final void onFailure(Throwable e) {
        dismissLoading();
        String msg = "";
        // Only an ApiException supplies a message. Any other error is logged and toasted without
        // one.
        if (e instanceof ApiException) {
            msg = ((ApiException) e).getErrorMsg();
        }
        LogHelper.logError("", e);
        ToastUtils.show(TextUtils.isEmpty(msg) ? "" : msg);
    }

    private long getVipCardId() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return 0;
        }
        return order.getBase().getVipCardId();
    }
}
