/*
 * Declares two constants, CLOSE and OPEN, in that order.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

public enum ShortcutContractedState {
    CLOSE,
    OPEN;

}
