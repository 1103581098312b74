package com.sankuai.sjst.rms.kds.facade.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：二次登录选店铺请求
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoginAuthShopRequest {
    /**
     * 收银版本{@link com.sankuai.sjst.rms.kds.facade.enums.ChannelCode}
     */
    private int channelCode;

    /**
     * 二次登录授权token
     */
    private String token;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 地区
     */
    private String locale;
}
