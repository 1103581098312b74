/*
 * Builds the receipt text for a discount tag, and toString, equals and hashCode all rest on that
 * text, so instances with different fields but the same text compare equal.
 */
package com.sankuai.sjst.rms.ls.print.template.bo;

import com.sankuai.sjst.rms.print.enums.setting.DiscountTagEnum;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DiscountTagType implements Serializable {

    private DiscountTagEnum discountTagEnum;

    private Integer tagValue;

    public String getTagTxt() {
        // A null kind is treated as DISCOUNT, so the number is placed before the DISCOUNT tag, and
        // a null number yields null text.
        if (discountTagEnum == null || discountTagEnum == DiscountTagEnum.DISCOUNT) {
            return tagValue == null? null: tagValue + DiscountTagEnum.DISCOUNT.getTag();
        }

        return discountTagEnum.getTag();
    }

    @Override
    public String toString() {
        return getTagTxt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscountTagType that = (DiscountTagType) o;
        return Objects.equals(getTagTxt(), that.getTagTxt());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTagTxt());
    }
}
