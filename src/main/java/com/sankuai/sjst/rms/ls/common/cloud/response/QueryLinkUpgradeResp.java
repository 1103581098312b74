/*
 * Lists upgrade rules, each pairing a terminal with minimum and maximum version codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryLinkUpgradeResp {

    List<LinkUpgradeRuleItem> items;

    @Data
    public static class LinkUpgradeRuleItem {
        Integer terminal;
        Integer minVersionCode;
        Integer maxVersionCode;
    }

}
