/*
 * Builds the booking details shown for a pre-order (PRE_DC source) in-store order, and returns
 * null for any other source or when the order has no base. It always formats the booking time from
 * the base. Only when the base also has an extra block does it copy the business order number,
 * booking status name, user order time, contact name, gender and phone. It adds cancellation
 * details only when the booking status code equals CANCELLED_STATUS_CODE.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.BookInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.GenderEnum;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.sjst.rms.ls.order.common.OrderBookStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

/**
 * 订单预约详情转换区
 *
 */
public class BookInfoConverter implements DetailConverter<OrderInStoreDetail, BookInfoVO> {

    private static final String SEPARATOR = "  ";

    /**
     * 已取消状态预约code
     */
    private static final int CANCELLED_STATUS_CODE = 300;

    /**
     * 预约数据模型转换器
     *
     * @param order 订单
     * @return 预约模型数据
     */
    @Override
    public BookInfoVO convert(OrderInStoreDetail order) {
        OrderBase orderBase = order.getBase();
        // A null base and any source other than PRE_DC both end here, so callers must handle a
        // null result.
        if (orderBase == null || orderBase.getSource() != OrderSourceEnum.PRE_DC) {
            // 不是预点餐
            return null;
        }

        BookInfoVO bookInfoVO = new BookInfoVO();
        // Booking time is formatted to minute precision and is set even when the extra block below
        // is absent.
        bookInfoVO.mealTime = DateUtils.formatMillis(orderBase.getBookTime(), "yyyy/MM/dd HH:mm");
        OrderExtra orderExtra = orderBase.getExtra();
        if (orderExtra != null) {
            bookInfoVO.orderNo = orderExtra.getBusinessOrderNo();
            // An unknown status code gives null, which becomes an empty status text and also skips
            // the cancel branch further down.
            OrderBookStatusEnum orderBookStatusEnum = OrderBookStatusEnum.getByStatus(orderBase.getBookStatus());
            bookInfoVO.status = (orderBookStatusEnum == null) ? "" : orderBookStatusEnum.getName();
            Long userOrderTime = orderExtra.getUserOrderTime();
            // The formatted text falls back to empty, while orderTimeL keeps the raw millis and
            // may stay null.
            bookInfoVO.orderTime = (userOrderTime == null) ? "" : DateUtils.formatMillis(userOrderTime, "yyyy/MM/dd HH:mm:ss");
            bookInfoVO.orderTimeL = userOrderTime;
            bookInfoVO.userInfo = orderExtra.getBookName();
            Integer gender = orderExtra.getBookGender();
            String genderName = (gender == null) ? "" : GenderEnum.getNameById(gender);
            // gender is assigned only when a name was found, so a null or unmapped gender id
            // leaves the VO's default value.
            if (!StringUtils.isEmpty(genderName)) {
                bookInfoVO.gender = genderName;
            }
            bookInfoVO.phone = orderExtra.getBookPhone();
            if (orderBookStatusEnum != null && orderBookStatusEnum.getStatus() == CANCELLED_STATUS_CODE) {
                bookInfoVO.isCancelStatus = true;
                bookInfoVO.cancelPersonName = StringUtils.isEmpty(orderBase.getCancelName()) ? "" : orderBase.getCancelName();
                // A cancel time of 0 is treated as unset and shown as empty text rather than being
                // formatted as the epoch.
                bookInfoVO.cancelTime = (orderBase.getCancelTime() == 0) ? "" : DateUtils.formatMillis(orderBase.getCancelTime(), "yyyy/MM/dd HH:mm");
            }
        }

        return bookInfoVO;
    }

}
