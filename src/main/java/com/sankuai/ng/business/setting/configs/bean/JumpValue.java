/*
 * A link URL with its display text, listed in StatusControlRule jump values.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class JumpValue {

    /**
     * 跳转链接
     */
    public String url;

    /**
     * 链接上的文本
     */
    public String urlText;
}
