/*
 * The side-effect step of the custom-discount chain. For each permission result that passes, it
 * asks the held service to show the saving hint before the submit starts.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Consumer;

class SavingHintConsumer implements Consumer {

    private final DiscountModuleServiceImpl service;

    SavingHintConsumer(DiscountModuleServiceImpl service) {
        this.service = service;
    }

    @Override
    public void accept(Object permissionResult) throws Exception {
        // Runs in doOnNext, so the value goes on unchanged to the flatMap step.
        this.service.showSavingHint((PermissionResult) permissionResult);
    }
}
