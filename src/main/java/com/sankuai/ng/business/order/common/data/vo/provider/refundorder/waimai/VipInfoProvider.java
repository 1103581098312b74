/*
 * Maps a takeaway refund order's member fields onto a three-line ShowAmountVO holding the mobile,
 * the card id and the name.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

public class VipInfoProvider implements DetailConverter<WmRefundOrderBase, ShowAmountVO> {
    private static final String EMPTY_PLACEHOLDER = "--";
    @Override
    public ShowAmountVO convert(WmRefundOrderBase wmRefundOrderBase) {
        // A null input returns an empty ShowAmountVO instead of null.
        if (wmRefundOrderBase == null) {
            LogHelper.error("refund_order_provider", "provide: ordervip is null");
            return new ShowAmountVO();
        }
        ShowAmountVO showAmountVO = new ShowAmountVO();
        // The mobile is copied as is, with no placeholder; only the card id and the name fall back
        // to "--".
        showAmountVO.secondaryText = wmRefundOrderBase.getVipMobile();
        // A card id of 0 is treated as no card, so 0 shows "--" and 123 shows "123".
        showAmountVO.label = wmRefundOrderBase.getVipCardId()==0L? EMPTY_PLACEHOLDER : String.valueOf(wmRefundOrderBase.getVipCardId());
        showAmountVO.primaryText = StringUtils.isEmpty(wmRefundOrderBase.getVipName()) ? EMPTY_PLACEHOLDER : wmRefundOrderBase.getVipName();
        return showAmountVO;
    }
}
