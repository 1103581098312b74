/*
 * Adds two goods request lists and a POS meta context object to the by-id order operation request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

public class WmAgreeCancelOrderRequest extends WmOrderOperateByIdReq {

    private List<WmOperateGoodsRequest> reportGoodsLossList;
    private List<WmOperateGoodsRequest> refundGoodsList;
    private WmPosMetaContextDataRequest wmPosMetaContextDataRequest;
}
