/*
 * Anything whose identity, of type ID, is returned by id().
 */
package com.sankuai.sjst.rms.saleplan.core.common.model;

public interface Entity<ID> {
    ID id();
}
