/*
 * Maps a takeaway order's member record to a label-and-text display view, or to null when no
 * member is attached.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiVip;
import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;

public class WaiMaiVipVOProvider implements DetailConverter<OrderWaiMaiDetail, ShowAmountVO> {

    @Override
    public ShowAmountVO convert(OrderWaiMaiDetail detail) {
        OrderWaiMaiVip vip = detail.getVip();
        // A null result, rather than an empty view, lets the caller hide the member section.
        if (vip == null) {
            return null;
        }

        ShowAmountVO showAmountVO = new ShowAmountVO();
        // Card number becomes the label, with name and mobile as the primary and secondary text.
        showAmountVO.label = vip.getCardNo();
        showAmountVO.primaryText = vip.getName();
        showAmountVO.secondaryText = vip.getMobile();
        // The member type is carried in the count slot.
        showAmountVO.count = vip.getMemberType();
        return showAmountVO;
    }
}
