package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;
import lombok.Data;

/**
 * <p>
 * 商品VO
 *
 */
@Data
public class GoodsVO {

    /**
     * 商品编码
     */
    private String no;

    /**
     * 平台商品ID
     */
    private String platformSkuId;

    /**
     * 父编码
     */
    private String parentNo;

    /**
     * 组合分组标识
     */
    private String unionGroup;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 规格名称
     */
    private String specName;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 商品状态
     */
    private int status;

    /**
     * 是否称重
     */
    private boolean isWeight;

    /**
     * 是否组合品 true-是 false-否
     */
    private boolean isCombo;

    /**
     * 单位
     */
    private String unit;

    /**
     * 商品数量
     */
    private double count;

    /**
     * 原价
     */
    private long originalPrice;

    /**
     * 实价
     */
    private long actualPrice;

    /**
     * 商品类型
     */
    public int type;

    /**
     * 附加项
     */
    private List<String> extra;

    /**
     * 商品标签列表
     */
    private List<GoodsTag> tags;

    /**
     * 搭配 list
     */
    private List<GoodsVO> subGoods;

    /**
     * 配菜 list
     */
    private List<GoodsVO> sides;

    /**
     * 餐盒
     */
    private List<GoodsVO> boxes;

    /**
     * 做法
     */
    private List<GoodsVO> methods;

}
