/*
 * Converts one POS payment method into a PayConfig. Plain fields such as names, level codes,
 * currency data and exchange rate are copied. Code fields are resolved through the getType lookups
 * of PayConfigStatusEnum, PaymentCodeType, PaymentFormType and PayModeEnum, and integer flags
 * become booleans by comparison with 1. Five nested objects (goods coupon, voucher, system
 * attributes, icon and own attributes) are delegated via convertOne to the converters held in
 * fields. PosPaymentsConverter calls it for each entry of the payment list.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.config.sdk.pay.PayModeEnum;
import com.sankuai.ng.config.sdk.pay.PaymentCodeType;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.ng.config.sdk.pay.GoodsCoupon;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.config.sdk.pay.PayChannelConfig;
import com.sankuai.ng.config.sdk.business.PaymentIcon;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;

final class PosPaymentConverter implements Converter2 {
    /**
     * Each child converter is built once with this converter and reused for every payment. The
     * voucher converter in turn owns the time-limit and rule converters it needs, so this class
     * only wires the top level.
     */
    private PaymentIconConverter paymentIconConverter = new PaymentIconConverter();
    private VoucherConverter2 voucherConverter = new VoucherConverter2();
    private OwnPaymentAttrConverter ownPaymentAttrConverter = new OwnPaymentAttrConverter();
    private SystemAttrConverter systemAttrConverter = new SystemAttrConverter();
    private GoodsCouponConverter goodsCouponConverter = new GoodsCouponConverter();

    @Override
    public Object convert(Object source) {
        // A null source passes the cast, then fails with NullPointerException at the first getter
        // in toPosPayment. A source of another type fails here with ClassCastException.
        return toPosPayment(((PosPaymentTO) source));
    }

    public final PayConfig toPosPayment(PosPaymentTO to) {
        // Every == 1 comparison turns an integer flag into a boolean that is true only for exactly
        // 1, so getCanInvoice() of 1 gives canInvoice true while 0 or 2 give false. canChange,
        // dcHelperManualRecord and voucherCategoryId skip that comparison and reach the builder
        // unchanged. Each nested result from convertOne is cast to the type its builder method
        // takes, which matches what the paired converter builds.
        PayConfig config = new PayConfig.PayConfigBuilder()
                .withNo(Integer.valueOf(to.getNo()))
                .withName(to.getName())
                .withFirstLevelCode(to.getFirstLevelCode())
                .withFirstLevelName(to.getFirstLevelName())
                .withSecondLevelCode(to.getSecondLevelCode())
                .withSecondLevelName(to.getSecondLevelName())
                .withType(to.getType())
                .withStatus(PayConfigStatusEnum.getType(to.getStatus()))
                .withCanInvoice(to.getCanInvoice() == 1)
                .withCanRealReceive(to.getCanRealReceive() == 1)
                .withCanRepayment(to.getCanRepayment() == 1)
                .withCanDeposit(to.getCanDeposit() == 1)
                .withCanRisePoints(to.getCanRisePoints() == 1)
                .withCustom(to.getCustom() == 1)
                .withCanGivenBalanceRealReceive(to.getCanGivenBalanceRealReceive() == 1)
                .withCanPointsDeductionRealReceive(to.getCanPointsDeductionRealReceive() == 1)
                .withCouponRealReceiveType(to.getCouponRealReceiveType() == 1)
                .withDcHelperDisplay(to.getDcHelperDisplay() == 1)
                .withTypeCode(PaymentCodeType.getType(to.getTypeCode()))
                .withPosDisplay(to.getPosDisplay() == 1)
                .withDeleted(to.getDeleted() == 1)
                .withPaymentForm(PaymentFormType.getType(to.getPaymentForm()))
                .withGoodsCoupon((GoodsCoupon) convertOne(to.getGoodsCoupon(), goodsCouponConverter))
                .withCanReceiveDeposit(to.getCanReceiveDeposit() == 1)
                .withMonetaryUnit(to.getMonetaryUnit())
                .withMonetaryCode(to.getMonetaryCode())
                .withMonetarySymbol(to.getMonetarySymbol())
                .withExchangeRate(to.getExchangeRate())
                .withCanBuyGiftCard(to.getCanBuyGiftCard() == 1)
                .withVoucher((Voucher) convertOne(to.getVoucherTO(), voucherConverter))
                .withDcHelperMemberRights(to.getDcHelperMemberRights() == 1)
                .withOnlinePay(PayModeEnum.getType(to.getOnlinePay()))
                .withSystemAttr((PayChannelConfig) convertOne(to.getSystemAttrTO(), systemAttrConverter))
                .withPaymentIcon((PaymentIcon) convertOne(to.getPaymentIconTO(), paymentIconConverter))
                .withOwnPaymentAttr((PayConfigDetail) convertOne(to.getOwnPaymentAttrTO(), ownPaymentAttrConverter))
                .withCanManualRecord(to.getCanManualRecord() == 1)
                .withCanChange(to.getCanChange())
                .withDcHelperManualRecord(to.getDcHelperManualRecord())
                .withVoucherCategoryId(to.getVoucherCategoryId())
                .build();
        return config;
    }
}
