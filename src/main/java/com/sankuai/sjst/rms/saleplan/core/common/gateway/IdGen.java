/*
 * Supplies a new identifier of type ID on each nextId call.
 */
package com.sankuai.sjst.rms.saleplan.core.common.gateway;

public interface IdGen<ID> {
    ID nextId();
}
