/*
 * Builds the strike history for an in-store order. It keeps only operator history entries whose
 * type is the strike code and turns each one into an address-style view. That view holds the
 * person, the new reason read from the entry's JSON extra, the log's reason and the formatted
 * time.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderAddressVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StrikeHistoryConverter implements DetailConverter<OrderInStoreDetail, List<OrderAddressVO>> {
    @Override
    public List<OrderAddressVO> convert(OrderInStoreDetail detail) {
        List<OrderAddressVO> logList = Stream.ofNullable(detail.getOrderOperatorHistory())
                .filter(StrikeHistoryConverter::acceptHistoryLog)
                .map(log -> mapHistoryLog(this, log))
                .toList();
        // Empty results become null, and a non-empty result is copied into a LinkedList.
        return CollectionUtils.isEmpty(logList) ? null : Lists.newLinkedList(logList);
    }

    /**
     * Returns the "newReason" member of a JSON object string. It returns empty for empty input,
     * invalid JSON or a missing key, since optString defaults to empty.
     */
    private String parseNewReason(String reason) {
        if (StringUtils.isEmpty(reason)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(reason);
            return json.optString("newReason");
        } catch (JSONException e) {
            return "";
        }
    }

    static boolean acceptHistoryLog(OrderHistoryLog log) {
        return log.getType() == OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode();
    }

    static OrderAddressVO mapHistoryLog(StrikeHistoryConverter owner, OrderHistoryLog log) {
        OrderAddressVO vo = new OrderAddressVO();
        vo.title = log.getPerson();
        // the new reason is stored as JSON in the log's extra field
        vo.content = owner.parseNewReason(log.getExtra());
        vo.remark = log.getReason();
        vo.footer = DateUtils.formatMillisByPattern(log.getTime(), "yyyy/MM/dd HH:mm");
        return vo;
    }

}
