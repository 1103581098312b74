/*
 * Exposes five ChangeOddVO properties as public extension properties; each getter and setter reads
 * or writes the same-named property on the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeForeignCurrencyInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeOddVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OverPayInfo

/**
 * 扩展属性访问器: com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeOddVO
 */
public var ChangeOddVO.changeAmount: Long
    get() = changeAmount
    set(`value`) {
        // Extension properties have no backing field, so the value lives only in the ChangeOddVO
        // instance.
        this.changeAmount = `value`
    }

public var ChangeOddVO.changeCheckType: Int
    get() = changeCheckType
    set(`value`) {
        this.changeCheckType = `value`
    }

public var ChangeOddVO.blockPayTypeList: List<Int>?
    get() = blockPayTypeList
    set(`value`) {
        this.blockPayTypeList = `value`
    }

public var ChangeOddVO.overPayList: List<OverPayInfo>?
    get() = overPayList
    set(`value`) {
        this.overPayList = `value`
    }

public var ChangeOddVO.changeForeignCurrencyInfo: ChangeForeignCurrencyInfo?
    get() = changeForeignCurrencyInfo
    set(`value`) {
        this.changeForeignCurrencyInfo = `value`
    }
