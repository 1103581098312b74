/*
 * Adds Kotlin property syntax over the object's Java getters and setters for no, amount and price;
 * because they are inline, each access compiles directly to that call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO

public inline var GoodsMeasureModifyTO.kNo: String?
    get() = no
    set(value) {
        setNo(value)
    }

public inline var GoodsMeasureModifyTO.kAmount: Double
    get() = amount
    set(value) {
        setAmount(value)
    }

public inline var GoodsMeasureModifyTO.kPrice: Long
    get() = price
    set(value) {
        setPrice(value)
    }
