/*
 * Holds per-goods extension values as key/value entries plus the raw extension JSON. The copy
 * constructor shares the Entry objects with the source but deep-copies the JSON.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.gson.JsonObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CalculateGoodsExtraEntity {
    @Getter
    public static class Entry<T> {
        String key;
        T value;

        public Entry() {

        }

        public Entry(String key, T value) {
            this.key = key;
            this.value = value;
        }
    }

    private Entry<String> orgNo;
    private Entry<Integer> isWeightDishFromSplit;
    private JsonObject originExtraMap = new JsonObject();
    //菜品原始总价格
    private Entry<Long> dishSelfOriginalTotalPrice;

    public CalculateGoodsExtraEntity() {
    }

    /**
     * A null source gives an empty entity. A source whose originExtraMap is null leaves this copy
     * with the fresh empty JsonObject from the field initializer, so originExtraMap is never null
     * after this constructor.
     */
    public CalculateGoodsExtraEntity(CalculateGoodsExtraEntity extraEntity) {
        if (extraEntity != null) {
            this.orgNo = extraEntity.getOrgNo();
            this.isWeightDishFromSplit = extraEntity.getIsWeightDishFromSplit();
            this.dishSelfOriginalTotalPrice = extraEntity.getDishSelfOriginalTotalPrice();
            if (extraEntity.getOriginExtraMap() != null) {
                this.originExtraMap = extraEntity.getOriginExtraMap().deepCopy();
            }
        }
    }
}
