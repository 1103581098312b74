/*
 * Marks reject-refund print events by type and adds no fields.
 */
package com.sankuai.sjst.rms.ls.wm.event;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class WaimaiRejectRefundEvent extends AbstractWaimaiPrintEvent{

}
