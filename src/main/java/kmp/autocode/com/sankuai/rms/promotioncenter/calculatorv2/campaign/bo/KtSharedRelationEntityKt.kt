/*
 * Exposes SharedRelationEntity's mode, sub-type value, entity id and display name as Kotlin
 * properties. Each getter and setter calls the matching Java accessor directly, with no conversion
 * or null check.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity

var SharedRelationEntity.kMode: Int
    get() = getMode()
    set(value) {
        setMode(value)
    }

var SharedRelationEntity.kSubTypeValue: Int
    get() = getSubTypeValue()
    set(value) {
        setSubTypeValue(value)
    }

var SharedRelationEntity.kDiscountEntityId: String?
    get() = getDiscountEntityId()
    set(value) {
        setDiscountEntityId(value)
    }

var SharedRelationEntity.kDisplayName: String?
    get() = getDisplayName()
    set(value) {
        setDisplayName(value)
    }
