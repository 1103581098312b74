/*
 * Wraps one MergeTableTO, and the one generated constructor requires it up front alongside
 * Lombok's getter and setter.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.MergeTableTO;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class MergeTableRequest {
    private MergeTableTO mergeTableTO;
}
