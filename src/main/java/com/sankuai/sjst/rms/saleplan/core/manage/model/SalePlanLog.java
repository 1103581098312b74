/*
 * Records one stock change for a sale plan entry. It identifies the plan, item, channel and sale
 * unit, and holds the stock before, the amount changed and the stock after. It also holds who made
 * the change and when, and item descriptors such as names, categories and sale status.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import lombok.Data;

@Data
public class SalePlanLog implements Value {

    private Long planId;

    private Integer planType;

    /**
     * 实体id，需要与onlineSalesId区分
     */
    private Long itemId;

    private Integer itemType;

    /**
     * 售卖渠道
     */
    private Integer channelCode;

    /**
     * 售卖单位id
     */
    private Long onlineSalesId;

    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 原因
     * 售卖、售罄库存变更动因
     */
    private Integer reason;

    /**
     * 变更前库存
     */
    private Double beforeNum;

    /**
     * 变更数量
     */
    private Double operateNum;

    /**
     * 变更后库存
     */
    private Double afterNum;

    /**
     * 操作人
     */
    private String modifierName;

    /**
     * 操作人id
     */
    private Long modifier;

    /**
     * 修改时间
     */
    private Long modifyTime;


    /**
     * 创建人
     */
    private Long creator;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 日志唯一id 用于标识每一次修改
     */
    private String syncLogUuid;

    /**
     * 标识时间
     */
    private Long identificationTime;

    /**
     * 订单项状态
     */
    private Integer orderItemStatus;

    /**
     * 操作来源
     */
    private Integer operateSource;

    /**
     * spuId
     */
    private Long spuId;

    /**
     * 名字
     */
    private String name;

    /**
     * 一级分类id
     */
    private Long firstCategoryId;

    /**
     * The second-level category, paired with `firstCategoryId`.
     */
    private Long secondCategoryId;

    /**
     * 规格名称
     */
    private String specName;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 售卖状态
     */
    private Integer saleStatus;

}
