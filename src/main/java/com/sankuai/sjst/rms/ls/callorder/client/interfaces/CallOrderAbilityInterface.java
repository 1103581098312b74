/*
 * Declares the call-order actions: calling orders, confirming pickup and querying a shop's wait
 * time for orders being made. Call and pickup each take a request holding a list of operations,
 * and both return a list of CallOrderVO.
 */
package com.sankuai.sjst.rms.ls.callorder.client.interfaces;

import com.sankuai.sjst.rms.ls.callorder.client.request.CallOrderReq;
import com.sankuai.sjst.rms.ls.callorder.client.request.PickupReq;
import com.sankuai.sjst.rms.ls.callorder.client.to.CallOrderVO;
import com.sankuai.sjst.rms.ls.callorder.client.to.MakeProgressTO;

import java.util.List;

public interface CallOrderAbilityInterface {

    /**
     * 叫号
     *
     * @param callOrderReq
     * @return
     */
    List<CallOrderVO> orderCall(CallOrderReq callOrderReq);

    /**
     * 取餐
     *
     * @param pickupReq
     * @return
     */
    List<CallOrderVO> orderPickup(PickupReq pickupReq);

    /**
     * 查询出餐等待时间
     *
     * @param shopId
     * @return
     */
    MakeProgressTO queryOrderWaitTime(Integer shopId, boolean oldTime);

}
