/*
 * Lifecycle states held in MnsManager.pushStatus; it starts as INIT and is then set by start,
 * suspend and stop.
 */
package com.sankuai.sjst.local.server.mns;

public enum PushStatus {
    INIT, STARTED, SUSPENDED, STOPED
}
