package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 打印配置信息
 */
@Data
public class PrintConfigInfoTO {

    /**
     * 主键id
     */
    private Long id;

    /**
     * 打印配置名称
     */
    private String name;

    /**
     * 打印配置类型
     */
    private Integer type;

    /**
     * 账单是否合并打印
     */
    private Integer receiptMerge;

    /**
     * 账单是否分单打印
     */
    private Integer receiptSplit;

    /**
     * 菜品是否合单打印
     */
    private Integer itemMerge;

    /**
     * 排列顺序
     */
    private Integer sortOrder;

    /**
     * 是否按区域过滤
     */
    private Integer filterArea;

    /**
     * 打印配置账单信息
     */
    private List<PrintConfigReceiptInfoTO> configReceipts;

    /**
     * 打印配置菜品id列表
     */
    private List<Long> itemIds;

    /**
     * 区域id列表
     */
    private List<Integer> areaIds;

    /**
     * 区域信息
     */
    private List<PrintTableAreaParam> areas;

    /**
     * 来源
     */
    private Integer source;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 修改人
     */
    private Integer modifier;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 修改时间
     */
    private Long modifyTime;

    /**
     * 是否默认状态
     */
    private Integer defaulted;

    /**
     * 是否按订单来源过滤
     */
    private Integer filterOrderSource;

    /**
     * 订单来源列表
     */
    private List<Integer> orderSources;

    /**
     * 档口编码
     */
    private String stallCode;

    /**
     * 父配置id
     */
    private Long parentConfigId;

    /**
     * 套餐菜打印方式
     */
    private Integer comboPrintingMethod;
    /**
     * 是否按订单类型过滤
     */
    private Integer filterOrderType;

    /**
     * 订单类型列表
     */
    private List<Integer> orderTypes;
}
