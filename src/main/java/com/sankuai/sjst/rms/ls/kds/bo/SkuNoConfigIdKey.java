/*
 * Value key pairing a skuNo with a configId. Lombok generates equals and hashCode over both final
 * fields, so two instances with the same pair match as set or map keys.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

/**
 * skuNo与configId组成的key
 */
@Builder
@AllArgsConstructor
@EqualsAndHashCode
public class SkuNoConfigIdKey {

    /**
     * skuNo
     */
    public final String skuNo;

    /**
     * configId
     */
    public final Long configId;

    @Override
    public String toString() {
        return "skuNoConfigIdKey{" +
                "skuNo=" + skuNo +
                ", configId='" + configId + '\'' +
                '}';
    }
}
