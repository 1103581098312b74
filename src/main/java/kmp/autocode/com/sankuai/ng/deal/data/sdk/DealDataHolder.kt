/*
 * Returns the OrderDataCenter singleton from getInstance(), typed as nullable for callers.
 */
package kmp.autocode.com.sankuai.ng.deal.data.sdk

import com.sankuai.ng.deal.data.sdk.OrderDataCenter

object DealDataHolder {
    fun getDealDataSdk(): OrderDataCenter? {
        return OrderDataCenter.getInstance()
    }
}
