/*
 * Maps MandatoryMatchResult's unmatched config list and force-checkout flag to Kotlin var
 * properties, and the flag uses the Java isHasForceCheckoutRule accessor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.MandatoryMatchResult

var MandatoryMatchResult.unMatchConfigs: List<String>?
    get() = unMatchConfigs
    set(value) {
        unMatchConfigs = value
    }

var MandatoryMatchResult.hasForceCheckoutRule: Boolean
    get() = isHasForceCheckoutRule
    set(value) {
        isHasForceCheckoutRule = value
    }
