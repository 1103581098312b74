/*
 * Registered under IGoodsMemberProvider. It answers whether member prices are shown by delegating
 * to the IGoodsMemberService found through ServiceLocator. The service is looked up once, when the
 * class initialises. If none is found, the fallback is logged and true is returned.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.goods.common.interfaces.IGoodsMemberProvider;
import com.sankuai.ng.business.goods.interfaces.IGoodsMemberService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IGoodsMemberProvider.class, key = "MobileGoodsMemberProviderImpl")
public class MobileGoodsMemberProviderImpl implements IGoodsMemberProvider {

    private static final String SERVICE_KEY = "MobileGoodsMemberProviderImpl";

    private static final IGoodsMemberService memberService = ServiceLocator.getService(IGoodsMemberService.class);

    @Override
    public boolean isShowMemberPrice() {
        if (memberService == null) {
            LogHelper.info(SERVICE_KEY, "{method = isShowMemberPrice,获取service为空，走老逻辑");
            return true;
        }
        return memberService.isShowMemberPrice();
    }
}
