/*
 * Lets an implementing type expose its GoodsCalculateItemKey through one no-argument method.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;

public interface IGoodsCalculateItemKeyExport {
    GoodsCalculateItemKey exportGoodsCalculateItemKey();
}
