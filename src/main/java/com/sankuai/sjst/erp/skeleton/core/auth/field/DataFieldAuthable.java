/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.sankuai.sjst.erp.skeleton.core.auth.field;

public interface DataFieldAuthable {

}
