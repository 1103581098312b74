/*
 * Callback for a custom discount round: onReduce receives the request together with its reduce
 * details, and onComplete marks the end of the whole round.
 */
package com.sankuai.ng.business.discount.common.interfaces;

import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;

import java.util.List;

public interface CustomDiscountCallback {

    /**
     * 完整跑完本轮优惠的回调，期间所有操作都在这里的接口中取
     */
    void onComplete();

    void onReduce(CustomDiscountReq req, List<CustomReduceInfo> customReduceInfos);

}
