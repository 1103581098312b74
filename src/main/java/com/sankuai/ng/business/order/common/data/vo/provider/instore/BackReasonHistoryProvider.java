/*
 * Builds the whole-order return history shown for an in-store order. convert walks the order's
 * operator history logs, keeps the return entries through BackLogFilter, and maps each to a
 * ContactInfoVO through BackLogMapper. BackLogMapper calls back into parseNewReason on this
 * provider to read the return type from a log's extra JSON.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.google.common.collect.Lists;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.ContactInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 整单退货历史Provider
 *
 */
public class BackReasonHistoryProvider implements DetailConverter<OrderInStoreDetail, List<ContactInfoVO>> {

    @Override
    public List<ContactInfoVO> convert(OrderInStoreDetail data) {
        // A null history list gives an empty stream, so it ends up as the null result below.
        List<ContactInfoVO> backs = Stream.ofNullable(data.getOrderOperatorHistory()).filter(BackLogFilter.getInstance()).map(BackLogMapper.of(this)).toList();
        // Returns null, not an empty list, when no return logs exist; otherwise returns a
        // LinkedList copy in log order.
        return CollectionUtils.isEmpty(backs) ? null : Lists.newLinkedList(backs);
    }

    /**
     * 解析日志中存储的退货原因
     */
    String parseNewReason(String extra) {
        // Null or empty extra yields an empty string, as does malformed JSON below.
        if (StringUtils.isEmpty(extra)) {
            return "";
        }

        try {
            // optString gives an empty string when the key is absent, so callers never get null
            // here.
            return new JSONObject(extra).optString("newReason");
        } catch (JSONException e) {
            return "";
        }
    }

}
