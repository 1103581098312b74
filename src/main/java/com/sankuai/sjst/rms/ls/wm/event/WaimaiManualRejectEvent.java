/*
 * Marks manual-reject print events by type and adds no fields.
 */
package com.sankuai.sjst.rms.ls.wm.event;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class WaimaiManualRejectEvent extends AbstractWaimaiPrintEvent {
}
