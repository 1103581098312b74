package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 修改/录入制作序号的请求
 **/
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class WmUpdateMakeNoThriftReq {
    /**
     * 商家订单ID
     */
    public Long orderId;

    /**
     * 制作序号
     */
    public String makingNo;
}
