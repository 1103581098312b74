/*
 * Builds the banquet section of an in-store order detail view. convert reads the order's
 * reservation record and copies its name, number, times, contact and table count into a new
 * BanquetInfoVO. It turns the reservation status code and the business-type names into display
 * text. The VO's type comes from the order base, not from the reservation.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.BanquetInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.ReservationBase;
import com.sankuai.sjst.rms.ls.reservation.constant.ReservationOrderStatusEnum;

public class BanquetVOProvider implements DetailConverter<OrderInStoreDetail, BanquetInfoVO> {

    private static final String TAG = "BanquetVOProvider";

    @Override
    public BanquetInfoVO convert(OrderInStoreDetail orderInStoreDetail) {

        ReservationBase reservationBase = orderInStoreDetail.getBanquetInfo();
        // When EmptyUtils judges the reservation empty, no VO is built and null is returned after
        // an error log, so callers must handle a null result.
        if (EmptyUtils.isEmptyObject(reservationBase)) {
            LogHelper.error(TAG, "banquetInfoVO is null,please check it");
            return null;
        }

        BanquetInfoVO banquetInfoVO = new BanquetInfoVO();

        // The raw status code is looked up in ReservationOrderStatusEnum, and the enum's
        // description becomes the display status; an empty description is stored as an empty
        // string.
        ReservationOrderStatusEnum statusEnum = ReservationOrderStatusEnum.getStatusEnum(reservationBase.status);
        String statusValue = statusEnum.getDesc();

        banquetInfoVO.type = orderInStoreDetail.getBase().getBusinessType();
        banquetInfoVO.status = StringUtils.isEmpty(statusValue) ? "" : statusValue;
        banquetInfoVO.banquetName = reservationBase.name;
        banquetInfoVO.banquetNo = reservationBase.orderNo;
        banquetInfoVO.bookTime = reservationBase.createdTime;
        banquetInfoVO.eatTime = reservationBase.eatTime;
        // A gender code of exactly 1 selects the first fixed label, and every other code,
        // including 0, gets the second.
        banquetInfoVO.gender = reservationBase.gender == 1 ? "\u5148\u751f" : "\u5973\u58eb";
        banquetInfoVO.customerName = reservationBase.customerName;
        banquetInfoVO.sellerName = reservationBase.sellerName;
        banquetInfoVO.telephone = reservationBase.telephone;
        banquetInfoVO.tableCount = reservationBase.tableCount;
        banquetInfoVO.banquetType = buildBanquetType(reservationBase);

        LogHelper.debug(TAG, banquetInfoVO.toString());

        return banquetInfoVO;
    }

    /**
     * Returns "-" when there is no primary business type name and the primary name alone when the
     * secondary one is empty. Otherwise it joins both with a hyphen, so primary "A" and secondary
     * "B" give "A-B". A secondary name without a primary name is never shown.
     */
    private String buildBanquetType(ReservationBase reservationBase) {
        if (StringUtils.isEmpty(reservationBase.getBusinessTypeName())) {
            return "-";
        }
        if (StringUtils.isEmpty(reservationBase.getSecondaryBusinessTypeName())) {
            return reservationBase.getBusinessTypeName();
        }
        return String.format("%1s-%2s", reservationBase.getBusinessTypeName(), reservationBase.getSecondaryBusinessTypeName());
    }
}
