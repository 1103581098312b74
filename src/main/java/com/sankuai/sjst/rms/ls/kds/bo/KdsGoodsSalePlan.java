package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 售卖计划相关信息
 *
 */
@Setter
@Getter
public class KdsGoodsSalePlan {

    /**
     * sku id
     */
    private long skuId;

    /**
     * sku 名称
     */
    private String skuName;

    /**
     * 规格
     */
    private String spec;

    /**
     * 商品id (spuId)
     */
    private long spuId;

    /**
     * spu 排序
     */
    private int spuRank;

    /**
     * 要么是discount; 要么是sku
     */
    private int goodsType;

    /**
     * 要么是spu; 要么是sku; 要么是mainSku
     */
    private int skuType;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 商品编码
     */
    private String code;

    /**
     * 拼音码
     */
    private String pinyin;

    /**
     * 商品的 生产平台:0 未知 ,1 kds , 2 spos
     */
    private int wmSource;

    /**
     * 类别id
     */
    private long basicCategoryId;

    /**
     * 类别名
     */
    private String basicCategoryName;

    /**
     * 类别 rank
     */
    private int basicCategoryRank;

    /**
     * 售卖单位id
     */
    private long unitId;

    /**
     * 售卖单位名字
     */
    private String unitName;

    /**
     * 售卖计量 (默认传1)
     */
    private double minCount;

    /**
     * 售卖计划id, 没有则时null
     */
    private Long planId;

    /**
     * 售卖计划类型, 1 限量; 0 不限量
     */
    private Integer planType;

    /**
     * 售卖总量
     */
    private Double totalQuantity;

    /**
     * 剩余量
     */
    private Double remainQuantity;

    /**
     * 售卖状态: 0：待售卖；1：售卖中；2：停售；
     */
    private Integer saleStatus;

    /**
     * 库存状态: 0：待货备；1：售卖中；2：停售；
     */
    private Integer stockStatus;

    /**
     * scm 联动开关
     */
    private int scmLinkSwitch;

    /**
     * 外卖联动开关
     */
    private Integer wmLinkSwitch;

    /**
     * 子商品的售卖计划
     */
    private List<KdsGoodsSalePlan> subSalePlans;

    /**
     * 关联商品的售卖计划
     */
    private List<KdsGoodsSalePlan> relatedSalePlans;

}
