/*
 * Supplies checkout servlets: each get() builds a new instance through the package-private
 * constructor, then runs the members injector so the Lazy dinner controller is set before return.
 * create() is the static entry point that wraps the injector.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersDinnerCheckoutServlet_Factory implements Factory<ApiV1OrdersDinnerCheckoutServlet> {
    private final MembersInjector<ApiV1OrdersDinnerCheckoutServlet> apiV1OrdersDinnerCheckoutServletMembersInjector;

    public ApiV1OrdersDinnerCheckoutServlet_Factory(MembersInjector<ApiV1OrdersDinnerCheckoutServlet> apiV1OrdersDinnerCheckoutServletMembersInjector) {
        // Runs only with assertions enabled; otherwise the injector is stored without being
        // checked.
        assert apiV1OrdersDinnerCheckoutServletMembersInjector != null;
        this.apiV1OrdersDinnerCheckoutServletMembersInjector = apiV1OrdersDinnerCheckoutServletMembersInjector;
    }

    @Override
    public ApiV1OrdersDinnerCheckoutServlet get() {
        return MembersInjectors.injectMembers(apiV1OrdersDinnerCheckoutServletMembersInjector, new ApiV1OrdersDinnerCheckoutServlet());
    }

    public static Factory<ApiV1OrdersDinnerCheckoutServlet> create(MembersInjector<ApiV1OrdersDinnerCheckoutServlet> apiV1OrdersDinnerCheckoutServletMembersInjector) {
        return new ApiV1OrdersDinnerCheckoutServlet_Factory(apiV1OrdersDinnerCheckoutServletMembersInjector);
    }
}
