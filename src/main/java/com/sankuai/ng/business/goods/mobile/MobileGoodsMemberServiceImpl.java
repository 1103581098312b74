/*
 * Registered as the IGoodsMemberService implementation under its own key, and answers every
 * member-price query with true.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.goods.interfaces.IGoodsMemberService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IGoodsMemberService.class, key = "MobileGoodsMemberServiceImpl")
public class MobileGoodsMemberServiceImpl implements IGoodsMemberService {

    @Override
    public boolean isShowMemberPrice() {
        // 与老逻辑保持一致，始终显示会员价
        return true;
    }
}
