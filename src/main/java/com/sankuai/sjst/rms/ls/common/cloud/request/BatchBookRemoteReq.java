/*
 * Bundles a period handover context with a book-detail request; the generated constructor takes
 * them in the order context, req.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.context.HandOverContext4Period;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class BatchBookRemoteReq {
  private HandOverContext4Period context;
  private BookDetailReq req;
}
