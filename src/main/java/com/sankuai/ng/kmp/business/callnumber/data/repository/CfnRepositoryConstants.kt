/*
 * Holds the log tag used by the repository's order fetching, querying and syncing code.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

internal object CfnRepositoryConstants {
    const val TAG = "KtCfnRepository"
}
