/*
 * Order notice payload with title, content and voice text; Lombok @Data adds accessors, equals,
 * hashCode and toString.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class WeOrderMsg {
    public String title;
    public String content;
    public String voiceStr;
}
