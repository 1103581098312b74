/*
 * Wraps a call's outcome: a success flag, false by default, plus per-SKU message details.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * @Description: 接口返回数据包装类
 */
@Data
public class GoodsSaleResult {
    /**
     * 标志位，代表是否成功
     */
    private boolean success = Boolean.FALSE;

    List<SaleSkuMessageDetail> messageDetailList ;
}
