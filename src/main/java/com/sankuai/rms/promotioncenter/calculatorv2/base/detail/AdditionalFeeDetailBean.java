/*
 * Identifies one additional or discount fee by number and type for store-level discounts; hashing
 * uses only the fee number.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Objects;

/**
 * 附加费and折扣费
 */
@Setter
@ToString
@Getter
public class AdditionalFeeDetailBean implements Cloneable {

    /**
     * 附加费/折扣费id
     */
    private String additionalFeeNo;

    /**
     * 附加费/折扣费类型
     */
    private int additionalFeeType;

    @Override
    public int hashCode() {
        return Objects.hash(additionalFeeNo);
    }

    @Override
    public AdditionalFeeDetailBean clone() throws CloneNotSupportedException {
        // A field copy is enough, as the fields are a String and an int.
        return (AdditionalFeeDetailBean) super.clone();
    }
}
