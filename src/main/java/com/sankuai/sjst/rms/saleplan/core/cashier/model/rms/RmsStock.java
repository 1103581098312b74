package com.sankuai.sjst.rms.saleplan.core.cashier.model.rms;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.Stock;

/**
 * 结算端库存
 *
 */
public class RmsStock extends Stock {

}
