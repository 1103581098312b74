/*
 * Declares CallbackStubL, an empty class with no members or behavior.
 */
package com.sankuai.ng.kmp.groupcoupon.callback

class CallbackStubL
