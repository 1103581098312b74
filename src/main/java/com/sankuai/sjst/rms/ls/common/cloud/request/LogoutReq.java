/*
 * Logout request holding one login token, with accessors from Lombok.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class LogoutReq {
    String loginToken;
}
