/*
 * Gives SubPayMethodVO Kotlin property syntax. Each inline extension property reads and writes
 * through the matching Java accessor, so vo.payType = 2 compiles to setPayType(2) and the property
 * stores nothing of its own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubPayMethodVO

public inline var SubPayMethodVO.payMethodId: Int
    get() = getPayMethodId()
    set(value) { setPayMethodId(value) }

public inline var SubPayMethodVO.payType: Int
    get() = getPayType()
    set(value) { setPayType(value) }

/**
 * Typed String? so a null from the getter is allowed, and callers must check for it; assigning
 * null passes it to setName unchanged.
 */
public inline var SubPayMethodVO.name: String?
    get() = getName()
    set(value) { setName(value) }

public inline var SubPayMethodVO.desc: String?
    get() = getDesc()
    set(value) { setDesc(value) }

/**
 * Boolean properties read through is-prefixed getters, while their setters keep the set prefix.
 */
public inline var SubPayMethodVO.canInvoice: Boolean
    get() = isCanInvoice()
    set(value) { setCanInvoice(value) }

public inline var SubPayMethodVO.custom: Boolean
    get() = isCustom()
    set(value) { setCustom(value) }

public inline var SubPayMethodVO.paymentForm: Int
    get() = getPaymentForm()
    set(value) { setPaymentForm(value) }

public inline var SubPayMethodVO.monetaryUnit: String?
    get() = getMonetaryUnit()
    set(value) { setMonetaryUnit(value) }

public inline var SubPayMethodVO.monetaryCode: String?
    get() = getMonetaryCode()
    set(value) { setMonetaryCode(value) }

public inline var SubPayMethodVO.monetarySymbol: String?
    get() = getMonetarySymbol()
    set(value) { setMonetarySymbol(value) }

/**
 * Typed Long, unlike the Int properties, so values reach setExchangeRate without narrowing.
 */
public inline var SubPayMethodVO.exchangeRate: Long
    get() = getExchangeRate()
    set(value) { setExchangeRate(value) }

public inline var SubPayMethodVO.canChange: Boolean
    get() = isCanChange()
    set(value) { setCanChange(value) }
