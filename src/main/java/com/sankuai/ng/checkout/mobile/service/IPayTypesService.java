/*
 * Contract for the service that loads a shop's pay types, binds them into list rows and starts
 * payment for an order. Its methods fall into four groups: loading (updatePayTypes, addPayTypes),
 * row binding, starting payment through a FragmentManager with an Action callback (tryPay,
 * showPayDialog, confirmPay), and yes/no queries about lock state, progress and terminal
 * capabilities.
 */
package com.sankuai.ng.checkout.mobile.service;

import android.support.v4.app.FragmentManager;

import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

/**
 * Description: 支付类型业务服务
 *
 */

public interface IPayTypesService {
    /**
     * 加载所有支付类型
     */
    void updatePayTypes(final List<PayConfig> shopPayTypes, final PayConfig sPayConfig);

    /**
     * 处理支付类型item绑定
     *
     * @param holder view holder
     * @param data   数据
     */
    void bindPayType(BaseRecyclerAdapter.ViewHolder holder, OrderPayBean data);

    /**
     * Reports whether pay types can currently be used. The rule behind the answer belongs to the
     * implementation.
     */
    boolean isPayTypesEnabled();

    /**
     * 选择支付类型，前置条件判断，并尝试支付
     */
    boolean tryPay(FragmentManager fManager, long orderId, io.reactivex.functions.Action callback);

    /**
     * 是否支付面板正在展示
     */
    boolean isPayInProgress();

    /**
     * 是否正在加载支付方式或支付正在处理中
     */
    boolean isPayLoaded();

    /**
     * 是否支持银行卡支付
     */
    boolean isSupportBankCardPay();

    /**
     * 是否支付锁定
     */
    boolean isPayLocked();

    /**
     * 显示支付面板
     */
    void showPayDialog(FragmentManager fManager, OrderPay order, io.reactivex.functions.Action callback);

    /**
     * 显示支付弹层
     */
    void confirmPay(FragmentManager fManager, OrderPay pay, io.reactivex.functions.Action callback);

    /**
     * 按终端能力加入银行卡类支付方式
     */
    void addPayTypes(List<PayConfig> payConfigs, PayConfig bankCardConfig);

    /**
     * 自留地开关能否打开
     */
    boolean isDcHelperSupported();

    /**
     * 是否支持SmartPay
     */
    boolean isSupportSmartPay();

    /**
     * 是否支持线上支付
     */
    boolean isSupportOnlinePay();

    /**
     * 是否支持CRM支付
     */
    boolean isSupportCrmPay();

}
