/*
 * Describes one goods line to create in a fulfillment. It carries name, spec and unit, sku and spu
 * ids alongside their POS counterparts, and quantities. Item, parent-item, original and batch
 * numbers relate it to other lines. It also holds order and accept timestamps, remark and print
 * config, and nested make and serve details.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.sankuai.rmstrade.center.fulfillment.to.MakeTO;
import com.sankuai.rmstrade.center.fulfillment.to.ServeTO;

import lombok.Data;

@Data
public class CreateFulfillmentGoodsTO {

    /**
     * 单品名称
     */
    private String name;

    /**
     * 单品规格
     */
    private String spec;

    /**
     * 商品skuId
     */
    private long skuId;

    /**
     * POS系统的sku id
     */
    private long posSkuId;

    /**
     * 商品spuId
     */
    private long spuId;

    /**
     * POS系统的spu id
     */
    private long posSpuId;

    /**
     * 商品状态
     */
    private int goodsStatus;

    /**
     * 单品编号
     */
    private String itemNo;

    /**
     * 父单品编号
     */
    private String parentItemNo;

    /**
     * 订单批次号
     */
    private String batchNo;

    /**
     * 是否是称重商品
     */
    public boolean isWeight;

    /**
     * 商品单位数量
     */
    private double spuCount;

    /**
     * 商品数量
     */
    private double count;

    /**
     * 原单品编号
     */
    private String originalNo;

    /**
     * 单位
     */
    private String unit;

    /**
     * 是否是组合商品
     */
    private boolean isCombo;

    /**
     * 单品类型
     */
    private int type;

    /**
     * 包装类型
     */
    private int packType;

    /**
     * 下单时间
     */
    private long orderTime;

    /**
     * 接单时间
     */
    private long acceptOrderTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否临时菜
     */
    private boolean tempDish;

    /**
     * 打印配置id
     */
    private String printConfigId;

    /**
     * 制作信息
     */
    private MakeTO makeInfo;

    /**
     * 出餐信息
     */
    private ServeTO serveInfo;

    /**
     * 属性
     */
    private String attrs;

    // Boolean accessors keep the get/set-prefixed names instead of Lombok's is-prefixed ones
    public boolean getIsWeight() {
        return isWeight;
    }

    /**
     * isWeight is also a public field, so callers can write it directly and skip this setter.
     */
    public void setIsWeight(boolean isWeight) {
        this.isWeight = isWeight;
    }

    public boolean getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(boolean isCombo) {
        this.isCombo = isCombo;
    }

    public boolean getTempDish() {
        return tempDish;
    }
}
