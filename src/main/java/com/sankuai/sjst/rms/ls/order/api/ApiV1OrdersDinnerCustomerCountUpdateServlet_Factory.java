/*
 * Creates customer-count servlets. get() constructs a new
 * ApiV1OrdersDinnerCustomerCountUpdateServlet with the package-private constructor, then hands it
 * to the stored members injector. The injector sets the Lazy dinner controller field, and the same
 * instance is returned. create() wraps a given injector in a new factory. No instance is kept
 * here, so every get() call yields a distinct servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersDinnerCustomerCountUpdateServlet_Factory implements Factory<ApiV1OrdersDinnerCustomerCountUpdateServlet> {
    private final MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector;

    public ApiV1OrdersDinnerCustomerCountUpdateServlet_Factory(MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector) {
        // The null check happens only when the JVM has assertions enabled; without them the
        // injector is stored as given.
        assert apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector != null;
        this.apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector = apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector;
    }

    @Override
    public ApiV1OrdersDinnerCustomerCountUpdateServlet get() {
        return MembersInjectors.injectMembers(apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector, new ApiV1OrdersDinnerCustomerCountUpdateServlet());
    }

    public static Factory<ApiV1OrdersDinnerCustomerCountUpdateServlet> create(MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector) {
        return new ApiV1OrdersDinnerCustomerCountUpdateServlet_Factory(apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector);
    }
}
