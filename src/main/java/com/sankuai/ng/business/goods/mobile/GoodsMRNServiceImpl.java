/*
 * Registers the goods menu's MRN bridge handlers with ApiManager.INSTANCE whenever refresh is
 * called. The class holds no state. It is published through @ServiceInterface under the key
 * "goodsMrnService" for IGoodsMRNService lookups. Each call to refresh builds new handler
 * instances rather than reusing earlier ones, so calling it again hands ApiManager a fresh set.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMRNService;
import com.sankuai.ng.business.goods.mobile.bridge.AddGoodsFromCouponAsync;
import com.sankuai.ng.business.goods.mobile.bridge.FetchServiceFeeStrAsync;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsALLCampaignInfoSync;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsItemOpsBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuCustomerModifyBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuExitBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuGuideBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuInitAsync;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuMemberBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuMemberDetailBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuMsgControllerAsync;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuOperationBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuSearchBridge;
import com.sankuai.ng.business.goods.mobile.bridge.GoodsMenuVerifyBridge;
import com.sankuai.ng.business.goods.mobile.bridge.JumpShoppingCartAsync;
import com.sankuai.ng.business.goods.mobile.bridge.LoadCouponEnableInfoAsync;
import com.sankuai.ng.business.goods.mobile.bridge.TempGoodsBridge;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 菜单页mrn bridge service
 *
 */
@ServiceInterface(interfaceClass = IGoodsMRNService.class, key = "goodsMrnService")
public class GoodsMRNServiceImpl implements IGoodsMRNService {


    @Override
    public void refresh() {
        // Seventeen bridge objects are created and passed one by one to registerApiMethod. Whether
        // a repeated registration replaces or adds entries is decided inside ApiManager.
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuOperationBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuMemberBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuSearchBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuCustomerModifyBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuVerifyBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuGuideBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuInitAsync());
        ApiManager.INSTANCE.registerApiMethod(new GoodsALLCampaignInfoSync());
        ApiManager.INSTANCE.registerApiMethod(new GoodsItemOpsBridge());
        ApiManager.INSTANCE.registerApiMethod(new JumpShoppingCartAsync());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuMsgControllerAsync());
        ApiManager.INSTANCE.registerApiMethod(new TempGoodsBridge());
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuExitBridge());

        // These later registrations go through the same ApiManager call as the group above and
        // follow it in order.
        ApiManager.INSTANCE.registerApiMethod(new GoodsMenuMemberDetailBridge());

        ApiManager.INSTANCE.registerApiMethod(new FetchServiceFeeStrAsync());

        // The last two bridges are registered at the end of the list, completing the set created
        // on each refresh.
        ApiManager.INSTANCE.registerApiMethod(new LoadCouponEnableInfoAsync());
        ApiManager.INSTANCE.registerApiMethod(new AddGoodsFromCouponAsync());

    }

}
