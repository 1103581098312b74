/*
 * Carries one page of pulled reservation data as a string, along with the cursor and limit to send
 * with the next pull.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class ReservationPullResp {
    // 预定数据
    private String data;
    /**
     * 下次游标位置，传入pull 接口offsetOrderId
     */
    private String nextOffsetOrderId;
    /**
     * 每次回传，offsetOrderId为该值，limit为上次下发的物理limit*倍数向上递增
     */
    private Integer limit;

}
