/*
 * Keeps a running total of copies per SKU id. accumulate adds one entry's count into the map,
 * merge folds another accumulator's totals in, and getSkuMap exposes the result to callers.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSkuDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MandatorySkuDTO;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SkuAccumulator {

    /**
     * Holds one MDSkuDTO per SKU id, and setSkuMap replaces the whole map.
     */
    private Map<Long, MDSkuDTO> skuMap = new ConcurrentHashMap<>();

    /**
     * Starts from zero for a new SKU, since a fresh object has no SKU id, and otherwise from its
     * stored copies, then adds copies, e.g. stored 3 plus 3 gives 6. The category id is
     * overwritten by the latest entry.
     */
    public void accumulate(MandatorySkuDTO skuSetting, Integer copies) {
        Long skuId = skuSetting.getSkuId();

        MDSkuDTO sku = skuMap.get(skuId);
        if (sku == null) {
            sku = new MDSkuDTO();
        }
        Integer originNum = 0;
        if (sku != null && sku.getCopies() != null && sku.getSkuId() != null) {
            originNum = sku.getCopies();
        }

        AtomicInteger skuNum = new AtomicInteger(originNum);
        sku.setSkuId(skuId);
        sku.setCategoryId(skuSetting.getCategoryId());
        sku.setCopies(skuNum.addAndGet(copies));
        skuMap.put(skuId, sku);
    }

    /**
     * For ids present in both maps, the addition's object is reused and stored with the combined
     * count, e.g. 4 here plus 1 there gives that object 5 copies. Ids found only in the addition
     * are stored as the same objects, so the two accumulators then share them.
     */
    public void merge(SkuAccumulator addition) {
        Map<Long, MDSkuDTO> additionSkuMap = addition.getSkuMap();
        Set<Long> skuIds = additionSkuMap.keySet();
        for (Long skuId : skuIds) {
            if (skuMap.containsKey(skuId) && additionSkuMap.get(skuId) != null) {

                MDSkuDTO additionSku = additionSkuMap.get(skuId);
                Integer addition_num = 0;
                if (additionSku != null && additionSku.getCopies() != null) {
                    addition_num = additionSku.getCopies();
                }

                MDSkuDTO origin = skuMap.get(skuId);
                Integer origin_num = 0;
                if (origin != null && origin.getCopies() != null) {
                    origin_num = origin.getCopies();
                }
                AtomicInteger totalNum = new AtomicInteger(origin_num);
                additionSku.setCopies(totalNum.addAndGet(addition_num));
                // Storing additionSku means its category id replaces the original's.
                skuMap.put(skuId, additionSku);
            } else {
                skuMap.put(skuId, additionSkuMap.get(skuId));
            }
        }
    }

    public Map<Long, MDSkuDTO> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(Map<Long, MDSkuDTO> skuMap) {
        this.skuMap = skuMap;
    }
}
