/*
 * Maps a map entry whose key is a string and whose value is a list of refund payments onto that
 * value list, so a stream of entries can become a stream of lists.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

import java.util.List;
import java.util.Map;

final class EntryValueMapper implements Function<Map.Entry<String, List<RefundOrderPay>>, List<RefundOrderPay>> {

    /**
     * The mapper holds no state, so one shared instance serves every caller.
     */
    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {}

    public static Function<Map.Entry<String, List<RefundOrderPay>>, List<RefundOrderPay>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<RefundOrderPay> apply(Map.Entry<String, List<RefundOrderPay>> entry) {
        return entry.getValue();
    }
}
