/*
 * Carries the outcome of an authorization registration; outside this package it is built through
 * its builder, since the all-args constructor is package-private.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@Data
public class AuthRegisterResp {

    private Boolean result;

    private String msg;

    private String interimAuthId;//定额交易授权结果异步回查接口需要使用的唯一ID

    private AssignInfoTO assignInfo;//完成定额的授权结果

}
