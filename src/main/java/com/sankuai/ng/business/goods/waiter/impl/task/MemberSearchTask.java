/*
 * Saves the current order and then starts member login for it. execute reports monitoring events
 * and stops with a toast when the network is down or a modify-order exists. Otherwise it builds an
 * OrderSaveParam with loading, order update, error toasts and global error handling on, and passes
 * it to submitOrder. The save result reaches applyMemberToOrder through MemberSearchConsumer. That
 * method opens the member login page with the order converted to OrderTO only when the result is
 * true.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.utils.PageUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class MemberSearchTask extends BaseTask {
    private static final String TAG = "OnMemberTask";

    public MemberSearchTask(Callback callback) {
        super.callback = callback;
    }

    public void execute() {
        MonitorHelper.reportEvent("点击会员，搜索会员");
        CartReportHelper.reportClick("");

        if (!StorageUtils.isNetworkAvailable(ActivityUtils.getContext())) {
            ToastUtils.show("当前网络不可用，请检查你的网络设置");
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "当前网络不可用", (Throwable) null);
            return;
        }
        // 存在修改中的订单时，不支持修改会员信息
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "扫码点餐接单前修改订单，不支持修改会员信息");
            ToastUtils.show("暂不支持修改会员信息");
            return;
        }
        // 构建接口请求实体类
        // 构建请求回调并执行
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setUpdateOrder(true)
                .setSilence(false)
                .setToastError(true)
                .setDoGlobalError(true)
                .setOnSuccess(new MemberSearchConsumer(this))
                .build();
        // 发送请求
        submitOrder(param);
    }

    /**
     * A null result counts as failure, the same as false. A missing order or base is logged as an
     * error, and no toast or navigation follows.
     */
    void applyMemberToOrder(Boolean aBoolean) {
        // 获取当前订单信息
        Order order = OrderDataCenter.getInstance().getOrder();
        // 跳转会员模块的登录页面
        if (order == null || order.getBase() == null) {
            LogHelper.error(TAG, "会员登录异常，订单数据为空");
        } else if (aBoolean != null && aBoolean) {
            PageUtil.jumpToMemberLogin(((OrderTO) ConverterFactory.getOrderConverter().to(order)).getOrder());
        } else {
            ToastUtils.show("");
        }
    }
}
