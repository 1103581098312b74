package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 短信请求体
 */
@Data
@AllArgsConstructor
public class SmsSendReq {

    /**
     * 发送短信的手机号码
     */
    private List<String> mobiles;

    /**
     * 模板参数键值对
     */
    private Map<String, String> params;

    /**
     * 短信类型
     */
    private Integer smsType;

    /**
     * 预订单号
     */
    private String reservationOrderBase;
}
