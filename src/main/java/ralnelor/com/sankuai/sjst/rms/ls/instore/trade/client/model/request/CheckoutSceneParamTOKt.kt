/*
 * Wraps CheckoutSceneParamTO's getter and setter pairs as Kotlin extension properties. Each
 * property reads and writes through its matching accessor and stores nothing of its own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CheckoutSceneParamTO

var CheckoutSceneParamTO.printCheckout: Boolean
  get() = this.isPrintCheckout()
  set(value) { this.setPrintCheckout(value) }

/**
 * A null list passes through unchanged in both directions.
 */
var CheckoutSceneParamTO.confirmedItems: List<Int>?
  get() = this.getConfirmedItems()
  set(value) { this.setConfirmedItems(value) }

/**
 * The property name drops the doubled prefix of the underlying isIsFreeCharge and setIsFreeCharge
 * accessors.
 */
var CheckoutSceneParamTO.isFreeCharge: Boolean
  get() = this.isIsFreeCharge()
  set(value) { this.setIsFreeCharge(value) }

var CheckoutSceneParamTO.changeAmount: Long
  get() = this.getChangeAmount()
  set(value) { this.setChangeAmount(value) }

var CheckoutSceneParamTO.changeOddPayType: Int
  get() = this.getChangeOddPayType()
  set(value) { this.setChangeOddPayType(value) }

var CheckoutSceneParamTO.toClearTable: Int
  get() = this.getToClearTable()
  set(value) { this.setToClearTable(value) }
