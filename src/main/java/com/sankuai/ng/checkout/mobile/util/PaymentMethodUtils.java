/*
 * Decides which payment methods the mobile checkout offers and prepares an order's pay and
 * discount rows for display. isPayTypeEnabled and isPayConfigSupported are ordered rule chains
 * where the first matching rule decides, so moving a check changes results. getAvailablePayConfigs
 * walks every config, keeps enabled and supported ones, rewrites known configs to ICBC, SPDB or a
 * scan entry, and passes the list to aggregatePayConfigs; getDcHelperPayConfigs filters that
 * output. getOrderPayBeans and getDiscountBeans strip rows from lists built by MobilePayHelper,
 * and getRelatedPayBeans collects child, trade or refund records for one pay.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.annimon.stream.Stream;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentMethodUtils {

    private static final String TAG = "l";

    /**
     * 判断支付方式是否有效
     *
     * @param payTypeId 支付方式
     * @return true 有效 false 无效
     * @see PaymentMethodUtils#getAvailablePayConfigs()
     */
    public static boolean isPayTypeEnabled(int payTypeId) {
        // An id with no matching config is never enabled.
        PayConfig payConfig = MobilePayTypeHelper.findPayConfigByType(payTypeId);
        if (payConfig == null) {
            return false;
        }

        // 前台码牌优先判断
        if (PayHelper.isFrontDeskCodeConfig(payConfig)) {
            return true;
        }
        //已知支付方式可用
        if (MobilePayTypeHelper.isKnownPayConfig(payConfig)) {
            return true;
        }

        // 支付方式不可用：团购券，优惠券;
        if (PayHelper.isVoucherPaymentForm(payConfig)) {
            return false;
        }

        // 自定义支付方式、线下优惠可用
        if (PayHelper.isCustomType(payConfig)) {
            return true;
        }
        if (PayHelper.isDiscountCustomOffline(payConfig)) {
            return true;
        }
        // crm支付
        if (PayHelper.isCrmPayType(payTypeId)) {
            return true;
        }

        // 储值卡
        if (PayHelper.isChargeType(payTypeId)) {
            return true;
        }

        // 员工卡
        if (PayHelper.isCashierPayId(payTypeId)) {
            return true;
        }

        //第三方和其他
        if(PayHelper.isThirdOtherPayId(payTypeId)) {
            return true;
        }
        //顾客代点，仅在配置为展示时判断
        if (PayHelper.isMtPayType(payTypeId) && payConfig.getDcHelperDisplay()) {
            return MobilePayTypeHelper.isDcHelperSupported();
        }

        // 刷卡支付/POS支付
        if (PayHelper.isBankOrPos(payConfig)) {
            // Bank/POS depends on isSupportSmartPay, while smart receipt below depends on
            // isSupportOnlinePay.
            return MobilePayTypeHelper.isSupportSmartPay();
        }

        // 智能支付
        if (PayHelper.isSmartPosReceiptConfig(payConfig)) {
            // Smart receipt configs follow online-pay support, the same rule isPayConfigSupported
            // uses.
            return MobilePayTypeHelper.isSupportOnlinePay();
        }

        // 其他支付方式不可用
        return false;

    }

    /**
     * 获取当前可用支付方式
     *
     * @return 支付方式
     */
    public static List<PayConfig> getAvailablePayConfigs() {
        List<PayConfig> availablePayConfigList = new ArrayList<>();
        List<PayConfig> allPayConfigList = MobilePayTypeHelper.getAllPayConfigs();

        for (PayConfig payConfig : allPayConfigList) {
            // 支付方式状态
            if (!PayHelper.isEnabled(payConfig)) {
                LogHelper.info(TAG, "支付方式不可用:{}", payConfig);
                continue;
            }
            // 检测支付方式是否可用
            if (!isPayConfigSupported(payConfig)) {
                LogHelper.info(TAG, "不是服务员支持的支付方式:{}", payConfig);
                continue;
            }
            // 刷卡支付/POS支付不加入
            if (PayHelper.isBankOrPos(payConfig)) {
                continue;
            }

            // 已知的支付方式
            if (MobilePayTypeHelper.isKnownPayConfig(payConfig)) {
                // 未开启扫码支付
                if (!PayHelper.isPayStateEnabled()) {
                    LogHelper.info(TAG, "没有开启扫码支付:{}", payConfig);
                    continue;
                }
                // 直接加入
                if (PayHelper.isSystemAttrOne(payConfig)) {
                    availablePayConfigList.add(payConfig);
                    continue;
                }
                // 工商银行支付
                if (PayHelper.isIcbcType(payConfig.getNo())) {
                    // ICBC and SPDB configs are rebuilt through PayHelper's builder with their
                    // dedicated third-pay type ids.
                    PayConfig.PayConfigBuilder builder = PayHelper.toPayConfigBuilder(payConfig);
                    builder.withNo(PayTypeEnum.THIRD_PAY_ICBC_PAY.getTypeId());
                    availablePayConfigList.add(builder.build());
                    continue;
                }
                // 浦发银行支付
                if (PayHelper.isSpdbType(payConfig.getNo())) {
                    PayConfig.PayConfigBuilder builder = PayHelper.toPayConfigBuilder(payConfig);
                    builder.withNo(PayTypeEnum.THIRD_PAY_SPDB_PAY.getTypeId());
                    availablePayConfigList.add(builder.build());
                    continue;
                }

                // 其余统一转为扫码支付
                PayConfig.PayConfigBuilder builder = PayHelper.toPayConfigBuilder(payConfig);
                builder.withNo(PayTypeEnum.SCAN.getTypeId());
                builder.withName(com.sankuai.ng.consants.enums.PayTypeEnum.SCAN.getPayName());
                builder.withFirstLevelCode(com.sankuai.ng.consants.enums.PayTypeEnum.SCAN.getFirstLevelCode());
                availablePayConfigList.add(builder.build());
                continue;
            }
            // 会员积分不支持直接支付
            if (payConfig.getNo() == PayTypeEnum.CRM_POINT_PAY.getTypeId()) {
                LogHelper.info(TAG, "会员积分不支持直接支付:{}", payConfig);
                continue;
            }
            // MtPayType configs are accepted by isPayConfigSupported yet left out of this list.
            if (PayHelper.isMtPayType(payConfig.getNo())) {
                LogHelper.info(TAG, "不需要加入美团支付:{}", payConfig);
                continue;
            }

            availablePayConfigList.add(payConfig);

        }
        return MobilePayTypeHelper.aggregatePayConfigs(availablePayConfigList);
    }

    /**
     * 获取顾客代点支付方式
     */
    public static List<PayConfig> getDcHelperPayConfigs() {

        // Stream.ofNullable turns a null list into an empty stream; null entries and configs not
        // marked for helper display are dropped.
        return Stream.ofNullable(getAvailablePayConfigs())
                .filter(payConfig -> payConfig != null &&
                        payConfig.getDcHelperDisplay())
                .toList();

    }

    /**
     * 检测支付方式是否可用
     *
     * @param payConfig 支付方式配置
     * @return true可用 false 不可用
     */
    public static boolean isPayConfigSupported(PayConfig payConfig) {
        // Unlike isPayTypeEnabled, this chain works on the config itself and rejects bank/POS
        // outright.
        if (payConfig == null) {
            return false;
        }
        //自定义支付方式
        if (PayHelper.isCustomType(payConfig)) {
            return true;
        }
        //线下优惠
        if (PayHelper.isDiscountCustomOffline(payConfig)) {
            return true;
        }
        //前台码牌
        if (PayHelper.isFrontDeskCodeConfig(payConfig)) {
            return true;
        }
        //已知支付方式
        if (MobilePayTypeHelper.isKnownPayConfig(payConfig)) {
            return true;
        }
        // 会员集成未开启时的crm支付
        if (!LoyaltyPayUtils.isLoyaltyIntegrateEnabled() && PayHelper.isCrmPayType(payConfig.getNo())) {
            return true;
        }
        // 团购，优惠券
        if (PayHelper.isVoucherPaymentForm(payConfig)) {
            return false;
        }
        //储值
        if (PayHelper.isChargeType(payConfig.getNo())) {
            return true;
        }
        //员工卡
        if (PayHelper.isCashierPayId(payConfig.getNo())) {
            return true;
        }
        //团购
        if (PayHelper.isGroupType(payConfig.getNo())) {
            return false;
        }

        //顾客代点
        if (PayHelper.isMtPayType(payConfig.getNo())) {
            return true;
        }

        // 刷卡支付/POS支付
        if (PayHelper.isBankOrPos(payConfig)) {
            return false;
        }

        // 智能支付
        if (PayHelper.isSmartPosReceiptConfig(payConfig)) {
            return MobilePayTypeHelper.isSupportOnlinePay();
        }
        // 三方和其他
        if (PayHelper.isThirdOtherPay(payConfig)) {
            return true;
        }
        //else
        return false;
    }

    /**
     * 获取支付方式实体列表
     *
     * @param order 订单
     * @return 支付方式实体
     */
    public static List<OrderPayBean> getOrderPayBeans(Order order) {
        // 构建合并后的列表
        List<OrderPayBean> payList = MobilePayHelper.mergeGroupPurchases(MobilePayHelper
                .mergeVoucherPays(MobilePayHelper.buildOrderPayBeans(order)));

        //未支付的团购券不展示
        Iterator<OrderPayBean> iterator = payList.iterator();

        // The list comes from buildOrderPayBeans, then voucher merging, then group-purchase
        // merging; group-type rows are then filtered in place through the iterator.
        while (iterator.hasNext()) {
            OrderPayBean orderPayBean = iterator.next();
            OrderPay pay = orderPayBean.orderPay;
            // A group pay is dropped unless it is PAID and every related refund pay is PAID too,
            // and a PAID one with no related refunds stays; e.g. a PAID pay whose refunds are one
            // PAID and one not PAID is removed.
            if (pay != null && PayHelper.isGroupType(pay.getPayType())) {
                if (pay.getStatus() != OrderPayStatusEnum.PAID) {
                    iterator.remove();
                } else {
                    // 关联退款中只要有一个不是已支付状态，就不展示
                    if (CollectionUtils.isEmpty(orderPayBean.relatedRefundsPays)) {
                        continue;
                    }
                    for (int i = 0; i < orderPayBean.relatedRefundsPays.size(); i++) {
                        if (orderPayBean.relatedRefundsPays.get(i).getStatus() != OrderPayStatusEnum.PAID) {
                            iterator.remove();
                            // Break right after removing, since the iterator allows only one
                            // remove per next call.
                            break;
                        }
                    }
                }
            }
        }

        return payList;
    }

    /**
     * 获取优惠的实体类（返回优惠列表）
     *
     * @param order 订单
     * @return 优惠列表
     */
    public static List<CouponAdapter.CouponItem2> getDiscountBeans(Order order) {

        // 构建合并后的列表
        List<CouponAdapter.CouponItem2> couponList = MobilePayHelper.buildCouponDiscounts(order);

        // 不展示 PLACE_PAYING 和 REFUNDING 状态的优惠
        Iterator<CouponAdapter.CouponItem2> iterator = couponList.iterator();
        // Null items are kept; a discount in PLACE_PAYING or REFUNDING status is removed and all
        // others stay.
        while (iterator.hasNext()) {
            CouponAdapter.CouponItem2 couponItem2 = iterator.next();
            if (couponItem2 != null) {
                if (couponItem2.discount.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING
                        || couponItem2.discount.getStatus() == OrderDiscountStatusEnum.REFUNDING) {
                    iterator.remove();
                }
            }
        }

        return couponList;
    }

    /**
     * 返回paybean关联的子paybean、refund
     *
     * @param payBean 支付方式
     * @return 关联支付方式
     */
    public static ArrayList<OrderPayBean> getRelatedPayBeans(OrderPayBean payBean) {
        // Every path returns this list, which stays empty when the bean has no relevant links.
        ArrayList<OrderPayBean> relatedPays = new ArrayList<>();

        //数据异常或者不满足关联条件直接返回
        if (!isPayBeanRelevant(payBean)) {
            return relatedPays;
        }
        //若有子pays,直接设置
        if (MobilePayHelper.addChildRecords(payBean, relatedPays)) {
            return relatedPays;
        }
        //若有组合支付类型，处理组合数据
        if (MobilePayHelper.addTradeRecords(payBean, relatedPays)) {
            return relatedPays;
        }
        // 所属退款
        MobilePayHelper.addRefundRecords(payBean, relatedPays);
        // The refund helper's result is not checked; the list is returned whether or not it added
        // anything.
        return relatedPays;
    }

    /**
     * 是否存在关联的支付记录
     *
     * @param payBean 支付方式
     * @return 是否存在关联的支付记录
     */
    public static boolean isPayBeanRelevant(OrderPayBean payBean) {
        // 入参及支付实体合法性判断
        if (payBean == null || payBean.orderPay == null) {
            return false;
        }

        // CRM store and gift card pays are relevant even without refunds.
        if (PayHelper.isCrmStorePayType(payBean.orderPay.getPayType())
                || PayHelper.isGiftCardType(payBean.orderPay.getPayType())) {
            return true;
        }

        //是否有所属退款
        if (hasRelatedRefunds(payBean)) {
            return true;
        }

        return false;
    }

    /**
     * 是否有所属退款
     *
     * @param payBean 支付方式
     * @return 是否有关联退款
     */
    public static boolean hasRelatedRefunds(OrderPayBean payBean) {
        // Expects a non-null bean and orderPay, which isPayBeanRelevant checks first; needs both
        // refund records and a matching pay type category.
        return !CollectionUtils.isEmpty(payBean.relatedRefundsPays)
                && PayHelper.isAnyPayTypeCategory(payBean.orderPay.getPayType());
    }

    /**
     * 获取支付方式展示名称
     *
     * @param payBean Paybean
     * @return 支付方式展示名称
     */
    public static String getPayDisplayName(OrderPayBean payBean) {
        // A null bean or pay yields an empty name rather than null.
        if (payBean != null && payBean.orderPay != null) {

            return MobilePayTypeHelper.getOrderPayLabel(payBean.orderPay);
        }
        return "";
    }

}
