/*
 * Carries one kitchen display order item as a synced record: order and batch keys, dish identity,
 * quantities, status fields, timestamps, a version and a nested extra-data object. Its only logic
 * classifies the item as a combo sub-item from the parent code and the combo flag.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.local.server.utils.StringUtils;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the string form.
 */
@Data
public class KdsOrderItemSyncData {
    /**
     * 商户id
     */
    private String shopId;
    /**
     * 大订单号
     */
    private String tradeNo;
    /**
     * 子订单号
     */
    private String subTradeNo;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 菜品条形码
     */
    private String skuNo;
    /**
     * 菜品 ID
     */
    private String skuId;
    private String posSkuId;
    /**
     * 菜品对应spuId
     */
    private String spuId;
    /**
     * 菜品对应posSpuId
     */
    private String posSpuId;
    /**
     * 菜品 名字
     */
    private String skuName;
    /**
     * 菜品规格
     */
    private String spec;
    /**
     * 菜品类型
     */
    private Integer skuType;
    /**
     * 菜品数量
     */
    private Integer count;
    /**
     * 重量
     */
    private String weight;
    /**
     * 计量单位
     */
    private String uom;
    /**
     * 是否套餐
     */
    private Boolean combo;
    /**
     * 出餐方式
     */
    private Integer deliverType;
    /**
     * 菜品备注
     */
    private String remark;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 催菜状态
     */
    private Integer urgeStatus;
    /**
     * 上菜状态
     */
    private Integer servingStatus;
    /**
     * 出菜优先级
     */
    private String makePriority;
    /**
     * 退单数量
     */
    private Integer refundCount;
    /**
     * 套餐父菜品编码
     */
    private String parentSkuNo;
    /**
     * 菜品拓展信息
     */
    private String extra;
    /**
     * 补充商品信息
     */
    private String itemExtra;
    /**
     * 临时菜
     */
    private Boolean tempDish;
    /**
     * 打印标签配置id
     */
    private String printConfigId;
    /**
     * KDS菜品订单时间
     */
    private Long orderTime;
    /**
     * 取餐状态
     */
    private Integer pickupStatus;
    /**
     * 设置快照
     */
    private String settingSnapshot;
    /**
     * 菜品拓展信息
     */
    private KdsOrderItemExtraSyncData orderItemExtraDTO;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 修改时间
     */
    private Long modifyTime;
    /**
     * 出菜时间
     */
    private Long madeTime;
    /**
     * 版本号
     */
    private Integer version;

    /**
     * True only when a parent code is present and the item is not itself marked as a combo. For
     * example, parentSkuNo "A1" with combo null or false gives true, while combo TRUE gives false.
     */
    public boolean isComboSubItem(){
        // Boolean.TRUE.equals treats a null combo as false instead of throwing on unboxing.
        return StringUtils.isNotBlank(parentSkuNo) && !Boolean.TRUE.equals(combo);
    }
}
