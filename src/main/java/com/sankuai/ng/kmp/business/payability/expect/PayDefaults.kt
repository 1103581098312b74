/*
 * Declares an empty singleton object that has no members or state.
 */
package com.sankuai.ng.kmp.business.payability.expect

object PayDefaults {

}
