package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO

/**
 * These accessors pass through like the OrderPayTO ones. Strings stay nullable, numbers are typed
 * non-null, and nothing is checked or converted on set.
 */
var OrderPeopleTO.kOrderId: String?
    get() = orderId
    set(value) { orderId = value }

var OrderPeopleTO.kPeopleId: String?
    get() = peopleId
    set(value) { peopleId = value }

var OrderPeopleTO.kName: String?
    get() = name
    set(value) { name = value }

var OrderPeopleTO.kType: Int
    get() = type
    set(value) { type = value }

var OrderPeopleTO.kPoiId: Long
    get() = poiId
    set(value) { poiId = value }

var OrderPeopleTO.kCreator: Long
    get() = creator
    set(value) { creator = value }

var OrderPeopleTO.kModifier: Long
    get() = modifier
    set(value) { modifier = value }

var OrderPeopleTO.kCreatedTime: Long
    get() = createdTime
    set(value) { createdTime = value }

var OrderPeopleTO.kModifyTime: Long
    get() = modifyTime
    set(value) { modifyTime = value }

var OrderPeopleTO.kExtra: String?
    get() = extra
    set(value) { extra = value }
