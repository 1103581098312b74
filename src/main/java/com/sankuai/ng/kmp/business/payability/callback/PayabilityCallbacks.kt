/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.sankuai.ng.kmp.business.payability.callback

class PayabilityCallbacks
