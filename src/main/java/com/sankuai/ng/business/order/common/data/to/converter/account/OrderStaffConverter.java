/*
 * Builds an OrderStaff from an OrderStaffVO through OrderStaff's builder, turning the integer
 * commission flag into a boolean. Reverse conversion throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderStaffVO;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderStaffConverter extends BaseConverter<OrderStaffVO, OrderStaff> {
    @Override
    protected OrderStaff fromInternal(@NotNull OrderStaffVO src) {
        return OrderStaff.OrderStaffBuilder.anOrderStaff()
                .staffId(src.getStaffId())
                .positionId(src.getPositionId())
                .isCommission(src.getCommission() == 1)
                .creator(src.getCreator())
                .createdTime(src.getCreatedTime())
                .modifier(src.getModifier())
                .modifyTime(src.getModifyTime())
                .build();
    }

    @Override
    protected OrderStaffVO toInternal(@NotNull OrderStaff src) {
        // Reverse conversion is not supported and always throws.
        throw new UnsupportedOperationException("暂不支持转化");
    }
}
