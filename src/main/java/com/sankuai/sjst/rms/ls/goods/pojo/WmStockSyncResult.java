/*
 * Mutable stock-sync outcome whose getters and setters Lombok generates; callers fill it through
 * setters.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * 外卖同步结果
 */
@Data
public class WmStockSyncResult {

    /**
     * Defaults to true, so a fresh result reports success until set false.
     */
    private boolean success = true;

    /**
     *  外卖同步失败的source
     */
    private List<Integer> failWmSourceList;

    /**
     * 失败信息描述
     */
    private String failInfo;

    /**
     * 失败的外卖销售品id
     */
    private Long onlineSalesId;


}
