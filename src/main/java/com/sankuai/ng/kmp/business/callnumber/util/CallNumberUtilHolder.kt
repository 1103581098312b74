/*
 * Declares an empty class with no members, state or behavior.
 */
package com.sankuai.ng.kmp.business.callnumber.util

class CallNumberUtilHolder
