/*
 * Carries no fields; a listener can only act on its type.
 */
package com.sankuai.sjst.rms.ls.common.event;

public class CoreLoginEvent {
}
