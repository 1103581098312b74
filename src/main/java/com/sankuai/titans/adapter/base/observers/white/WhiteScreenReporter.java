/*
 * Declares the two statistics channels a white screen record can be sent to, each named by its
 * NAME annotation, with the record as the body.
 */
package com.sankuai.titans.adapter.base.observers.white;

import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.NAME;

public interface WhiteScreenReporter {
    @NAME("titans-business")
    void reportBusiness(@Body WhiteScreenReport record);

    @NAME("titans-exception")
    void reportException(@Body WhiteScreenReport record);
}
