package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 外卖取消订单原因信息
 *
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class WmOrderCancellationReasonTO {

    /**
     * 取消原因编码
     */
    private Integer reasonCode;

    /**
     * 取消原因
     */
    private String reason ;

    /**
     * 取消类型编码
     */
    private Integer wmTypeCode;

    /**
     * 取消类型
     */
    private String wmType ;
}
