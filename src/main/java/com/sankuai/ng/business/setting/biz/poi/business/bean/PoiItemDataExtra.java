package com.sankuai.ng.business.setting.biz.poi.business.bean;

/**
 * 物品数据的一些扩展字段
 *
 */
public abstract class PoiItemDataExtra {
}
