/*
 * Adds read-write properties to OrderAdditionTO that mirror its type, amount, reason, rule and
 * isManual properties. The setters assign straight through, and reason and rule may be null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO

public var OrderAdditionTO.kType: Int
  get() = `type`
  set(`value`) {
    type = value
  }

public var OrderAdditionTO.kAmount: Long
  get() = `amount`
  set(`value`) {
    amount = value
  }

public var OrderAdditionTO.kReason: String?
  get() = `reason`
  set(`value`) {
    reason = value
  }

public var OrderAdditionTO.kRule: String?
  get() = `rule`
  set(`value`) {
    rule = value
  }

public var OrderAdditionTO.kManual: Boolean
  get() = `isManual`
  set(`value`) {
    isManual = value
  }
