/*
 * Converts a voucher transfer object into the SDK Voucher. Identifiers, title, income, start and
 * end times, audit fields and counters are copied, and the coupon type and period type codes are
 * resolved through CouponType.getType and PeriodType.getType. The POI id list is wrapped by
 * toUnmodifiableList. The time limit, cash rule and goods rule are each converted by a held child
 * converter through convertOne. PosPaymentConverter calls it for a payment's voucher.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;
import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.CouponType;
import com.sankuai.ng.config.sdk.pay.PeriodType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.sjst.rms.voucher.model.VoucherTO;
import com.sankuai.ng.config.sdk.pay.PayOptions;
import com.sankuai.ng.config.sdk.pay.PayItemScope;
import com.sankuai.ng.config.sdk.pay.GoodsVoucherRule;

final class VoucherConverter2 implements Converter2 {
    /**
     * The three child converters are created with this converter and reused for every voucher.
     * None of them keeps fields, so each conversion depends only on its argument.
     */
    private CouponTimeLimitConverter2 couponTimeLimitConverter = new CouponTimeLimitConverter2();
    private GoodsVoucherRuleConverter goodsVoucherRuleConverter = new GoodsVoucherRuleConverter();
    private CashVoucherRuleConverter cashVoucherRuleConverter = new CashVoucherRuleConverter();

    @Override
    public Object convert(Object source) {
        return toVoucher(((VoucherTO) source));
    }

    public final Voucher toVoucher(VoucherTO to) {
        // Only type and periodType are looked up through enums. status, conditionType and
        // periodShowStatus are handed to the builder as the getters return them, and each
        // convertOne result is cast to the type its builder method takes.
        Voucher config = new Voucher.VoucherBuilder()
                .withTemplateId(to.getTemplateId())
                .withOrgId(to.getOrgId())
                .withTitle(to.getTitle())
                .withType(CouponType.getType(to.getType()))
                .withIncome(to.getIncome())
                .withPeriodType(PeriodType.getType(to.getPeriodType()))
                .withStartTime(to.getStartTime())
                .withEndTime(to.getEndTime())
                .withTimeLimit((PayOptions) convertOne(to.getTimeLimit(), couponTimeLimitConverter))
                .withPoiIdList(toUnmodifiableList(to.getPoiIdList()))
                .withOverlayNum(to.getOverlayNum())
                .withConditionType(to.getConditionType())
                .withAmountCondition(to.getAmountCondition())
                .withSourceNote(to.getSourceNote())
                .withStatus(to.getStatus())
                .withCreatedPoiId(to.getCreatedPoiId())
                .withCashVoucherRule((PayItemScope) convertOne(to.getCashVoucherRuleTO(), cashVoucherRuleConverter))
                .withGoodsVoucherRule((GoodsVoucherRule) convertOne(to.getGoodsVoucherRuleTO(), goodsVoucherRuleConverter))
                .withCreatedTime(to.getCreatedTime())
                .withModifiedTime(to.getModifiedTime())
                .withCreatorId(to.getCreatorId())
                .withModifierId(to.getModifierId())
                .withPeriodShowStatus(to.getPeriodShowStatus())
                .withShared(to.isShared())
                .build();
        return config;
    }
}
