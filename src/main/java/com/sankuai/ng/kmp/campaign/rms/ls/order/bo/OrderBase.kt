/*
 * Adds Int properties kBusinessType and kUnionType to OrderBase; they read the fields as they are
 * and write them through the object's own setters.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderBase

var OrderBase.kBusinessType: Int
    get() = businessType
    set(value) {
        setBusinessType(value)
    }

var OrderBase.kUnionType: Int
    get() = unionType
    set(value) {
        unionType = value
    }
