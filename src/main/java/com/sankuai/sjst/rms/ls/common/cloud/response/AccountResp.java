/*
 * Response wrapper around one AccountInfo, which is null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AccountResp {
    private AccountInfo accountInfo;
}
