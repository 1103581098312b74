/*
 * Callback reporting only success or failure, with no result data.
 */
package com.sankuai.ng.account.epassport;

public interface EPassportCallback {
    void onSuccess();

    void onFailure();
}
