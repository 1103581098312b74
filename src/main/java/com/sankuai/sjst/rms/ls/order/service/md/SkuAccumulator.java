/*
 * Sums copies per sku id into a map of MDSku objects. Calls to accumulate add a count to one sku,
 * and merge folds another accumulator's totals into this one. Entries are created on first use and
 * then updated in place.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class SkuAccumulator {

    /**
     * Keyed by skuId; each value's skuId always matches its key once accumulate has written it.
     */
    private Map<Long, MDSku> skuMap = Maps.newConcurrentMap();

    public void accumulate(CalculatedSkuSetting skuSetting, Integer num) {
        Long skuId = skuSetting.getSkuId();
        MDSku mdSku = skuMap.get(skuId);
        if (mdSku == null) {
            mdSku = new MDSku();
        }

        // A missing entry, or one whose copies or skuId is unset, starts from 0. Example: adding 3
        // and then 1 to sku 10 leaves copies at 4. The categoryId is overwritten by the most
        // recent setting.
        Integer copies = mdSku.getCopies() == null
                || mdSku.getSkuId() == null ? 0 : mdSku.getCopies();
        AtomicInteger atomicInteger = new AtomicInteger(copies);
        mdSku.setSkuId(skuId);
        mdSku.setCategoryId(skuSetting.getCategoryId());
        mdSku.setCopies(atomicInteger.addAndGet(num));
        skuMap.put(skuId, mdSku);
    }

    public SkuAccumulator merge(SkuAccumulator accumulator) {
        Set<Long> skuIds = accumulator.getSkuMap().keySet();
        Map<Long, MDSku> skuMdMap = accumulator.getSkuMap();
        for (Long skuId : skuIds) {
            // A sku that is new to this map, or has a null value in the other map, simply takes
            // the other accumulator's value. Otherwise the two counts are added together.
            if (!this.skuMap.containsKey(skuId) || skuMdMap.get(skuId) == null) {
                this.skuMap.put(skuId, skuMdMap.get(skuId));
                continue;
            }
            MDSku resultSku = skuMdMap.get(skuId);
            Integer resultNum = resultSku != null && resultSku.getCopies() != null ? resultSku.getCopies() : 0;

            //原有的num
            MDSku originSku = this.skuMap.get(skuId);
            Integer originNum = originSku != null && originSku.getCopies() != null ? originSku.getCopies() : 0;
            AtomicInteger atomicInteger = new AtomicInteger(originNum);
            // The summed copies are written onto the argument's MDSku object, which then replaces
            // this map's entry. This means merging changes objects that the other accumulator
            // still holds.
            resultSku.setCopies(atomicInteger.addAndGet(resultNum));
            skuMap.put(skuId, resultSku);

        }

        return this;
    }
}
