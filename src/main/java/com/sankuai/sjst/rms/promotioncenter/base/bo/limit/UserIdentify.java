package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;

/**
 * The type is a boxed Integer, so null is possible and differs from 0.
 */
@Data
public class UserIdentify {
    /**
     * 用户唯一标识类型：0 手机号; 1userId; 2openId; 3unionId; 4mobileUUID
     */
    public Integer userIdentifyType;
    /**
     * 用户唯一标识
     */
    public String userIdentify;
}
