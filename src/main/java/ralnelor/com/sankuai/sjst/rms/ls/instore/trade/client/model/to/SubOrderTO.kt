/*
 * Adds Kotlin extension properties with a k prefix to SubOrderTO. Each one reads and writes the
 * same-named underlying property directly, with no conversion or checks. Their nullable types
 * match the underlying ones, so a null passes through unchanged in either direction.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SubOrderTO

/**
 * kBase has no storage of its own and reads straight from base, so it always returns what base
 * currently returns.
 */
public var SubOrderTO.kBase: OrderBaseTO?
    get() = base
    set(`value`) {
        base = value
    }

/**
 * Setting this replaces the whole discounts value rather than merging into the existing list.
 */
public var SubOrderTO.kDiscounts: List<OrderDiscountTO>?
    get() = discounts
    set(`value`) {
        discounts = value
    }

public var SubOrderTO.kPays: List<OrderPayTO>?
    get() = pays
    set(`value`) {
        pays = value
    }

public var SubOrderTO.kPeople: List<OrderPeopleTO>?
    get() = people
    set(`value`) {
        people = value
    }

public var SubOrderTO.kServiceFees: List<OrderServiceFeeTO>?
    get() = serviceFees
    set(`value`) {
        serviceFees = value
    }

public var SubOrderTO.kExtra: String?
    get() = extra
    set(`value`) {
        extra = value
    }
