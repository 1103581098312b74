/*
 * Holds running copy totals per sku ID as MDSku objects, built up by repeated accumulate calls and
 * combined across accumulators with merge.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator;

import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedSkuSetting;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;

@Data
public class SkuAccumulator {

    private Map<Long, MDSku> skuMap;

    public SkuAccumulator(){
        skuMap = new ConcurrentHashMap<>();
    }

    /**
     * 累加sku数量
     * @param skuSetting
     * @param increment
     */
    public void accumulate(CalculatedSkuSetting skuSetting,Integer increment){
        Long skuId = skuSetting.getSkuId();
        MDSku sku = skuMap.get(skuId);
        if(sku == null){
            sku = new MDSku();
        }
        // A new entry starts from zero, and an existing one continues from its stored copies, so
        // two increments of 4 give 8.
        Integer copies = sku == null || sku.getCopies() == null || sku.getSkuId() == null?
                0:sku.getCopies();
        AtomicInteger atomicCopies = new AtomicInteger(copies);
        sku.setSkuId(skuId);
        // The category ID is overwritten on each call, so the last setting seen for a sku decides
        // it.
        sku.setCategoryId(skuSetting.getCategoryId());
        sku.setCopies(atomicCopies.addAndGet(increment));
        skuMap.put(skuId,sku);
    }

    /**
     * 若存在相同的sku则copies相加
     * @param other
     */
    public void merge(SkuAccumulator other){
        Map<Long, MDSku> anotherMap = other.getSkuMap();
        for (Long skuId:anotherMap.keySet()){
            // A sku missing from this map, or null in the other map, takes the other map's value
            // as it is.
            if (!skuMap.containsKey(skuId) || anotherMap.get(skuId) == null){
                skuMap.put(skuId,anotherMap.get(skuId));
            }else {
                MDSku sku = anotherMap.get(skuId);
                int anotherAmount = sku == null || sku.getCopies() == null?0:sku.getCopies();
                MDSku mySku = skuMap.get(skuId);
                int myAmount = mySku == null || mySku.getCopies() == null?0:mySku.getCopies();
                // The sum is written into the other accumulator's MDSku object, which then
                // replaces this accumulator's entry, so both maps share that object.
                sku.setCopies(new AtomicInteger(myAmount).addAndGet(anotherAmount));
                skuMap.put(skuId,sku);
            }
        }
    }
}
