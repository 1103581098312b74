/*
 * Carries one goods line of a KDS voucher event: sku and spu ids, counts, goods type from either a
 * stored order or a takeaway order, parent and top linkage, print config ids and trade number.
 * Lombok generates the builder, accessors, equality and toString from the fields. The copy method
 * rebuilds an instance field by field. Two helpers choose which spu id to filter on, and a third
 * pairs skuNo with configId as a key.
 */
package com.sankuai.sjst.rms.ls.kds.event.voucher;

import com.sankuai.sjst.rms.ls.kds.bo.SkuNoConfigIdKey;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item.UnifiedWmOrderItemTypeEnum;

import java.util.List;
import java.util.Objects;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 电子小票 KDS 消息事件的商品项
 */
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class VoucherEventItem {

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * skuNo
     */
    private String skuNo;
    /**
     * sku id
     */
    private Long skuId;
    /**
     * 菜品名称
     */
    private String skuName;
    /**
     * spu id
     */
    private Long spuId;
    /**
     * posSpuId的时候
     * 多品或多峰时，改用此ID
     */
    private Long posSpuId;
    /**
     * 总数量
     */
    private Integer totalCount;
    /**
     * 数量
     */
    private Integer count;
    /**
     * 数据库订单项的商品类型
     */
    private GoodsTypeEnum goodsTypeEnum;
    /**
     * 外卖订单项的商品类型
     */
    private UnifiedWmOrderItemTypeEnum wmGoodsTypeEnum;
    /**
     * 父项菜品名
     */
    private String parentSkuName;
    /**
     * 父类spuId，不大于0时视为无
     */
    private Long parentSpuId;
    /**
     * 父项skuNo
     */
    private String parentSkuNo;
    /**
     * 头项spuId
     */
    private Long topSpuId;
    /**
     * 临时菜
     */
    private Boolean tempDish;

    /**
     * 打印关联的配置id列表
     */
    private List<Long> printConfigIds;

    /**
     * 小票商品项id
     */
    private String voucherItemNo;

    /**
     * 等同于printConfigId
     */
    private Long configId;

    /**
     * 交易 no
     */
    private String tradeNo;

    /**
     * 浅拷贝，printConfigIds 列表与原对象共用
     */
    public VoucherEventItem copy() {
        // Every field is passed through the builder one by one, so a field added to the class must
        // also be added here, or copies will leave it unset.
        return VoucherEventItem.builder()
            .batchNo(this.batchNo)
            .skuNo(this.skuNo)
            .skuId(this.skuId)
            .skuName(this.skuName)
            .spuId(this.spuId)
            .posSpuId(this.posSpuId)
            .totalCount(this.totalCount)
            .count(this.count)
            .goodsTypeEnum(this.goodsTypeEnum)
            .wmGoodsTypeEnum(this.wmGoodsTypeEnum)
            .parentSkuName(this.parentSkuName)
            .parentSpuId(this.parentSpuId)
            .parentSkuNo(this.parentSkuNo)
            .topSpuId(this.topSpuId)
            .tempDish(this.tempDish)
            .printConfigIds(this.printConfigIds)
            .voucherItemNo(this.voucherItemNo)
            .configId(this.configId)
            .tradeNo(this.tradeNo)
            .build();
    }

    /**
     * 优先使用 posSpuId多品或多峰时，改用此ID
     *
     * @return 过滤方式SPU
     */
    public Long getFilterSpuId() {
        // Only null falls back to spuId; a posSpuId of zero still wins, e.g. posSpuId 0 and spuId
        // 5 yield 0.
        return posSpuId != null ? posSpuId : spuId;
    }

    /**
     * 优先使用头项spuId，其次使用大于0的父项spuId
     *
     * @return 过滤方式父项SPU
     */
    public Long getParentFilterSpuId() {
        // topSpuId wins whatever its value, even zero or negative, unlike parentSpuId below.
        if (Objects.nonNull(topSpuId)) {
            return topSpuId;
        }
        // This null check must come before the comparison, since unboxing a null Long throws
        // NullPointerException.
        if(parentSpuId == null){
            return null;
        }
        if (parentSpuId > 0L) {
            return parentSpuId;
        }
        // A parentSpuId of 0 or less counts as no parent, e.g. topSpuId null with parentSpuId 0
        // yields null.
        return null;
    }

    public SkuNoConfigIdKey getSkuNoConfigIdKey(){
        // Neither skuNo nor configId is checked for null before being passed to the key builder.
        return SkuNoConfigIdKey.builder()
            .skuNo(skuNo)
            .configId(configId).build();
    }
}
