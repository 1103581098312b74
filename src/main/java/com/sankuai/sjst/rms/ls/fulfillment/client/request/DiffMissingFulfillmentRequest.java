/*
 * Carries one DiffMissingFulfillmentTO, and Lombok generates its accessors and a single
 * constructor that takes it, so there is no no-argument form.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.DiffMissingFulfillmentTO;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class DiffMissingFulfillmentRequest {
    private DiffMissingFulfillmentTO diffMissingFulfillmentTO;
}
