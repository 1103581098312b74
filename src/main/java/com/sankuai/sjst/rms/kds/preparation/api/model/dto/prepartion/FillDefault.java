/*
 * Declares an empty interface with no methods or constants.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

public interface FillDefault {
}
