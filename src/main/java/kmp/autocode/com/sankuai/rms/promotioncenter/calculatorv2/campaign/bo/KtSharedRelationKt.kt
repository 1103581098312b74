/*
 * Lets Kotlin code read and set a SharedRelation's two entities and its integer relation through
 * properties. Entity values may be null and are passed through unchanged to the Java getters and
 * setters.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity

var SharedRelation.kEntity: SharedRelationEntity?
    get() = getEntity()
    set(value) {
        setEntity(value)
    }

var SharedRelation.kRelationEntity: SharedRelationEntity?
    get() = getRelationEntity()
    set(value) {
        setRelationEntity(value)
    }

var SharedRelation.kRelation: Int
    get() = getRelation()
    set(value) {
        setRelation(value)
    }
