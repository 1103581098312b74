/*
 * Stream consumer that captures a CampaignAutoUseManager together with per-pass state: two maps, a
 * list, an int count, two more maps and an AtomicInteger. For each Long element it passes all of
 * these and the element to CampaignAutoUseManager.applySelectableSku. The collections and the
 * counter are stored by reference, so changes made during one element are seen by later elements
 * and by the code that created the consumer.
 */
package com.sankuai.ng.business.discount;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LongToDiscountConsumer
        implements com.annimon.stream.function.Consumer {
    private LongToDiscountConsumer(CampaignAutoUseManager receiver0, Map arg1, List arg2,
            int arg3, Map arg4, Map arg5, AtomicInteger arg6) {
        this.receiver$0 = receiver0;
        this.arg$campaignsById = arg1;
        this.arg$levels = arg2;
        this.arg$levelCount = arg3;
        this.arg$levelsByKey = arg4;
        this.arg$resultsByKey = arg5;
        this.arg$counter = arg6;
    }
    public static com.annimon.stream.function.Consumer create(CampaignAutoUseManager receiver0, Map arg1, List arg2,
            int arg3, Map arg4, Map arg5, AtomicInteger arg6) {
        return new LongToDiscountConsumer(receiver0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }
    private final CampaignAutoUseManager receiver$0;
    private final Map arg$campaignsById;
    private final List arg$levels;
    private final int arg$levelCount;
    private final Map arg$levelsByKey;
    private final Map arg$resultsByKey;
    /**
     * Because it is an AtomicInteger held in a final field, updates from each element build on one
     * shared value.
     */
    private final AtomicInteger arg$counter;

    @Override
    public void accept(Object o) {
        CampaignAutoUseManager.applySelectableSku(receiver$0, arg$campaignsById, arg$levels, arg$levelCount,
                arg$levelsByKey, arg$resultsByKey, arg$counter, (Long) o);
    }
}
