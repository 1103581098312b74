package com.sankuai.ng.kmp.common.dealbridge.event

import com.sankuai.ng.deal.common.events.EventTypeEnum

// 事件码定义，取自 EventTypeEnum

/**
 * 刷新事件
 */
public val eventUpdate: Int
    get() = EventTypeEnum.UPDATE.eventCode

/**
 * 库存更新事件
 */
public val eventStockCode: Int
    get() = EventTypeEnum.STOCK.eventCode

/**
 * 拣货数量更新事件
 */
public val eventPickingCountChangedCode: Int
    get() = EventTypeEnum.PICKING_COUNT_CHANGED.eventCode

/**
 * 主分类拣货数量更新事件
 */
public val eventMainCatePickingCountChangedCode: Int
    get() = EventTypeEnum.MAIN_CATE_PICKING_COUNT_CHANGED.eventCode

/**
 * SKU拣货数量更新事件
 */
public val eventSkuPickingCountChangedCode: Int
    get() = EventTypeEnum.SKU_PICKING_COUNT_CHANGED.eventCode

/**
 * SPU拣货数量更新事件
 */
public val eventSpuPickingCountChangedCode: Int
    get() = EventTypeEnum.SPU_PICKING_COUNT_CHANGED.eventCode

/**
 * 二级分类拣货数量更新事件
 */
public val eventSubCatePickingCountChangedCode: Int
    get() = EventTypeEnum.SUB_CATE_PICKING_COUNT_CHANGED.eventCode

/**
 * 商品变化事件
 */
public val eventGoodsChangedCode: Int
    get() = EventTypeEnum.GOODS_CHANGED.eventCode
