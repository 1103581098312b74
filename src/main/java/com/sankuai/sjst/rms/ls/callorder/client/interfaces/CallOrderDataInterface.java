/*
 * Declares the read side of call orders: a CallOrderQueryTO goes in and a list of CallOrderVO
 * comes back.
 */
package com.sankuai.sjst.rms.ls.callorder.client.interfaces;

import com.sankuai.sjst.rms.ls.callorder.client.to.CallOrderQueryTO;
import com.sankuai.sjst.rms.ls.callorder.client.to.CallOrderVO;

import java.util.List;

public interface CallOrderDataInterface {

    /**
     * 订单列表
     *
     * @return 列表
     */
    List<CallOrderVO> orderList(CallOrderQueryTO to);

}
