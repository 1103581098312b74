package com.sankuai.ng.business.goods.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 通用商品
 *
 */
@Keep
public interface IGoodsMemberProvider {

    /**
     * 判断是否显示会员价格
     *
     * @return 是否显示
     */
    boolean isShowMemberPrice();
}
