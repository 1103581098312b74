/*
 * Public account fields, readable directly or through the generated @Data accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AccountInfo {
    public String name;
    public int bizAcctId;
    public int rootOrgId;
    public int orgId;
    public int poiId;
    public String telephone;
}
