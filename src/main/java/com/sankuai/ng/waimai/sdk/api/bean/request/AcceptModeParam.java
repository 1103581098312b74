/*
 * Request body carrying one integer accept mode, with Lombok-generated constructor, equals,
 * hashCode and toString.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Keep
public class AcceptModeParam {
    /**
     * 接单模式
     */
    public int mode;
}
