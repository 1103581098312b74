/*
 * Outcome of cancelling one item's sale plan; success starts true.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述: 删除商品设售结果
 *
 */
@Data
@NoArgsConstructor
public class CancelGoodsSalePlanResult {

    /**数据是否操作成功*/
    private boolean success = true;
    /**
     * planId and scmLinkCheck are primitives and read 0 when unset, while the boxed fields read
     * null.
     */
    private long planId;
    private Long itemId;
    private int scmLinkCheck;
    private Integer channel;
    private Long onlineSalesId;
}
