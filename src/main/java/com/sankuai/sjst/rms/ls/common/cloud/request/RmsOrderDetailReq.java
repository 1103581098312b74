package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单信息请求
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RmsOrderDetailReq {

    /**
     * LS版本号
     */
    private Integer lsVersion;

    /**
     * 订单号列表
     */
    private List<String> orderNos;


}
