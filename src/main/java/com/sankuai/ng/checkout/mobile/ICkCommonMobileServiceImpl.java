package com.sankuai.ng.checkout.mobile;

import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.member.MemberDiscountProvider;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService;
import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.common.sdk.member.MemberDiscountHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberAssetDiscountType;

import java.util.List;

import io.reactivex.Observable;

/**
 * 收银通用服务（手机端）：the checkout pieces the member, cart and RN bridge modules share: requests
 * that the server may answer with a parallel-operation code, the pay types, and the member side of
 * an order.
 */
@ServiceInterface(interfaceClass = ICkCommonMobileService.class, key = "ICkCommonMobileService")
public class ICkCommonMobileServiceImpl extends MemberDiscountProvider implements ICkCommonMobileService {

    /**
     * A parallel-operation answer asks the waiter on the screen in front; a confirmed retry calls
     * the provider again with force 1.
     */
    @Override
    public <T> Observable<T> execute(ResultProvider<T> provider) {
        return RepeatPayHelper.executeWithTryWithDialog(provider, ActivityUtils.getCurrentActivity());
    }

    /**
     * 线上支付
     */
    @Override
    public boolean isPaySupported(int payType) {
        return MobilePayTypeHelper.isOnlineCapable(payType);
    }

    /**
     * 线下支付（收银及自定义线下支付）
     */
    @Override
    public boolean isRefundable(int refundType) {
        return PayHelper.isCashierOrOfflineType(refundType);
    }

    @Override
    public List<PayConfig> getPayConfigs() {
        List<PayConfig> payConfigs = MobilePayTypeHelper.getDisplayablePayConfigs(true);
        MobilePayTypeHelper.removeNonPaymentConfigs(payConfigs);
        return payConfigs;
    }

    /**
     * The asset rule of the member card in use; without one, member benefits are not limited.
     */
    @Override
    public int getAssetDiscountType() {
        CompleteCardInfoDTO cardInfo = MemberCacheManager.INSTANCE.getCardInfo();
        if (cardInfo == null || cardInfo.getRight() == null) {
            return MemberAssetDiscountType.NO_LIMIT;
        }
        return cardInfo.getRight().getAssetUseDiscountType();
    }

    @Override
    public List<OrderDiscount> getMemberDiscounts(Order order) {
        return getVipDiscounts(order);
    }

    @Override
    public boolean hasMemberBenefit(Order order) {
        return MemberDiscountHelper.hasAnyMemberDiscount(order);
    }

    /**
     * 是否使用了会员资产（会员卡余额、积分）支付
     */
    @Override
    public boolean hasMemberAssetPay(Order order) {
        return hasPaidPayment(order);
    }
}
