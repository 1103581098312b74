/*
 * Gives OrderPeopleTO k-prefixed Kotlin var properties that read through its Java getters and
 * write through explicit setter calls, keeping no state apart from the object itself.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO

var OrderPeopleTO.kOrderId: String?
    get() = orderId
    set(value) { setOrderId(value) }

var OrderPeopleTO.kPeopleId: String?
    get() = peopleId
    set(value) { setPeopleId(value) }

var OrderPeopleTO.kName: String?
    get() = name
    set(value) { setName(value) }

/**
 * kType is a non-null Int, so null cannot be assigned through it, while the String? properties
 * accept and return null.
 */
var OrderPeopleTO.kType: Int
    get() = type
    set(value) { setType(value) }

var OrderPeopleTO.kPoiId: Long
    get() = poiId
    set(value) { setPoiId(value) }

var OrderPeopleTO.kCreator: Long
    get() = creator
    set(value) { setCreator(value) }

var OrderPeopleTO.kModifier: Long
    get() = modifier
    set(value) { setModifier(value) }

var OrderPeopleTO.kCreatedTime: Long
    get() = createdTime
    set(value) { setCreatedTime(value) }

var OrderPeopleTO.kModifyTime: Long
    get() = modifyTime
    set(value) { setModifyTime(value) }

var OrderPeopleTO.kExtra: String?
    get() = extra
    set(value) { setExtra(value) }
