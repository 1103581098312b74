/*
 * Wraps one BillItemTO as a tree node with a list of child nodes. Lombok supplies the no-arg
 * constructor, getters, setters and equals/hashCode, while toString is written out here.
 */
package com.sankuai.rmsbill.orderbill.thrift.util;

import com.sankuai.rmsbill.orderbill.thrift.model.BillItemTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BillItemLevel {

    private BillItemTO value;
    private List<BillItemLevel> subs;

    /**
     * Returns null for a null item; otherwise subs stay null until a caller such as the tree
     * builder sets them.
     */
    public static BillItemLevel of(BillItemTO item) {
        if (item == null) {
            return null;
        }
        BillItemLevel billItemLevel = new BillItemLevel();
        billItemLevel.setValue(item);
        return billItemLevel;
    }

    @Override
    public String toString() {
        return "BillItemLevelTO(value=" + getValue() + ", subs=" + getSubs() + ")";
    }

}
