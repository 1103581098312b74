/*
 * Maps an OrderVip to a member display block: mobile as secondary text, member type as count, and
 * name and card number as primary text and label, with "--" for empty values. A null input is
 * logged and returns an empty ShowAmountVO.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

/**
 * @Description: 会员信息
 */
public class VipInfoProvider implements DetailConverter<OrderVip, ShowAmountVO> {
    private static final String TAG = "refund_order_provider";
    private static final String PLACEHOLDER = "--";

    @Override
    public ShowAmountVO convert(OrderVip data) {
        if (data == null) {
            LogHelper.error(TAG, "provide: ordervip is null");
            return new ShowAmountVO();
        }
        ShowAmountVO vo = new ShowAmountVO();
        // The mobile is copied without a placeholder, so it can be null or empty, unlike name and
        // card number.
        vo.secondaryText = data.getMobile();
        vo.count = data.getMemberType();
        vo.primaryText = StringUtils.isEmpty(data.getName()) ? PLACEHOLDER : data.getName();
        vo.label = StringUtils.isEmpty(data.getCardNo()) ? PLACEHOLDER : data.getCardNo();
        return vo;
    }
}
