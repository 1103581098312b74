/*
 * Holds one SKU number and two counts, with Lombok-generated accessors and equality.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SimpleSkuTO {

    private String skuNo;
    private Double spuCount;
    private Double count;

    /**
     * Sets only the SKU number and leaves both counts null.
     */
    public SimpleSkuTO(String skuNo) {
        this.skuNo = skuNo;
    }
}
