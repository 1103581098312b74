package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 划菜子项模型
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "LineItemDTO",
        description = "划菜子项模型"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class LineItemDTO extends CommonDTO implements Serializable {

    /**
     * 划菜批次号
     */
    @FieldDoc(
            description = "划菜批次号",
            name = "lineBatchNo")
    private String lineBatchNo;

    /**
     * 订单号
     */
    @FieldDoc(
            description = "订单号",
            name = "tradeNo")
    private String tradeNo;

    /**
     * 单据类型
     */
    @FieldDoc(
            description = "单据类型",
            name = "voucherType")
    private Integer voucherType;

    /**
     * 商品No
     */
    @FieldDoc(
            description = "商品No",
            name = "skuNo")
    private String skuNo;

    /**
     * 预留字段
     */
    @FieldDoc(
            description = "预留字段",
            name = "extra")
    private String extra;

    /**
     * 后序工序剩余可划份数
     */
    @FieldDoc(
            description = "后序工序剩余可划份数",
            name = "postLeftCount")
    private Integer postLeftCount;

    /**
     * 批次实际完成菜品份数
     */
    @FieldDoc(
            description = "批次实际完成菜品份数",
            name = "completeCount")
    private Integer completeCount;

    /**
     * 批次划的份数
     */
    @FieldDoc(
            description = "批次划的份数",
            name = "count")
    private Integer count;

    /**
     * 生成批次的原始份数
     */
    @FieldDoc(
            description = "生成批次的原始份数",
            name = "initialCount")
    private Integer initialCount;

    /**
     * 菜品开始操作的时间
     */
    @FieldDoc(
            description = "菜品开始操作的时间",
            name = "beginTime")
    private Long beginTime;

    /**
     * 菜品结束操作的时间
     */
    @FieldDoc(
            description = "菜品结束操作的时间",
            name = "endTime")
    private Long endTime;

    /**
     * 创建人
     */
    @FieldDoc(
            description = "创建人",
            name = "creator")
    private Integer creator;

    /**
     * 更新人
     */
    @FieldDoc(
            description = "更新人",
            name = "modifier")
    private Integer modifier;

    /**
     * 版本
     */
    @FieldDoc(
            description = "版本",
            name = "version")
    private Integer version;

    /**
     * 记录状态 0正常，1无效
     */
    @FieldDoc(
            description = "记录状态 0正常，1无效",
            name = "status")
    private Integer status;

    /**
     * 票据编号，since 5.50
     */
    @FieldDoc(
            description = "票据编号，since 5.50",
            name = "voucherItemNo")
    private String voucherItemNo;

}
