package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * mvp预定模式预定到店接口参数
 */
@Data
@Builder
public class MvpReservationArriveDinnerReq {

    /**
     * 预定订单id列表
     */
    private List<Long> bookingIdList;
}
