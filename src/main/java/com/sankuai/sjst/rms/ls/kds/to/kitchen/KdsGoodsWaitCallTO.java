/*
 * Holds one goods line of a trade and whether it may be put on wait-call, and works out its combo
 * role by comparing skuNo with parentSkuNo.
 */
package com.sankuai.sjst.rms.ls.kds.to.kitchen;

import com.sankuai.sjst.local.server.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * kds商品等叫TO
 * </p>
 */
@Builder
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class KdsGoodsWaitCallTO {

    /**
     * 交易No
     */
    private String tradeNo;

    /**
     * 商品No
     */
    private String skuNo;


    /**
     * 父商品No
     */
    private String parentSkuNo;

    /**
     * 套餐商品标识
     */
    private Boolean isCombo;


    /**
     * 是否可等叫标识
     */
    private Boolean canWaitCall;

    /**
     * Builds a new instance from the same field values; String and Boolean are immutable, so the
     * copy can change independently of the source.
     */
    public KdsGoodsWaitCallTO deepCopy() {
        return KdsGoodsWaitCallTO.builder()
                .tradeNo(tradeNo)
                .skuNo(skuNo)
                .parentSkuNo(parentSkuNo)
                .isCombo(isCombo)
                .canWaitCall(canWaitCall)
                .build();
    }


    /**
     * Parent when parentSkuNo equals its own skuNo, e.g. skuNo "A" with parentSkuNo "A"; isCombo
     * is unboxed here, so a null value throws NullPointerException.
     */
    public boolean isComboParent() {
        return isCombo && StringUtils.isNotEmpty(parentSkuNo) && parentSkuNo.equals(skuNo);
    }

    /**
     * Child when parentSkuNo differs from skuNo, e.g. skuNo "B" with parentSkuNo "A"; an instance
     * is never both parent and child.
     */
    public boolean isComboChild() {
        return isCombo && StringUtils.isNotEmpty(parentSkuNo) && !parentSkuNo.equals(skuNo);
    }

}
