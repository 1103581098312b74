/*
 * Returns queried receipt templates as a two-level map. The outer key is the source, which the
 * type doc gives as 1 for headquarters and 2 for store, and the inner key is the receipt type id.
 * For example, receiptMap.get(2).get(1) yields the store template of type 1, or null when either
 * level lacks that key.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.beans.ConstructorProperties;
import java.util.Map;

@ThriftStruct
@TypeDoc(b = "票据查询返回结果数据",
        i = @FieldDoc(a = "receiptMap", d = "外层Map中的key为source，代表来源，1为总部，2为门店 \n"
                + "内层Map中的key为receiptType, 为票据类型id", k = Requiredness.REQUIRED)
)
public class PrintReceiptQueryRespTO {

    private Map<Integer, Map<Integer, PrintReceiptTO>> receiptMap;

    @Override
    public String toString() {
        // Prints the whole nested map, so each PrintReceiptTO's toString runs and its full JSON
        // strings end up in the output.
        return "PrintReceiptQueryRespTO(receiptMap=" + getReceiptMap() + ")";
    }

    /**
     * Keeps the caller's map reference as is, without a copy, so later changes to that map show
     * through getReceiptMap.
     */
    @ConstructorProperties("receiptMap")
    public PrintReceiptQueryRespTO(Map<Integer, Map<Integer, PrintReceiptTO>> receiptMap) {
        this.receiptMap = receiptMap;
    }

    public PrintReceiptQueryRespTO() {
    }

    /**
     * Required field 1, yet the no-arg constructor leaves it null until setReceiptMap or the other
     * constructor supplies a map.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Map<Integer, Map<Integer, PrintReceiptTO>> getReceiptMap() {
        return receiptMap;
    }

    @ThriftField
    public void setReceiptMap(Map<Integer, Map<Integer, PrintReceiptTO>> receiptMap) {
        this.receiptMap = receiptMap;
    }
}
