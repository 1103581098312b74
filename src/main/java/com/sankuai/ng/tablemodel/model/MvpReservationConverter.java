/*
 * Turns a booking detail and its chosen tables into a ReservationOrderTO whose order field holds a
 * ReservationOrder as JSON. toReservationOrderTO takes the booking's OrderTO, or a default dine-in
 * one, and stamps it with the booking id, shop id, first table and guest count. When the booking
 * spans more than one table, it adds one child sub-order per table and marks the order as a
 * parent. If such a parent order already has goods, buildUnionOrder copies it, scales banquet
 * combo counts and spreads each goods line evenly over the sub-orders. The order's comment is then
 * copied onto every sub-order before serialization.
 */
package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingBaseVO;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingTableTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrderBase;
import com.sankuai.sjst.rms.ls.reservation.constant.ReservationOrderBaseType;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderTO;
import com.sankuai.sjst.rms.ls.table.common.BookSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * mvp版点，订单数据构造器
 */
public class MvpReservationConverter {

    private static final String TAG = "MvpReservationProvider";

    /**
     * Returns null when the detail or its base is missing. Otherwise it edits the Order held by
     * the booking's OrderTO in place (id, poi, table, guest count, subs, union type) and wraps it
     * in a reservation.
     */
    public ReservationOrderTO toReservationOrderTO(BookingDetail bookingDetail, List<TableTO> tableTOList){
        if(bookingDetail == null){
            return null;
        }
        BookingBaseVO bookingBaseVO = bookingDetail.getBase();
        if(bookingBaseVO == null){
            return null;
        }
        // The first chosen table becomes the order's table, so tableTOList must hold at least one
        // entry here.
        long tableBaseId = tableTOList.get(0).getTableBaseId();
        ReservationOrderTO reservationOrderTO = new ReservationOrderTO();
        OrderTO orderTO = bookingDetail.getOrderTO();
        if(orderTO == null){
            // Without a booked order, an order with NORMAL union type, CREATED status, DINE_IN
            // type and the basic channel code is used.
            orderTO = createDefaultOrderTO();
        }
        Order order = orderTO.getOrder();
        // A missing goods list is replaced by an empty one, so later code reading order.goods gets
        // a list.
        if(order.goods == null){
            order.goods = new ArrayList<>();
        }
        order.orderId = String.valueOf(bookingBaseVO.getBookingId());
        order.poiId = this.getPoiId();
        order.base.tableId = tableBaseId;
        //人数
        order.base.customerCount = bookingBaseVO.getCustomerCount();

        // Sub-orders are built only for two or more booked tables, and they replace any sub-orders
        // the incoming order already had. A single-table booking keeps whatever subs it came with.
        if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(bookingDetail.getTables()) && bookingDetail.getTables().size() > 1){
            List<SubOrder> subOrders = buildSubOrders(bookingDetail.getTables());
            order.subs = subOrders;
        }
        // Union type follows whether sub-orders exist. For example, a booking for 3 tables gets 3
        // CHILDREN sub-orders and a PARENT order; a booking with no subs stays NORMAL.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.subs)) {
            order.getBase().setUnionType(OrderUnionTypeEnum.NORMAL.getCode());
        } else {
            order.getBase().setUnionType(OrderUnionTypeEnum.PARENT.getCode());
        }

        // 若是合并操作并且有菜品，则进行数据重新初始化
        if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.subs) && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.goods)){
            // On success this is a new Order; if distribution fails it is the same order. From
            // here orderTO holds the order used below, while the local order variable still points
            // at the pre-union object.
            Order unionOrder = buildUnionOrder(order);
            if(unionOrder != null){
                orderTO.setOrder(unionOrder);
            }
        }

        ReservationOrderBase reservationOrderBase = new ReservationOrderBase();
        reservationOrderBase.setEatTime(bookingBaseVO.getMealAt());
        reservationOrderBase.setMealSegment(bookingBaseVO.getMealSegName());
        reservationOrderBase.setCustomerName(bookingBaseVO.getCustomerName());
        reservationOrderBase.setCustomerCount(bookingBaseVO.getCustomerCount());
        reservationOrderBase.setGender(bookingBaseVO.getGender());
        reservationOrderBase.setTelephone(bookingBaseVO.getPhoneNo());
        reservationOrderBase.setType(ReservationOrderBaseType.ZN_BOOK.getStatus());
        reservationOrderBase.setSource(BookSource.ZN_BOOK.getType());
        // Counts the chosen tables passed in, not the booking's own table list.
        reservationOrderBase.setChooseTableCount(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(tableTOList) ? 0 : tableTOList.size());

        ReservationOrder reservationOrder = new ReservationOrder();

        reservationOrder.setOrderId(String.valueOf(bookingBaseVO.getBookingId()));
        reservationOrder.setReservationOrderBase(reservationOrderBase);
        // Reads orderTO.getOrder() rather than the local order, so the union-rebuilt order is the
        // one stored when it was made.
        reservationOrder.setOrder(orderTO.getOrder());

        // The comment is copied before the reservation is written into the TO as JSON.
        this.applyCommentToSubOrders(reservationOrder);

        // The reservation travels as a JSON string inside the TO, so changes to the order objects
        // after this point do not reach it.
        reservationOrderTO.setOrder(GsonUtils.toJson(reservationOrder));

        LogHelper.monitor(TAG, "MVP预定开台参数为");
        LogHelper.monitor(TAG, GsonUtils.toJson(reservationOrderTO));

        return reservationOrderTO;

    }

    /**
     * Copies the parent order's comment onto each sub-order base. It does nothing when the
     * reservation, its order or the order base is null, when the comment is null or empty, or when
     * there are no subs; sub-orders without a base are skipped.
     */
    private void applyCommentToSubOrders(ReservationOrder reservationOrder) {

        // 给subOrder赋值备注
        if (reservationOrder != null
                && reservationOrder.getOrder() != null
                && reservationOrder.getOrder().getBase() != null) {

            final String comment = reservationOrder.getOrder().getBase().getComment();
            if (comment != null && !"".equals(comment)) {
                Stream.ofNullable(reservationOrder.getOrder().getSubs()).forEach(
                    new Consumer<SubOrder>() {
                    @Override
                    public void accept(SubOrder subOrder) {
                        if (subOrder.getBase() != null) {
                            subOrder.getBase().setComment(comment);
                        }
                    }
                });
            }
        }
    }

    // 根据tables构造subOrder
    private List<SubOrder> buildSubOrders(List<BookingTableTO> bookingTableTOS) {
        // Each booked table yields one CHILDREN sub-order carrying that table's id and guest
        // count. A fresh random UUID serves as both the sub-order id and its base's order id. A
        // null list gives an empty result.
        List<SubOrder> subOrders = new ArrayList<>();
        if(bookingTableTOS != null){
            for(int index = 0; index < bookingTableTOS.size(); index++){
                SubOrder subOrder = new SubOrder();
                String subOrderId = UUIDUtil.randomUUID();
                subOrder.setOrderId(subOrderId);
                subOrder.setBase(new OrderBase());
                subOrder.getBase().setTableId(bookingTableTOS.get(index).getTableId());
                subOrder.getBase().setCustomerCount(bookingTableTOS.get(index).getCustomerCount());
                subOrder.getBase().setUnionType(OrderUnionTypeEnum.CHILDREN.getCode());
                subOrder.getBase().setOrderId(subOrderId);
                subOrders.add(subOrder);
            }
        }
        return subOrders;
    }

    /**
     * Builds an OrderTO with a new Order whose first empty base is then replaced by a base
     * configured as NORMAL union type, CREATED status, DINE_IN type and the basic channel code.
     */
    private OrderTO createDefaultOrderTO() {
        OrderTO orderTO = new OrderTO();
        orderTO.order = new Order();
        orderTO.order.base = new OrderBase();

        OrderBase base = new OrderBase();
        base.setUnionType(OrderUnionTypeEnum.NORMAL.getCode());
        base.setStatus(OrderStatusEnum.CREATED.getStatus());
        base.setType(OrderTypeEnum.DINE_IN.getType());
        base.atomicChannel = ChannelCodeUtils.getChannelCode(ChannelCodeType.BASIC);

        Order order = orderTO.getOrder();
        if (order == null) {
            order = new Order();
        }
        order.setBase(base);

        OrderTO result = new OrderTO();
        result.setOrder(order);
        return orderTO;
    }

    /**
     * Reads the poi id from the UserCenter2 instance on every conversion.
     */
    private int getPoiId() {
        return UserCenter2.getInstance().getPoiId();
    }

    /**
     * @param order 已处理参与合单的桌台数据
     * 复制一份order，并将unionType设为PARENT
     * 对菜品进行平均分配后返回新的order，失败时返回原order
     *
     */
    public Order buildUnionOrder(Order order) {
        // Works on new Order(order) with a PARENT union type, and returns the given order when any
        // exception is thrown during distribution.
        if (order == null) {
            return null;
        }

        OrderTO orderTO = new OrderTO();
        orderTO.setOrder(new Order(order));
        orderTO.getOrder().getBase().setUnionType(OrderUnionTypeEnum.PARENT.getCode());
        // Banquet combo counts are multiplied before the goods are converted, so the even split
        // divides the already scaled count.
        scaleBanquetComboGoods(orderTO.getOrder());

        try {
            // 对unionGoods进行平均分配
            if (!CollectionUtils.isEmpty(orderTO.getOrder().getGoods())) {
                for (OrderGoods goods : orderTO.getOrder().getGoods()) {
                    // Each goods line gets its own new union group id before conversion.
                    goods.setUnionGroup(OrderUuidUtils.generateUuid());
                }
                com.sankuai.ng.deal.data.sdk.bean.order.Order localOrder =
                        ConverterFactory.getOrderConverter().from(orderTO);
                Map<String, IGoods> goodsMap = localOrder.getGoodsMap();
                for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {
                    UnionGoods unionGoods = (UnionGoods) entry.getValue();
                    if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unionGoods.getSubOrderIds())) {
                        // Only goods tied to sub-order ids are split evenly; any others are logged
                        // and left as they are.
                        unionGoods.equalDistribute();
                    } else {
                        LogHelper.monitor("MvpReservationProvider",
                                "[method = equalDistributeAllGoods]: unionGoods的subOrderId为空");
                    }
                }
                // Converting back makes the returned Order carry the distributed goods. With no
                // goods, the copied PARENT order is returned without conversion.
                orderTO = ConverterFactory.getOrderConverter().to(localOrder);
            }
        } catch (Exception e) {
            LogHelper.error("MvpReservationProvider", "[method = equalDistributeAllGoods] %s", e.getMessage());
            return order;
        }


        return orderTO.getOrder();
    }

    /**
     * 宴会套餐合单分单下的数量重构
     */
    private void scaleBanquetComboGoods(Order order) {
        // A banquet combo here means a goods line of BANQUET_COMBO type whose spuId and skuId are
        // both -1.
        boolean isBanquetCombo = Stream.ofNullable(order.goods).anyMatch(new Predicate<OrderGoods>() {
            @Override
            public boolean test(OrderGoods orderGoods) {
                return orderGoods.type == GoodsTypeEnum.BANQUET_COMBO.getType()
                        && orderGoods.spuId == -1L
                        && orderGoods.skuId == -1L;
            }
        });
        // When such a line exists and the order has sub-orders, every goods line's count is
        // multiplied by the sub-order count, not only the combo's. For example, a count of 2 with
        // 3 sub-orders becomes 6.
        int count = order.getSubsSize();
        if (isBanquetCombo && count > 0) {
            Stream.ofNullable(order.goods).forEach(new Consumer<OrderGoods>() {
                @Override
                public void accept(OrderGoods orderGoods) {
                    orderGoods.count *= count;
                }
            });
        }
    }


}
