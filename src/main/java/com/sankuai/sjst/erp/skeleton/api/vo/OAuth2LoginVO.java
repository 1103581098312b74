package com.sankuai.sjst.erp.skeleton.api.vo;

import com.sankuai.sjst.erp.skeleton.api.enums.OAuth2Platform;

import lombok.Builder;
import lombok.Data;

/**
 * feature: OAuth2认证成功结果
 *
 */
@Builder
@Data
public class OAuth2LoginVO {

    /**
     * 登录openid所属平台
     */
    private OAuth2Platform platform;

    /**
     * 登录openid
     */
    private String openId;

    /**
     * 门店ID
     */
    private Integer poiId;
}
