package com.sankuai.sjst.rms.ls.sdk.paycashier;

import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.ConfirmPayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.HandleUpdatePayBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.sql.SQLException;
import java.util.List;

/**
 * 统一收银接口
 *
 */
public interface PayCashierInterface {


    /**
     * 预支付钱包
     *
     * @param payCashierContext 订单信息
     * @return PrePayResultBO
     * @throws SQLException sql exception
     */
    PrePayResultBO prePay(PayCashierContext payCashierContext,
                          List<PayItemDO> originalPayItems) throws SQLException;

    /**
     * 实支付钱包
     *
     * @param payCashierContext 订单信息
     * @return ConfirmPayResultBO
     * @throws SQLException SQLException
     */
    ConfirmPayResultBO confirmPay(PayCashierContext payCashierContext) throws SQLException;


    /**
     * 预退款
     *
     * @param payCashierContext 订单信息
     * @throws SQLException SQLException
     */
    void preRefund(PayCashierContext payCashierContext) throws SQLException;


    /**
     * 实退款
     *
     * @param payCashierContext 订单信息
     * @return ConfirmPayResultBO
     * @throws SQLException SQLException
     */
    ConfirmPayResultBO refundPay(PayCashierContext payCashierContext) throws SQLException;

    /**
     * 确认退款 (退款返回成功但是子单未退款进行回调)
     *
     * @param payCashierContext 订单信息
     * @return 退款结果
     * @throws SQLException SQLException
     */
    ConfirmPayResultBO confirmRefund(PayCashierContext payCashierContext) throws SQLException;

    /**
     * 查询订单支付状态
     *
     * @param payCashierContext 订单信息
     * @param localOrderVersionChanged 本地订单版本是否变更
     * @return 返回需要更新的订单、支付信息、优惠信息
     * @throws SQLException SQLException
     */
    HandleUpdatePayBO querySaaSPayStatus(PayCashierContext payCashierContext, boolean localOrderVersionChanged) throws SQLException;
}
