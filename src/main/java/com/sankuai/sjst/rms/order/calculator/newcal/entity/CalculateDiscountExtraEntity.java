/*
 * Carries the extra data attached to a calculated discount: an optional not-expired flag held as a
 * key/value Entry, and a Gson JsonObject that starts empty.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.gson.JsonObject;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class CalculateDiscountExtraEntity {

    private Entry<Boolean> nonExpiredCampaign;

    private JsonObject originExtraMap = new JsonObject();

    public Entry<Boolean> getNonExpiredCampaign() {
        return nonExpiredCampaign;
    }

    /**
     * Returns true when no flag entry is stored, the same default CalculateDiscountEntity uses.
     */
    public Boolean nonExpiredByDiscountExtra() {
        if (getNonExpiredCampaign() != null) {
            return (Boolean) getNonExpiredCampaign().getValue();
        }
        return true;
    }

    /**
     * A key/value pair with no setters. Its fields are package-private, so only code in this
     * package can change them after construction.
     */
    @lombok.AllArgsConstructor
    @lombok.Getter
    public static class Entry<T> {

        /**
         * key
         */
        String key;

        /**
         * value
         */
        T value;

    }
}
