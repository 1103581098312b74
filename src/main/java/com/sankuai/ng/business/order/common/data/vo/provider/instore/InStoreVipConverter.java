/*
 * Maps the member attached to an in-store order onto a ShowAmountVO and returns null when there is
 * none: name becomes the primary text, mobile the secondary text, card number the label and member
 * type the count. visible follows isThirdVip.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.instore.OrderVip;
import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;

public class InStoreVipConverter implements DetailConverter<OrderInStoreDetail, ShowAmountVO> {
    @Override
    public ShowAmountVO convert(OrderInStoreDetail orderInStoreDetail) {
        OrderVip vip = orderInStoreDetail.getVip();
        if (vip == null) {
            return null;
        }
        ShowAmountVO showAmountVO = new ShowAmountVO();
        showAmountVO.primaryText = vip.getName();
        showAmountVO.secondaryText = vip.getMobile();
        showAmountVO.label = vip.getCardNo();
        showAmountVO.count = vip.getMemberType();
        showAmountVO.visible = orderInStoreDetail.isThirdVip();
        return showAmountVO;
    }
}
