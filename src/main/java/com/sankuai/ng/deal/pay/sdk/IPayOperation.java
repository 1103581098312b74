package com.sankuai.ng.deal.pay.sdk;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.bean.ForeignCurrencyInfo;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.bean.PayingAndRefundingBean;
import com.sankuai.ng.deal.pay.sdk.interfaces.RevocationCallback;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 支付操作接口类
 */
public interface IPayOperation {

    /**
     * Payment category that revokePayments and revokePaymentsWithCallback use to choose how a
     * batch is revoked. Those calls take this category together with a list of payment cids.
     * Default is a real constant, separate from the named categories. Adding a constant means
     * every implementation that branches on this type needs a case for it. Reordering the
     * constants changes their ordinal values for anything that depends on them.
     */
    enum RevocationType {

        /**
         * 会员卡支付
         */
        MemberPay,

        /**
         * 礼品卡支付
         */
        GiftCardPay,

        /**
         * 代金券支付
         */
        CouponPay,

        /**
         * 挂账支付
         */
        OnAccountPay,

        /**
         * 储值支付
         */
        DepositPay,

        /**
         * 三方支付
         */
        ThirdPay,

        /**
         * 默认支付
         */
        Default
    }

    /**
     * 根据支付类型创建支付
     *
     * @param payType   支付类型
     * @param amount    支付金额
     */
    Observable<OfflineVoucherPayResp> payOfflineVoucher(int payType, int orderId, int amount);

    /**
     * 退款
     *
     * @param orderPay 订单中的支付方式
     */
    Observable<OnlinePayRefundResult> refundOrderPay(OrderPay orderPay);

    /**
     * 第三方接口支付
     *
     * @param orderPay 订单支付方式
     * @param orderId  订单ID
     */
    Observable<ThirdOwnPayResp> payThirdOwn(OrderPay orderPay, long orderId);

    /**
     * 挂账优惠计算支付金额
     *
     * @param orderDiscount  优惠信息
     * @param payType        挂账支付类型ID
     */
    Observable<Boolean> applyDiscountToPay(OrderPay newTarget, OrderDiscount orderDiscount, long payType);

    /**
     * 营销优惠切换，更新支付方式实付金额
     */
    Observable<Boolean> updatePayState(OrderPay tempOrder, boolean isAllPay, int target);

    /**
     * 根据类型进行批量撤销
     *
     * @param type      支付类型
     * @param paymentIds 支付cid列表
     * @return 最新Order
     */
    Observable<com.sankuai.ng.deal.data.sdk.bean.order.Order> revokePayments(RevocationType type, List<String> paymentIds);

    /**
     * Same inputs as revokePayments, plus a RevocationCallback, and it also yields an Order. The
     * ids are payment cids passed as strings, the same form cancelPaymentsByIds uses. A caller
     * that holds a long cid for removePayById has to convert it first. Keep this overload and
     * revokePayments in step when the set of RevocationType values changes, because both take the
     * same category.
     */
    Observable<com.sankuai.ng.deal.data.sdk.bean.order.Order> revokePaymentsWithCallback(RevocationType type, List<String> paymentIds, RevocationCallback callback);

    /**
     * 处理退款结果
     *
     * @return Observable<OnlinePayRefundResult>
     */
    Observable<OnlinePayRefundResult> handleRefundResult(OnlinePayRefundResult refundInfo);

    /**
     * 处理支付结果
     */
    Observable<OnlinePayResult> handlePayResult(OnlinePayResult orderPayRes);

    /**
     * 处理支付结果
     */
    Observable<OnlinePayResult> handlePayResultWithType(OnlinePayResult orderPayRes, int orderType);

    /**
     * 获取在线支付参数
     */
    Observable<OnlinePaySdkParam> getOnlinePayParam(String tradeNo);

    /**
     * 检查支付状态
     *
     * @param type    支付frontType
     */
    Observable<Boolean> checkPayStatus(String tradeNo, int type);

    /**
     * 调起线上支付
     */
    Observable<OnlinePayResult> payOnline(String authCode, long totalFee);

    /**
     * 获取支付TradeNo
     */
    Observable<String> getPayTradeNo(String authCode, long totalFee, int paytype);

    /**
     * 检查支付码
     */
    Observable<Boolean> verifyPayCode(String authCode, long payType, String tradeNo);

    /**
     * 调起线上支付
     */
    Observable<OnlinePayResult> payOnlineWithOptions(String authCode, long totalFee, boolean isReqMedia, boolean isUpload);

    /**
     * 查询线上支付结果
     *
     * @param tradeNo           支付流水号
     * @param payTraceNo        支付流水号
     */
    Observable<OnlinePayResult> queryOnlinePay(String tradeNo, String payTraceNo);

    /**
     * 查询线上支付结果
     *
     * @param tradeNo           支付流水号
     * @param payTraceNo        支付流水号
     * @param payType 支付方式
     */
    Observable<OnlinePayResult> queryOnlinePayWithType(String tradeNo, String payTraceNo, int payType);


    /**
     * 退款
     */
    Observable<OnlinePayRefundResult> refundOnline(String tradeNo, String refundTradeNo, long refundAmount, String refundDesc);

    /**
     * Takes payment cids as strings and yields an Order, like revokePayments, but takes no
     * RevocationType, so the caller does not pick a payment category. Id and number types differ
     * across this interface. Cids are List<String> here and long in removePayById. Order ids are
     * int in payOfflineVoucher and createOrderByPay, long in payThirdOwn and String in
     * isPayCompleted. Trade numbers are String everywhere except the int tradeNo of
     * createOrderByPay.
     */
    Observable<com.sankuai.ng.deal.data.sdk.bean.order.Order> cancelPaymentsByIds(List<String> cids);

    /**
     * 重置支付状态
     */
    void reset();

    /**
     * 批量设置支付金额
     *
     * @param frontType       FrontType
     * @param payMoneyCentAmount 支付方式金额
     */
    void setPayAmount(int frontType, long payMoneyCentAmount);

    /**
     * 设置外币支付金额
     * @param payMoneyCentAmount 支付方式金额
     */
    void setForeignPayAmount(int payTypeId, long payMoneyCentAmount, ForeignCurrencyInfo foreignCurrencyInfo);


    /**
     * 根据cid删除支付方式
     *
     * @param cid 支付方式cid
     */
    void removePayById(long cid);

    /**
     * 设置订单支付状态
     *
     * @param payStatus 支付状态
     */
    void setPaying(boolean payStatus);

    /**
     * 该支付类型是否可用
     *
     * @param payType 支付类型
     * @return true 可用，false 不可用
     */
    boolean isPayTypeSupported(int payType);

    /**
     * 订单是否可支付
     *
     * @param order 订单
     * @return true 可以，false 不可以
     */
    boolean canPayOrder(com.sankuai.ng.deal.data.sdk.bean.order.Order order);

    /**
     * 根据主键Id查询支付方式
     *
     * @param id 主键Id
     * @return OrderPayBean
     */
    OrderPay findPayById(long id);

    /**
     * 更新支付方式
     *
     * @param bean OrderPayBean
     */
    OrderPay updatePay(OrderPay bean);

    /**
     * 创建OrderBean
     *
     * @param orderId      OrderID
     * @param orderDisPlayId OrderDisPlayID
     * @param tradeNo        OrderNo
     * @return OrderBean
     */
    Observable<com.sankuai.ng.deal.data.sdk.bean.order.Order> createOrderByPay(int orderId, int orderDisPlayId, int tradeNo);

    /**
     * 保存退款结果
     */
    Observable<OnlinePayRefundResult> saveRefundResult(OnlinePayRefundResult orderPay);

    /**
     * 保存线上支付结果
     */
    Observable<OnlinePayResult> saveOnlinePayResult(OnlinePayResult orderPayRes);

    /**
     * 按类型保存线上支付结果
     */
    Observable<OnlinePayResult> saveOnlinePayResultWithType(OnlinePayResult orderPayRes, int payType);

    /**
     * 获取支付结果
     */
    Observable<OnlinePayResult> getOnlinePayResult(String tradeNo);

    /**
     * 查询订单支付是否完成
     */
    Observable<Boolean> isPayCompleted(String orderId, long payAmount);

    /**
     * 获取退款结果
     */
    Observable<OnlinePayRefundResult> getRefundResult(String tradeNo, String payMethod);

    /**
     * 根据订单获取支付
     */
    List<OrderPay> getPaysByOrder(com.sankuai.ng.deal.data.sdk.bean.order.Order bean);

    /**
     * 移除支付
     */
    void removePayType(int paymentType);

    /**
     * 检查是否有未执行的支付
     */
    boolean hasUnfinishedPay();

    /**
     * 转换支付
     */
    OrderPay convertPay(OrderPay payments);

    /**
     * 查询离线到账支付类型
     */
    Observable<OfflineVoucherPayResp> queryOfflineVoucherPay(int payType, int payTypeId, int paytotal);

    /**
     * 取消支付
     */
    @Deprecated
    Observable<OnlinePayRefundResult> handleRefundResultLegacy(OnlinePayRefundResult payId);

    /**
     * 根据交易号获取退款
     */
    Observable<OnlinePayRefundResult> getRefundByTradeNo(String tradeNo);

    /**
     * 清除支付缓存
     */
    void clearPayCache();

    /**
     * 校验支付类型是不是合法的
     */
    boolean isPayTypeValid(int payType);

    /**
     * 拷贝一份支付
     */
    OrderPay copyPay(OrderPay src);

    /**
     * 根据支付交易单号查询支付
     *
     * @param tradeNo 交易单号
     * @return OrderPayBean
     */
    OrderPay findPayByTradeNo(String tradeNo);

    /**
     * 根据类型获取支付
     */
    List<OrderPay> getPaysByType(int targetPayType);

    /**
     * 清空所有支付记录
     */
    void clearPays();

    /**
     * 获取某个状态的支付方式
     *
     * @param payStatus 支付状态
     * @return List<OrderPayBean>
     */
    List<OrderPay> getPaysByStatus(int payStatus);

    /**
     * 保存到缓存
     */
    void refreshPays();

    /**
     * 支付列表添加数据
     */
    void addPay(OrderPay orderPay);

    /**
     * 删除支付方式
     *
     * @param tradeNo 交易单号
     */
    void removePayByTradeNo(String tradeNo);

    /**
     * 根据支付类型获取支付方式个数
     *
     * @param payType 支付类型
     * @return 支付方式个数
     */
    int getPayCountByType(int payType);

    /**
     * 根据支付单号获取支付
     *
     * @param code 支付单号
     * @return OrderPayBean
     */
    OrderPay getPayByCode(String code);

    /**
     * 刷新从数据库中加载数据
     */
    void flushPays();

    /**
     * 更新支付方式
     *
     * @param orderPay 支付方式
     */
    void updatePayRecord(OrderPay orderPay);

    /**
     * 获取所有支付方式的ID列表
     *
     * @return List<Integer>
     */
    List<Integer> getPayTypeIds();

    /**
     * 删除支付方式
     *
     * @param payment 需要删除的支付方式
     */
    void deletePay(OrderPay payment);

    /**
     * 判断交易号是否存在
     *
     * @param payCode 支付单号
     * @return boolean
     */
    boolean isTradeNoExists(String payCode);

    /**
     * 判断支付方式是否可退款
     *
     * @param target 支付方式
     * @return boolean
     */
    Observable<Boolean> checkPayRefundable(OrderPay target);

    /**
     * 获取所有支付方式
     *
     * @return List<OrderPayBean>
     */
    List<OrderPay> getAllPays();

    /**
     * 根据支付交易号取消支付
     *
     * @param tradeNo 支付交易号
     */
    void cancelPayByTradeNo(String tradeNo);

    /**
     * 获取未完成的支付列表
     *
     * @return List<OrderPayBean>
     */
    List<OrderPay> getPendingPays();

    /**
     * Returns the paying and refunding state together as one bean in a single synchronous call.
     * The separate isPayInProgress and isRefundInProgress queries answer the same questions one at
     * a time and return z values, not plain results. Callers that need both states at one point in
     * time should use this method instead of combining two separate queries.
     */
    PayingAndRefundingBean getPayingAndRefundingState();

    /**
     * 获取当前支付
     *
     * @return OrderPayBean
     */
    OrderPay getCurrentPay();

    /**
     * 获取已支付金额
     *
     * @return long
     */
    long getPaidAmount();

    /**
     * 是否完成支付
     */
    boolean isPaymentComplete();

    /**
     * 获取支付数量
     *
     * @return int
     */
    int getPayCount();

    /**
     * 获取正在退款中的支付列表
     *
     * @return List<OrderPayBean>
     */
    List<OrderPay> getRefundingPays();

    /**
     * 获取支付成功列表
     *
     * @return List<OrderPayBean>
     */
    List<OrderPay> getSuccessPays();

    /**
     * 获取支付失败列表
     *
     * @return List<OrderPayBean>
     */
    List<OrderPay> getFailedPays();

    /**
     * 是否有外币支付
     *
     * @return boolean
     */
    boolean hasForeignPay();

    /**
     * 获取支付状态码
     *
     * @return Observable<Integer>
     */
    Observable<Integer> getPayStatusCode();

    /**
     * 是否正在支付中
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isPayInProgress();

    /**
     * 是否正在退款中
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isRefundInProgress();

    /**
     * 支付是否完成
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isPayFinished();
}
