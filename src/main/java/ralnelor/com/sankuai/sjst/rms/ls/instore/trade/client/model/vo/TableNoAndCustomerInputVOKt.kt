/*
 * Exposes the Java-style getters and setters of TableNoAndCustomerInputVO as Kotlin properties,
 * and each accessor inlines to a direct call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.TableNoAndCustomerInputVO

/**
 * 录入桌位
 */
inline var TableNoAndCustomerInputVO.tableNoAndCustomerInputType: Int
    get() = this.getTableNoAndCustomerInputType()
    set(value) { this.setTableNoAndCustomerInputType(value) }

inline var TableNoAndCustomerInputVO.isForce: Boolean
    get() = this.isIsForce()
    set(value) { this.setIsForce(value) }
