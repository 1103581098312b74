package com.sankuai.ng.business.stock.model.event;

import com.sankuai.ng.rxbus.BusEvent;

/** 重试 */
public class StockRetryEvent implements BusEvent {}
