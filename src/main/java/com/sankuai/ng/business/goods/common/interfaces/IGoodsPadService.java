package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 通用商品
 *
 */
@Keep
public interface IGoodsPadService {

    /**
     * 获取提示窗
     *
     * @return 提示窗
     */
    GoodsPostGuideDialog getGoodsPostGuideDialog();

    /**
     * 是否在设备上显示过
     *
     * @return 是否显示
     */
    boolean hasShowOnDevice();
}
