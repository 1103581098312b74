/*
 * One export sheet: a record list plus a BaseDesc that starts as a fresh default instance.
 */
package com.sankuai.rmslocalserver.lsvirtual.model.export;

import lombok.Data;

import java.util.List;

@Data
public class SheetDesc {

    private List<RecordItem> items;

    private BaseDesc base = new BaseDesc();

    /**
     * Hand-written setters return this for chaining, so Lombok generates no setters of its own for
     * these fields.
     */
    public SheetDesc setBase(BaseDesc baseDesc) {
        this.base = baseDesc;
        return this;
    }

    public SheetDesc setItems(List<RecordItem> items) {
        this.items = items;
        return this;
    }
}
