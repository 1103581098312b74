/*
 * Wires ApiV1OrderPreBillPrintServlet.printPreBillController by wrapping the held
 * PrintPreBillController provider in a DoubleCheck lazy. The provider is stored once, and each
 * injectMembers call makes a new Lazy around it. That Lazy asks the provider only on its first
 * get() and returns the cached controller on later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPreBillPrintServlet_MembersInjector implements MembersInjector<ApiV1OrderPreBillPrintServlet> {
    private final Provider<PrintPreBillController> printPreBillControllerProvider;

    public ApiV1OrderPreBillPrintServlet_MembersInjector(Provider<PrintPreBillController> printPreBillControllerProvider) {
        assert printPreBillControllerProvider != null;
        this.printPreBillControllerProvider = printPreBillControllerProvider;
    }

    public static MembersInjector<ApiV1OrderPreBillPrintServlet> create(Provider<PrintPreBillController> printPreBillControllerProvider) {
        return new ApiV1OrderPreBillPrintServlet_MembersInjector(printPreBillControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1OrderPreBillPrintServlet instance) {
        // Null is refused here with a clear message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.printPreBillController = DoubleCheck.lazy(printPreBillControllerProvider);
    }

    /**
     * Same assignment, without an injector object or a null check.
     */
    public static void injectPrintPreBillController(ApiV1OrderPreBillPrintServlet instance, Provider<PrintPreBillController> printPreBillControllerProvider) {
        instance.printPreBillController = DoubleCheck.lazy(printPreBillControllerProvider);
    }
}
