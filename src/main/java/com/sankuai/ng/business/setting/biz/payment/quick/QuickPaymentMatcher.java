/*
 * Decides which locally stored PaymentType entries correspond to POS quick-payment entries.
 * matchesPosQuickPayment holds the single matching rule, filterPaymentTypes applies it for one POS
 * entry across a list, and collectMatchingPaymentTypes runs that filter for each POS entry in
 * order and joins the results. The cashierPay flag is passed unchanged through all three and only
 * matters in the cash case, where it picks between entries that share an id.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosQuickPaymentTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式匹配器
 * 用于匹配用户选择的支付方式和POS支付方式的对应关系
 */
public class QuickPaymentMatcher {
    
    public static final int SINGLE_PAYMENT = 0;
    public static final int GROUP_PAYMENT = 1;
    public static final int CASH_TYPE = 1;

    /**
     * 判断PaymentType是否匹配PosQuickPayment
     * @param paymentType 支付类型
     * @param posQuickPayment POS快捷支付配置
     * @param cashierPay 是否收银台支付
     * @return 是否匹配
     */
    public static boolean matchesPosQuickPayment(PaymentType paymentType, PosQuickPaymentTO posQuickPayment, boolean cashierPay) {
        if (paymentType == null || posQuickPayment == null) {
            return false;
        }
        
        // Group entries match on firstLevelCode alone, so one group entry can match several
        // payment types; any isGroupPayment value other than 0 or 1 falls through to false.
        if (posQuickPayment.isGroupPayment == GROUP_PAYMENT) {
            // 组支付：基于firstLevelCode匹配
            return posQuickPayment.firstLevelCode.equals(paymentType.firstLevelCode);
        } else if (posQuickPayment.isGroupPayment == SINGLE_PAYMENT) {
            // Cash entries also check the name: with cashierPay true only an id-1 entry named 现金支付
            // matches, with false only one named 现金, and any other id-1 name, such as 现金(钱正好),
            // matches neither.
            if(posQuickPayment.type == CASH_TYPE) {
                //根据id和名称区分现金支付、现金
                if ((paymentType.id == 1 && "现金支付".equals(paymentType.name) && cashierPay) || 
                        (paymentType.id == 1 && "现金".equals(paymentType.name) && !cashierPay)) {
                    return true;
                }
                return false;
            }
            //单支付：基于id匹配
            return posQuickPayment.type == paymentType.id;
        }
        return false;
    }

    /**
     * 从PaymentType列表中筛选匹配PosQuickPayment的项
     * @param paymentTypes 支付类型列表
     * @param posQuickPayment POS快捷支付配置
     * @param cashierPay 是否收银台支付
     * @return 匹配的支付类型列表
     */
    public static List<PaymentType> filterPaymentTypes(List<PaymentType> paymentTypes, PosQuickPaymentTO posQuickPayment, boolean cashierPay) {
        List<PaymentType> matchedTypes = new ArrayList<>();
        for (PaymentType paymentType : paymentTypes) {
            if (matchesPosQuickPayment(paymentType, posQuickPayment, cashierPay)) {
                matchedTypes.add(paymentType);
            }
        }
        return matchedTypes;
    }

    /**
     * 从PosQuickPayment列表中，收集所有匹配PaymentType列表的支付类型
     * 每个PosQuickPayment按序去匹配PaymentType列表，得到支付方式列表，最终汇总成一个列表返回
     * @param posQuickPayments POS快捷支付配置列表
     * @param paymentTypes 支付类型列表
     * @param cashierPay 是否收银台支付
     * @return 所有匹配的支付类型列表
     */
    public static List<PaymentType> collectMatchingPaymentTypes(List<PosQuickPaymentTO> posQuickPayments, 
                                                               List<PaymentType> paymentTypes, 
                                                               boolean cashierPay) {
        List<PaymentType> allMatchedTypes = new ArrayList<>();
        
        // 如果PosQuickPayment或PaymentType列表为空，直接返回空列表
        if (CollectionUtils.isEmpty(posQuickPayments) || CollectionUtils.isEmpty(paymentTypes)) {
            return allMatchedTypes;
        }
        
        // 遍历每个PosQuickPayment，收集所有匹配的支付类型
        for (PosQuickPaymentTO posQuickPayment : posQuickPayments) {
            // Results are appended per POS entry, so order follows the POS list first and the
            // payment type list second, and a payment type matched by two POS entries appears
            // twice.
            List<PaymentType> matchedTypes = filterPaymentTypes(paymentTypes, posQuickPayment, cashierPay);
            if (!CollectionUtils.isEmpty(matchedTypes)) {
                allMatchedTypes.addAll(matchedTypes);
            }
        }
        
        return allMatchedTypes;
    }
}
