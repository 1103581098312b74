/*
 * Adds Kotlin var extension properties for OverPayInfo's pay type, name, unit and count. Each
 * getter reads the member property and each setter calls the class's matching setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OverPayInfo

// Member properties take precedence, so these accessors delegate to the class's own properties.
public var OverPayInfo.payType: Int
  inline get() = this.payType
  inline set(`value`) {
    this.setPayType(`value`)
  }

public var OverPayInfo.name: String?
  inline get() = this.name
  inline set(`value`) {
    this.setName(`value`)
  }

public var OverPayInfo.unit: String?
  inline get() = this.unit
  inline set(`value`) {
    this.setUnit(`value`)
  }

public var OverPayInfo.count: Int
  inline get() = this.count
  inline set(`value`) {
    this.setCount(`value`)
  }
