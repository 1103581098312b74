/*
 * Stock query request keyed by supply item id, weighing flag and channel, compared by all three
 * fields.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ScmStockQueryReq {
    /**
     * 销售商品在供需系统的配送商品id
     */
    private long itemId;
    /**
     * 是否是称重商品
     */
    private boolean weight;


    /**
     * A primitive int, so an unset channel reads as 0.
     */
    private int channelCode;

}
