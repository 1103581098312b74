package com.sankuai.ng.deal.onaccount.sdk;

import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 挂帐业务接口
 *
 */
public interface OnAccountService {

    /**
     * 根据挂账人id查询挂账账户详情
     *
     * @param id 挂账人Id
     * @return 挂账账户详情
     */
    Observable<OnAccountDetail> getOnAccountDetail(long id);

    /**
     * 通过挂账ID校验挂账密码(密码经MD5处理后提交)
     *
     * @param pay      挂账支付方式信息
     * @param id       挂账ID
     * @param password 挂账密码
     * @return 挂账支付结果
     */
    Observable<OnAccountPayResult> payWithOnAccount(OrderPay pay, long id, String password);

    /**
     * 取消挂账预支付
     *
     * @param request 取消挂账支付请求参数
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> cancelPayment(OnaccountPayCancelReq request);

    /**
     * 挂账预支付
     *
     * @param request 挂账支付请求参数
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> prePay(OnaccountPrePayReq request);

    /**
     * 挂账预支付
     *
     * @param request 挂账支付请求参数
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> prePayChecked(OnaccountPrePayReq request, boolean checked);

    /**
     * 执行挂账核销
     *
     * @param orderId   订单ID
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> writeOff(String orderId, int serviceId);

    /**
     * 执行挂账支付
     *
     * @param subjectId 挂账人
     * @param orderId   订单号
     * @param payed     需要支付金额
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> prePayBySubject(String orderId, long subjectId, long payed, boolean checked);

    /**
     * 将订单中已有的挂账支付方式，重新发送到服务端
     *
     * @param orderId 订单号
     * @param pay     支付方式
     * @return 操作结果
     */
    Observable<OnAccountOperationResult> prePayByOrder(String orderId, OrderPay pay);

    /**
     * 获取挂账人和挂账人企业信息列表
     *
     * @param keyword  筛选关键字
     * @param pageNo   页码
     * @param pageSize 每页数量
     * @return 挂账人列表
     */
    Observable<OnAccountList> getOnAccountList(String keyword, Integer pageNo, Integer pageSize);

    /**
     * 查询支付流水信息
     *
     * @param tradeNos 流水单号集合
     * @return 响应结果
     */
    Observable<PayQueryResp> queryPayments(List<String> tradeNos);

    /**
     * 执行挂账核销并返回核销结果
     *
     * @param orderId 订单ID
     * @return 核销结果
     */
    Observable<OnlinePayResp> writeOffChecked(String orderId, int serviceId);
}
