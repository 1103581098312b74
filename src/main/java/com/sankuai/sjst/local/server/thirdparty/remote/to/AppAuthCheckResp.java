/*
 * Carries the cloud authorization reply, where ThirdPartyManager treats code 0 with data true as
 * authorized; Lombok generates the constructor, accessors, toString and equality.
 */
package com.sankuai.sjst.local.server.thirdparty.remote.to;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AppAuthCheckResp {

    /**
     * 返回码
     */
    private int code;

    /**
     * 响应消息
     */
    private String message;

    /**
     * 是否授权
     */
    private boolean data;


}
