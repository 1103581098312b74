/*
 * Operation codes for batch takeaway stock updates: 1 fills stock and 2 clears it.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 外卖批量更新库存操作类型
 *
 */
public enum WaiMaiStockBatchOperateTypeEnum {

    FILL(1),
    CLEAR(2),
    ;

    private int code;

    WaiMaiStockBatchOperateTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
