/*
 * Holds the order-level extension settings read by the calculator, each as a key/value Entry, plus
 * the full raw extension JSON in originExtraMap. The copy constructor gives the copy its own Entry
 * wrappers and a deep copy of the JSON. The wrapped values are still shared, for example the same
 * AdditionalFee list. The three Integer getters read the string or integer entries and fall back
 * to a default when the entry or its value is null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.order.calculator.bo.AdditionalFee;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.DeductionComboAddPriceEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CalculateExtraEntity {
    /**
     * Generic key/value holder that keeps the extension key alongside its typed value; it has only
     * getters, so the fields can change only through a constructor or code in this package.
     */
    @Getter
    public static class Entry<T> {
        String key;
        T value;

        public Entry() {
        }

        public Entry(String key, T value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Copies the key and the value reference, so the value object itself is shared; a null
         * entry argument throws NullPointerException.
         */
        public Entry(Entry<T> entry) {
            this.key = entry.getKey();
            this.value = entry.value;
        }
    }

    /**
     * Read through the custom getPosVersion below, which never returns this entry while its value
     * is null.
     */
    private Entry<Integer> posVersion = new Entry<>();
    //永远取主pos端版本号
    private Entry<Integer> mainPosVersion = new Entry<>();
    private Entry<String> memberDiscountType = new Entry<>();

    //赠送商品时如何处理券的优惠 {@link com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum}
    private Entry<String> couponFullReceive = new Entry<>();
    //不自动参与的优惠规则ID
    private Entry<String> notAutoApplyCampaignIds = new Entry<>();

    //是否为新流程加菜标识
    private Entry<String> baseHasDc = new Entry<>();

    private Entry<List<AdditionalFee>> additionalFee = new Entry<>();

    //商品优惠金额和支付金额是否扣减赠送商品
    private Entry<String> nonNeedDeductionGoodsByPayment = new Entry<>();

    //会员卡类型
    private Entry<String> vipCardTypeId = new Entry<>();

    //商品价格计算策略: 默认0
    private Entry<Integer> goodsPriceStrategy = new Entry<>();

    //套餐价 是否扣减加价商品的开关：默认扣减 DeductionComboAddPriceEnum
    private Entry<String> deductionComboAddPrice = new Entry<>();

    //原始扩展字段全量
    private JsonObject originExtraMap = new JsonObject();

    public CalculateExtraEntity() {

    }

    public CalculateExtraEntity(CalculateExtraEntity calculateExtraEntity) {
        // This goes through getPosVersion, not the field. When the source's posVersion value is
        // null, the copy receives key "mainPosVersion" with value 0 instead of an empty entry.
        this.posVersion = new Entry<>(calculateExtraEntity.getPosVersion());
        this.mainPosVersion = new Entry<>(calculateExtraEntity.getMainPosVersion());
        this.memberDiscountType = new Entry<>(calculateExtraEntity.getMemberDiscountType());
        this.couponFullReceive = new Entry<>(calculateExtraEntity.getCouponFullReceive());
        this.notAutoApplyCampaignIds = new Entry<>(calculateExtraEntity.getNotAutoApplyCampaignIds());
        this.baseHasDc = new Entry<>(calculateExtraEntity.getBaseHasDc());
        // A deep copy, so edits to the copy's JSON do not reach the source; a null originExtraMap
        // on the source throws NullPointerException here.
        this.originExtraMap = calculateExtraEntity.getOriginExtraMap().deepCopy();
        this.additionalFee = new Entry<>(calculateExtraEntity.getAdditionalFee());
        this.vipCardTypeId = new Entry<>(calculateExtraEntity.getVipCardTypeId());
        this.nonNeedDeductionGoodsByPayment = new Entry<>(calculateExtraEntity.getNonNeedDeductionGoodsByPayment());
        this.goodsPriceStrategy = new Entry<>(calculateExtraEntity.getGoodsPriceStrategy());
        this.deductionComboAddPrice = new Entry<>(calculateExtraEntity.getDeductionComboAddPrice());
    }

    /**
     * Substitutes a fresh Entry("mainPosVersion", 0) when no value is set, so callers never see a
     * null version; the stored field is left unchanged.
     */
    public Entry<Integer> getPosVersion() {
        if (posVersion.getValue() == null) {
            return new Entry<>("mainPosVersion", 0);
        }
        return posVersion;
    }

    public void setGoodsPriceStrategy(Entry<Integer> goodsPriceStrategy) {
        this.goodsPriceStrategy = goodsPriceStrategy;
    }

    /**
     * Parses the stored string with Integer.valueOf, so "1" gives 1 and non-numeric text throws
     * NumberFormatException. A missing entry or value yields the PART_DEDUCTION code.
     */
    public Integer getCouponFullReceiveInteger() {
        if (getCouponFullReceive() == null || getCouponFullReceive().getValue() == null) {
            return CouponFullReceiveEnum.PART_DEDUCTION.getCode();
        }
        return Integer.valueOf(this.getCouponFullReceive().getValue());
    }

    /**
     * Returns 0 when the entry or its value is null, otherwise the stored integer unchanged.
     */
    public Integer getGoodsPriceStrategyInteger() {
        if (getGoodsPriceStrategy() == null || getGoodsPriceStrategy().getValue() == null) {
            return 0;
        }
        return this.getGoodsPriceStrategy().getValue();
    }

    /**
     * Same parsing rule as getCouponFullReceiveInteger; when no value is set the default is the
     * DEDUCTION_COMBO_ADD_PRICE code.
     */
    public Integer getDeductionComboAddPriceInteger() {
        if (getDeductionComboAddPrice() == null || getDeductionComboAddPrice().getValue() == null) {
            return DeductionComboAddPriceEnum.DEDUCTION_COMBO_ADD_PRICE.getCode();
        }
        return Integer.valueOf(this.getDeductionComboAddPrice().getValue());
    }
}
