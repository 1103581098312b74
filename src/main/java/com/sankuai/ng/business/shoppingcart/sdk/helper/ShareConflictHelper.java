/*
 * Formats a share-conflict result from the server as a prompt. The JSON is parsed into a
 * ShareConflictResult, and its conflict map is written as one group per key: a header naming the
 * key item, then the names of the items that cannot be shared with it, one per line, and a blank
 * line after the group. An empty input string or an empty map gives an empty string.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem;

import java.util.List;
import java.util.Map;

public class ShareConflictHelper {

    /**
     * 返回错误信息
     * @param jsonString  服务端返回的ShareConflictResult json数据
     * @return 错误信息
     */
    public static String conflictMessageFromJson(String jsonString) {
        if (StringUtils.isEmpty(jsonString)) {
            return "";
        }
        ShareConflictResult shareConflictResult = GsonUtils.fromJson(jsonString, ShareConflictResult.class);
        return buildConflictMessage(shareConflictResult.getConflictMap());
    }

    private static String buildConflictMessage(Map<ShareRelationItem, List<ShareRelationItem>> conflictMap) {

        // Groups follow the map's key iteration order, and each key must map to a non-null list.
        if (!CollectionUtils.isEmpty(conflictMap)) {
            StringBuilder sb = new StringBuilder();
            for (ShareRelationItem shareRelationItem : conflictMap.keySet()) {
                List<ShareRelationItem> items = conflictMap.get(shareRelationItem);

                sb.append("以下不能与");
                sb.append(shareRelationItem.getName());
                sb.append("同享，请拒单或到桌台撤销以下优惠或支付 \n\n");

                for (ShareRelationItem item : items) {
                    sb.append(item.getName());
                    sb.append("\n");
                }
                sb.append("\n");
            }
            return sb.toString();
        }
        return "";
    }

}
