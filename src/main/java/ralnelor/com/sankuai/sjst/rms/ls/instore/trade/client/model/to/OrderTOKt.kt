/*
 * Kotlin extension properties on OrderTO, each reading and writing the member named without the k
 * prefix. Each getter returns that member and each setter assigns to it, with no checks or
 * conversion in between. Every property is typed nullable, so null passes through in both
 * directions and callers must handle it.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderThirdTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SubOrderTO

/**
 * base is a single object, unlike the list-typed properties below, and assigning null through this
 * setter replaces it with null.
 */
var OrderTO.kBase: OrderBaseTO?
    get() {
        return base
    }
    set(value) {
        base = value
    }

/**
 * The list properties are exposed as read-only List types, but the setter passes the caller's list
 * straight to goods.
 */
var OrderTO.kGoods: List<OrderGoodsTO>?
    get() {
        return goods
    }
    set(value) {
        goods = value
    }

var OrderTO.kDiscounts: List<OrderDiscountTO>?
    get() {
        return discounts
    }
    set(value) {
        discounts = value
    }

var OrderTO.kPays: List<OrderPayTO>?
    get() {
        return pays
    }
    set(value) {
        pays = value
    }

var OrderTO.kPeople: List<OrderPeopleTO>?
    get() {
        return people
    }
    set(value) {
        people = value
    }

var OrderTO.kServiceFees: List<OrderServiceFeeTO>?
    get() {
        return serviceFees
    }
    set(value) {
        serviceFees = value
    }

var OrderTO.kLogs: List<OrderLogTO>?
    get() {
        return logs
    }
    set(value) {
        logs = value
    }

var OrderTO.kThirds: List<OrderThirdTO>?
    get() {
        return thirds
    }
    set(value) {
        thirds = value
    }

var OrderTO.kSubs: List<SubOrderTO>?
    get() {
        return subs
    }
    set(value) {
        subs = value
    }

/**
 * extra is the only String member here, and nothing in this accessor parses or checks its
 * contents.
 */
var OrderTO.kExtra: String?
    get() {
        return extra
    }
    set(value) {
        extra = value
    }
