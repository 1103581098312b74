package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * 联台桌位信息
 */
@Data
public class UnionTableDetailVO {

    /**
     * 序号
     */
    private int serialNo;


    /**
     * 桌台编号
     */
    private String tableNums;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * 桌台分区名称
     */
    private String tableAreaName;

}
