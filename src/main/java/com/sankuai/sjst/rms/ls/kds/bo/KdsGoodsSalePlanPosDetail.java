package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * pos端商品售卖计划信息
 *
 */
@Getter
@Setter
public class KdsGoodsSalePlanPosDetail {

    /**
     * 售卖计划id
     */
    private long id;

    /**
     * sku id
     */
    private long skuId;

    /**
     * sku name
     */
    private String skuName;

    /**
     * 商品类型
     */
    private int itemType;

    /**
     * 售卖计划类型
     */
    private int planType;

    /**
     * 售卖总量, 限量单位
     */
    private double totalQuantity;

    /**
     * 限量值
     */
    private double limitQuantity;

    /**
     * 剩余量
     */
    private double remainQuantity;

    /**
     * 售卖状态 0：待售卖；1：售卖中；2：停售；
     */
    private int saleStatus;

    /**
     * scm联动开关
     */
    private int scmLinkSwitch;

    /**
     * 售卖时间区间列表
     */
    private List<KdsGoodsSalePlanTimeInterval> salePlanTimeIntervalList;

}
