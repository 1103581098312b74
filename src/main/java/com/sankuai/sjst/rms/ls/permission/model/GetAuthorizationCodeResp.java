/*
 * Returns an authorization code with its lifetime, its creation time and the current time; outside
 * this package it is built through its builder.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class GetAuthorizationCodeResp {

    private String code;

    private int expiresIn;

    private long createdTime;

    private long currentTime;

}
