package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 营业设置消息请求
 *
 */
@Data
public class BusinessSetQueryReq {
}
