/*
 * Wraps the Java getters and setters of ThirdPayCheckResultItemVO as Kotlin properties. name and
 * tradeNo are nullable strings, and amount is a non-null Long.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultItemVO

/**
 * 第三方check结果项
 */
inline var ThirdPayCheckResultItemVO.name: String?
    get() = this.getName()
    set(value) { this.setName(value) }

inline var ThirdPayCheckResultItemVO.amount: Long
    get() = this.getAmount()
    set(value) { this.setAmount(value) }

inline var ThirdPayCheckResultItemVO.tradeNo: String?
    get() = this.getTradeNo()
    set(value) { this.setTradeNo(value) }
