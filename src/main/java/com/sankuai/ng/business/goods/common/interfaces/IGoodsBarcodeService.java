package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 通用商品
 *
 */
@Keep
public interface IGoodsBarcodeService {
    /**
     * 判断是否商品条码
     *
     * @param barcode 条码
     * @return 是否商品条码
     */
    boolean isGoodsBarcode(String barcode);
}
