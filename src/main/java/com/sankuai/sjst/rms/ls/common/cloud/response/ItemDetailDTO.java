/*
 * Count-and-price pair used for item refund and discount totals.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class ItemDetailDTO {

    /**
     * 数量
     */
    public int count;

    /**
     * 价格
     */
    public long price;
}
