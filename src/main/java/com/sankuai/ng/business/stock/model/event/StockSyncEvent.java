package com.sankuai.ng.business.stock.model.event;

import com.sankuai.ng.rxbus.BusEvent;

/** 提交添加库存源操作 */
public class StockSyncEvent implements BusEvent {}
