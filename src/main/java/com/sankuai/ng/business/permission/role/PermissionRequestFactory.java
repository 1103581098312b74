/*
 * Entry point for permission checks. create copies builder params into a fresh RequestContext, and
 * the returned request sets a display type before handing that context to the flow service
 * obtained from PermissionManager. checkAbility is silent, checkWithErrorToast toasts on denial,
 * and requestUpgrade asks asynchronously for a higher-privilege authorization.
 */
package com.sankuai.ng.business.permission.role;

import io.reactivex.Single;

import java.util.List;

public final class PermissionRequestFactory {

    private PermissionRequestFactory() {

    }

    public static PermissionRequest create(PermissionRequestParams params) {
        PermissionRequest request = new PermissionRequest(params.getRoleIds(), params.getFeatureName(),
                params.getFallbackName(), params.getRequestTime());
        return request;
    }

    /**
     * Self-typed base, so withUserId returns the concrete subclass and calls can chain into
     * methods such as checkAbility.
     */
    public static abstract class BaseRequest<R extends RequestContext, B extends BaseRequest<R, B>> {

        final R context;

        /**
         * Writes the parameters straight into this request's own context, which the later check
         * methods mutate further.
         */
        BaseRequest(R context, List<Long> roleIds, String featureName, String fallbackName, long requestTime) {
            this.context = context;
            context.roleIds = roleIds;
            context.featureName = featureName;
            context.fallbackName = fallbackName;
            context.requestTime = requestTime;
        }

        R getContext() {
            return this.context;
        }

        /**
         * A userId of 0, the default, makes the flow use the signed-in account instead.
         */
        public B withUserId(int userId) {
            context.userId = userId;
            return asSelf();
        }

        protected abstract B asSelf();

    }

    public static final class PermissionRequest extends BaseRequest<RequestContext, PermissionRequest> {

        PermissionRequest(List<Long> roleIds, String featureName, String fallbackName,
                long requestTime) {
            super(new RequestContext(), roleIds, featureName, fallbackName, requestTime);
        }

        public boolean checkAbility() {
            RequestContext requestContext = getContext();
            requestContext.displayType = PermissionDisplayType.NONE;
            return PermissionManager.getInstance().getFlowSpi().checkAbility(requestContext);
        }

        public boolean checkWithErrorToast() {
            RequestContext requestContext = getContext();
            requestContext.displayType = PermissionDisplayType.TOAST;
            return PermissionManager.getInstance().getFlowSpi().checkWithErrorToast(requestContext);
        }

        /**
         * Defaults to local-server verification, which at login requires an offline token.
         */
        public Single<PermissionRole> requestUpgrade() {
            return requestUpgrade(UpgradePermissionType.LOCAL_SERVER);
        }

        /**
         * Each call overwrites the context's display and upgrade types, so the check method called
         * last decides how the context is used.
         */
        public Single<PermissionRole> requestUpgrade(UpgradePermissionType upgradeType) {
            RequestContext requestContext = getContext();
            requestContext.displayType = PermissionDisplayType.DIALOG;
            requestContext.upgradeType = upgradeType;
            return PermissionManager.getInstance().getFlowSpi().request(requestContext);
        }

        @Override
        protected PermissionRequest asSelf() {
            return self();
        }

        protected PermissionRequest self() {
            return this;
        }

    }

}
