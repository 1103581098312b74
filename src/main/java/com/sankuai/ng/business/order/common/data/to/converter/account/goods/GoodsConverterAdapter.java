/*
 * Copies one order item view into an OrderGoods field by field and turns int flags into booleans.
 * Two private helpers rebuild the nested attribute values and commission staff as their OrderGoods
 * counterparts. fromInternal is the only working direction, and the list converters in this
 * package call it once per item.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.OrderGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.account.OrderItemVO;
import com.sankuai.ng.business.order.common.data.to.account.OrderStaffVO;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description: OrderItemVO转OrderGoods
 */
public class GoodsConverterAdapter extends BaseConverter<OrderItemVO, OrderGoods> {

    @Override
    protected OrderGoods fromInternal(@NotNull OrderItemVO source) {
        OrderGoods orderGoods = new OrderGoods();
        // parentItemNo and, further down, itemNo carry over as parentNo and no, so the links
        // between child and parent items survive in the result.
        orderGoods.setParentNo(source.getParentItemNo());
        orderGoods.setReason(source.getReason());
        orderGoods.setIsCombo(source.isIsCombo());
        // The item's parentType, not its own type, becomes the goods type; the item's own type is
        // read further down to decide weighing.
        orderGoods.setType(source.getParentType());
        orderGoods.setAttrActualPrice(source.getAttrActualPrice());
        orderGoods.setPrice(source.getPrice());
        orderGoods.setCreatedTime(source.getCreatedTime());
        orderGoods.setApportionPrice(source.getApportionPrice());
        orderGoods.setAttrs(convertGoodsAttr(source.getNewAttrs()));
        // Only a serving value of exactly 1 maps to true, and 0 or any other value maps to false.
        // The temp flag and the staff commission flag follow the same rule.
        orderGoods.setIsServing(source.getServing() == 1 ? true : false);
        orderGoods.setStatus(source.getStatus());
        orderGoods.setCateId(source.getCateId());
        orderGoods.setSpuName(source.getSpuName());
        orderGoods.setActualPrice(source.getActualPrice());
        orderGoods.setTotalPrice(source.getTotalPrice());
        orderGoods.setOriginalTotalPrice(source.getOriginalTotalPrice());
        orderGoods.setCreator(source.getCreator());
        orderGoods.setSpuId(source.getSpuId());
        orderGoods.setGroupIdLong(source.getGroupId());
        orderGoods.setModifier(source.getModifier());
        orderGoods.setSpecs(source.getSpecs());
        orderGoods.setModifyTime(source.getModifyTime());
        orderGoods.setSkuId(source.getSkuId());
        orderGoods.setBatchNo(source.getBatchNo());
        // Type 2 marks a weighed item: its count is forced to 1 and isWeight becomes true, so the
        // amount is carried by weight. Other items take their count through an int cast, e.g. type
        // 1 with count 3 gives 3.
        orderGoods.setCount(source.getType() == 2 ? 1 : (int) source.getCount());
        orderGoods.setWeight(source.getWeight());
        orderGoods.setUnit(source.getUnit());
        orderGoods.setAttrPrice(source.getAttrPrice());
        orderGoods.setIsTemp(source.getTemp() == 1 ? true : false);
        orderGoods.setName(source.getName());
        orderGoods.setIsWeight(source.getType() == 2 ? true : false);
        orderGoods.setNo(source.getItemNo());
        orderGoods.setPerformanceStatus(source.getPerformanceStatus());
        orderGoods.setComment(source.getComment());
        orderGoods.setIsComboContainSidePrice(source.isIsComboContainSidePrice());
        orderGoods.setIsComboContainMethodPrice(source.isIsComboContainMethodPrice());
        orderGoods.setUnionGroup(source.getUnionGroup());
        orderGoods.setSubOrderId(source.getSubLocalId());
        orderGoods.setMemberPrice(source.getMemberPrice());
        orderGoods.setPack(source.getPack());
        orderGoods.setComboAddPrice(source.getComboAddPrice());
        orderGoods.setCommissionStaffs(convertOrderStaff(source.getStaffs()));
        return orderGoods;
    }

    /**
     * Builds a new attribute object for each view attribute and a new value object for each of its
     * values, copying value, price, actual, change type, total price and id. A null attribute list
     * or a null value list becomes an empty list rather than null.
     */
    private List<com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr> convertGoodsAttr(List<OrderGoodsAttr> newAttrs) {
        List<com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr> attrs = Stream.ofNullable(newAttrs).map(o -> {
            com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr orderGoodsAttr = new com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr();
            orderGoodsAttr.setType(o.getType());
            orderGoodsAttr.setName(o.getName());
            orderGoodsAttr.setValues(Stream.ofNullable(o.getValues()).map(v -> {
                OrderGoodsAttrValue attrValue = new OrderGoodsAttrValue();
                attrValue.setValue(v.getValue());
                attrValue.setPrice(v.getPrice());
                attrValue.setActual(v.getActual());
                attrValue.setChangeType(v.getChangeType());
                attrValue.setTotalPrice(v.getTotalPrice());
                attrValue.setId(v.getId());
                return attrValue;
            }).toList());
            return orderGoodsAttr;
        }).toList();
        return attrs;
    }

    /**
     * Maps each staff view to an OrderStaff, with isCommission true only when the view's
     * commission is 1. A null staff list gives an empty list.
     */
    private List<OrderStaff> convertOrderStaff(List<OrderStaffVO> newAttrs) {
        return Stream.ofNullable(newAttrs).map(o -> {
            OrderStaff orderStaff = new OrderStaff();
            orderStaff.setStaffId(o.getStaffId());
            orderStaff.setPositionId(o.getPositionId());
            orderStaff.setIsCommission(o.getCommission() == 1 ? true : false);
            orderStaff.setCreator(o.getCreator());
            orderStaff.setCreatedTime(o.getCreatedTime());
            orderStaff.setModifier(o.getModifier());
            orderStaff.setModifyTime(o.getModifyTime());
            return orderStaff;
        }).toList();
    }

    @Override
    protected OrderItemVO toInternal(@NotNull OrderGoods orderGoods) {
        // The reverse mapping is not provided, and any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持转换");
    }
}
