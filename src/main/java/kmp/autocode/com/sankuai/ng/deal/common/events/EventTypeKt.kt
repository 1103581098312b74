/*
 * Exposes an EventTypeEnum's getEventCode() as code and getDes() as description.
 */
package kmp.autocode.com.sankuai.ng.deal.common.events

import com.sankuai.ng.deal.common.events.EventTypeEnum

val EventTypeEnum.code: Int get() = `getEventCode`()

val EventTypeEnum.description: String get() {
    val des = getDes()
    return des
}
