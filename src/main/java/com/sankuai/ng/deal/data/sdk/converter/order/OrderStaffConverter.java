/*
 * Copies order staff records field by field between the transfer type and the deal SDK bean. The
 * bean is built through its builder, and the transfer object through chained setters on a new
 * instance. Both directions copy the same seven fields (staff id, position id, commission flag,
 * creator, created time, modifier and modify time), so a round trip keeps them all.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

import org.jetbrains.annotations.NotNull;

public class OrderStaffConverter extends BaseConverter<OrderStaff, com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff> {

    @Override
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff fromInternal(@NotNull OrderStaff inputText) {
        return toBeanStaff(inputText);
    }

    @Override
    protected OrderStaff toInternal(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff inputText) {
        return toOrderStaff(inputText);
    }

    /**
     * TO 转 bean
     */
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff toBeanStaff(@NotNull OrderStaff orderStaff) {
        // Reads the transfer object's public fields directly rather than through getters.
        return com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff.OrderStaffBuilder.anOrderStaff()
                .staffId(orderStaff.staffId)
                .positionId(orderStaff.positionId)
                .isCommission(orderStaff.isCommission)
                .creator(orderStaff.creator)
                .createdTime(orderStaff.createdTime)
                .modifier(orderStaff.modifier)
                .modifyTime(orderStaff.modifyTime)
                .build();
    }

    /**
     * bean 转TO
     */
    protected OrderStaff toOrderStaff(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff orderStaff) {
        OrderStaff staff = new OrderStaff();
        // The setters return the staff itself, which lets them chain, and the fresh instance is
        // returned after the chain.
        staff.setStaffId(orderStaff.getStaffId())
                .setPositionId(orderStaff.getPositionId())
                .setIsCommission(orderStaff.isCommission())
                .setCreator(orderStaff.getCreator())
                .setCreatedTime(orderStaff.getCreatedTime())
                .setModifier(orderStaff.getModifier())
                .setModifyTime(orderStaff.getModifyTime());
        return staff;
    }
}
