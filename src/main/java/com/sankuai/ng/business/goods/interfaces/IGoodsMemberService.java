/*
 * Single-method service contract, marked @Keep, for a member-price display query.
 */
package com.sankuai.ng.business.goods.interfaces;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface IGoodsMemberService {

    /**
     * 菜单页是否显示会员价
     */
    boolean isShowMemberPrice();
}
