/*
 * Wraps a promotion-center custom-discount detail as an ICustom. The type is given directly or is
 * derived from the detail's custom-type value. Whether a detail is present decides the used state,
 * the used count and the discount number. The amount and rate are delegated to the parser that
 * CustomParserFactory returns for the type.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

/**
 * 用于标识 【自定义优惠】
 */
public class CustomDiscount implements ICustom{
    /**
     * 优惠类型
     */
    CustomType type;

    /**
     * 自定义优惠详情
     */
    AbstractCustomDetail detail;

    public CustomDiscount(CustomType type) {
        this.type = type;
    }

    public CustomDiscount(AbstractCustomDetail detail) {
        this.detail = detail;
        // The detail must not be null, because its custom type is read at once to set the type.
        this.type = CustomType.valueOf(detail.getCustomType());
    }

    public void setCustomDetail(AbstractCustomDetail detail) {
        this.detail = detail;
        this.type = CustomType.valueOf(detail.getCustomType());
    }

    public AbstractCustomDetail getCustomDetail() {
        return detail;
    }

    @Override
    public DiscountMode getDiscountMode() {
        return DiscountMode.CUSTOM;
    }

    @Override
    public int getSubModeValue() {
        // A null type is reported with the value of CustomType.UNKNOWN.
        return (type == null ? CustomType.UNKNOWN: type).getValue();
    }

    @Override
    public DiscountUseStateEnum getState() {
        return detail == null ? DiscountUseStateEnum.UNUSED : DiscountUseStateEnum.USED;
    }

    @Override
    public int getUsedDiscountCount() {
        return detail == null ? 0: 1;
    }

    @Override
    public String getDiscountTitle() {
        return type == null ? "" : type.getTitle();
    }

    @Override
    public long getDiscountAmount() {
        // Looks up the parser for the current type on each call and passes it the detail as is,
        // including a null detail when only the type constructor was used.
        return CustomParserFactory.getCustomParser(type).getDiscountAmount(detail);
    }

    @Override
    public long getDiscountValue() {
        return CustomParserFactory.getCustomParser(type).getDiscountRate(detail);
    }

    @Override
    public int getDiscountCount() {
        return 1;
    }

    @Override
    public String getDisCountNo() {
        return this.detail == null ? "" : this.detail.getDiscountNo();
    }

    @Override
    public String getReason() {
        return "";
    }

    @Override
    public DiscountType getDiscountType() {
        // Builds the type from the CUSTOM mode and getSubModeValue, so a null type goes through
        // the UNKNOWN value here too.
        return DiscountType.valueOf(DiscountMode.CUSTOM, getSubModeValue());
    }

    @Override
    public CustomType getCustomType() {
        return type;
    }
}
