/*
 * Lombok bean with empty and all-field constructors; the all-field constructor takes its arguments
 * in field order: mode, type, uniqueId, goodsNoList.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 添加分享关系时通用入参类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShareRelationDiscountParam {

    /**
     * 促销方式
     */
    private int  mode;

    /**
     * 促销粒度
     */
    private int  type;

    private String  uniqueId;

    private List<String> goodsNoList;

}
