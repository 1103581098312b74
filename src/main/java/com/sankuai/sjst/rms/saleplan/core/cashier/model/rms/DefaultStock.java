package com.sankuai.sjst.rms.saleplan.core.cashier.model.rms;

/**
 * 普通菜品库存计算
 *
 */
public class DefaultStock extends RmsStock {

}
