/*
 * Formats a map of share conflicts into a readable message, either directly or after reading the
 * map from JSON with GsonUtils.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem;

import java.util.List;
import java.util.Map;

public class ShareConflictFormatter {

    public static String fromJsonConflictMap(String json) {
        // Empty or null JSON gives null, whereas an empty or null map gives an empty string.
        if (StringUtils.isEmpty(json)) return null;
        final ShareConflictResult conflictResult = GsonUtils.fromJson(json, ShareConflictResult.class);
        return buildConflictMessage(conflictResult.getConflictMap());
    }

    public static String buildConflictMessage(Map<ShareRelationItem, List<ShareRelationItem>> conflictMap) {
        if (!CollectionUtils.isEmpty(conflictMap)) {
            StringBuilder detailTipStr = new StringBuilder();
            // Each key writes a header naming it, then one line per conflicting item's name, then
            // a blank line. For example, A mapped to [B, C] gives the header, B, C and an empty
            // line. Group order follows the map's key iteration.
            for (ShareRelationItem shareItem : conflictMap.keySet()) {
                detailTipStr.append("以下不能与").append(shareItem.getName())
                        .append("同享，请拒单或到桌台撤销以下优惠或支付 \n\n");
                List<ShareRelationItem> mutexList = conflictMap.get(shareItem);
                for (ShareRelationItem item : mutexList) {
                    detailTipStr.append(item.getName() + "\n");
                }
                detailTipStr.append("\n");
            }
            return detailTipStr.toString();
        } else {
            return "";
        }
    }
}
