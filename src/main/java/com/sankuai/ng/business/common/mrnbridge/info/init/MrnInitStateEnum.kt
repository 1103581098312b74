/*
 * Initialization states with integer codes: 0 not started, 1 in progress, 2 succeeded.
 */
package com.sankuai.ng.business.common.mrnbridge.info.init

enum class MrnInitStateEnum(val state: Int) {
    STATE_UN_INIT(0),
    STATE_INIT_DOING(1),
    STATE_INIT_SUCCESS(2),
}
