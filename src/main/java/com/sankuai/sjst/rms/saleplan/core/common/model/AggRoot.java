/*
 * Marks an aggregate that exposes its root entity through root().
 */
package com.sankuai.sjst.rms.saleplan.core.common.model;

public interface AggRoot<R extends Entity> {

  R root();

}
