/*
 * Provides the fluent entry points for permission checks. A static factory picks the kind of
 * request, the returned builder fills a fresh request, and a final check or request method sets
 * how the outcome is shown and passes the request to the flow held by PermissionManager. Ability
 * builders wrap a PermissionRequest2, and business builders wrap a BusinessPermissionRequest with
 * extra business values, ranges and ids. Each builder owns exactly one request and every call
 * changes it, so settings made by one final call stay in place for the next call on the same
 * builder.
 */
package com.sankuai.ng.permission;

import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

/**
 * 权限构建 Builder ，更语义化的构建
 */
public final class Permissions2 {

    private Permissions2() {
    }

    /**
     * 标准权限
     */
    public static AbilityPermissionBuilder ofAbility(@NonNull PermissionCode permission) {
        return new AbilityPermissionBuilder(new PermissionCode[]{permission});
    }

    /**
     * 标准权限
     */
    public static AbilityPermissionBuilder ofAbilities(PermissionCode... permissions) {
        // Rejects a null or empty argument list, so every ability request built this way has at
        // least one code.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("参数异常 permissions");
        }
        return new AbilityPermissionBuilder(permissions);
    }

    /**
     * 业务权限
     */
    public static BusinessPermissionBuilder ofBusiness(@NonNull PermissionCodeEntry permission) {
        // PermissionCodeEntry is stored in a PermissionCode array, so it is a PermissionCode
        // subtype; the business request always gets exactly one code.
        return new BusinessPermissionBuilder(new PermissionCode[]{permission});
    }

    /**
     * The self-typed generic B lets shared setters such as withSequence return the concrete
     * builder, so ability or business methods can follow in the same chain.
     */
    public static abstract class BasePermissionBuilder<R extends PermissionRequest2, B extends BasePermissionBuilder<R, B>> {

        final R request;

        BasePermissionBuilder(R request, PermissionCode[] permissions) {
            this.request = request;
            // Permissions are assigned before attachAuthKeys so that call sees the codes of this
            // request.
            this.request.permissions = permissions;
            PermissionManager.getInstance().attachAuthKeys(this.request);
        }

        R getRequest() {
            return request;
        }

        public B withSequence(int sequence) {
            request.sequence = sequence;
            return self();
        }

        public B withOrderLog(String operatorName, String detail) {
            // Enables the operation log with ORDER as both module and target type, the same values
            // the request holds by default.
            return this.withLog(OperationModuleTypesEnum.ORDER, ActionTargetTypeEnum.ORDER, operatorName, detail);
        }

        public B withLog(OperationModuleTypesEnum moduleType, ActionTargetTypeEnum targetType, String operatorName, String detail) {
            // Any log method turns logging on, and no setter turns it off again.
            request.logEnabled = true;
            request.moduleType = moduleType;
            request.targetType = targetType;
            request.operatorName = operatorName;
            request.detail = detail;
            return self();
        }

        protected abstract B self(); // 子类必须实现这个方法，实现类型转换
    }


    /**
     * 基础权限
     */
    public static final class AbilityPermissionBuilder extends BasePermissionBuilder<PermissionRequest2, AbilityPermissionBuilder> {

        AbilityPermissionBuilder(PermissionCode[] permissions) {
            super(new PermissionRequest2(), permissions);
            // Ability builders mark the request ABILITY, while the business builder marks its
            // request BUSINESS.
            request.permissionType = PermissionType.ABILITY;
        }

        /**
         * 权限同步是否可用
         */
        public boolean checkAbility2() {
            request.displayType = PermissionDisplayType.NONE;
            return PermissionManager.getInstance().getPermissionFlow().checkAbility(request);
        }

        /**
         * 权限是否可用
         */
        public boolean checkWithErrorToast2() {
            request.displayType = PermissionDisplayType.TOAST;
            return PermissionManager.getInstance().getPermissionFlow().checkWithErrorToast(request);
        }

        /**
         * 权限是否可用,返回更加详细的信息
         */
        public Permission2 checkWithSaasControl2() {
            // Unlike the other check methods this one leaves displayType unchanged, so the default
            // NONE or a value set by an earlier call on this builder applies.
            return PermissionManager.getInstance().getPermissionFlow().checkWithSaasControl(request);
        }

        /**
         * 权限是否可用,获取在线的权限
         */
        public Single<PermissionResult> checkOnline2() {
            request.displayType = PermissionDisplayType.NONE;
            return PermissionManager.getInstance().getPermissionFlow().checkOnline(request);
        }

        @Deprecated
        public AbilityPermissionBuilder withLegacyOption(PermissionCondition legacyOption) {
            return self();
        }

        /**
         * 弹窗拦截
         */
        public Single<PermissionResult> requestWithSaasControl2() {
            // displayType is not set here either, so it keeps its default or whatever an earlier
            // call on this builder left.
            return PermissionManager.getInstance().getPermissionFlow().requestWithSaasControl(request);
        }

        /**
         * 远端权限拦截
         */
        public Single<PermissionResult> requestCloudBeforeLogin() {
            request.displayType = PermissionDisplayType.DIALOG;
            request.upgradeType = UpgradePermissionType.CLOUD_BEFORE_LOGIN;
            // Descriptions are rebuilt from the permission codes on this path before the flow
            // receives the request.
            request.refreshDescriptions();
            return PermissionManager.getInstance().getPermissionFlow().requestByCloudBeforeLogin(request);
        }

        /**
         * 本地服务器拦截
         */
        public Single<PermissionResult> requestLocalServer() {
            return requestWithTypeAndOptions(UpgradePermissionType.LOCAL_SERVER, null);
        }

        /**
         * 本地服务器拦截（指定升级参数）
         */
        public Single<PermissionResult> requestWithOptions(UpgradeOptions options) {
            return requestWithTypeAndOptions(UpgradePermissionType.LOCAL_SERVER, options);
        }

        /**
         * 指定升级地址
         */
        public Single<PermissionResult> requestWithType(UpgradePermissionType upgradeType) {
            return requestWithTypeAndOptions(upgradeType, null);
        }

        /**
         * 指定升级地址
         */
        public Single<PermissionResult> requestWithTypeAndOptions(UpgradePermissionType upgradeType, UpgradeOptions upgradeOptions) {
            // The local-server and typed request methods all end here. The display type is forced
            // to DIALOG, and a null options argument keeps whatever upgradeOptions the request
            // already holds instead of clearing them.
            request.displayType = PermissionDisplayType.DIALOG;
            request.upgradeType = upgradeType;
            if (upgradeOptions != null) {
                request.upgradeOptions = upgradeOptions;
            }
            return PermissionManager.getInstance().getPermissionFlow().request(request);
        }

        @Override
        protected AbilityPermissionBuilder self() {
            return this;
        }
    }


    /**
     * 业务权限
     */
    public static final class BusinessPermissionBuilder extends BasePermissionBuilder<BusinessPermissionRequest, BusinessPermissionBuilder> {

        BusinessPermissionBuilder(PermissionCode[] permissions) {
            super(new BusinessPermissionRequest(), permissions);
            request.permissionType = PermissionType.BUSINESS;
        }

        /**
         * 业务参数
         */
        public BusinessPermissionBuilder addBizValue(BizValueType type, long value) {
            // Stores the value keyed by the numeric id of its type.
            request.type2Values.put(type.getType(), value);
            return this;
        }

        public BusinessPermissionBuilder addRange(long min, long max) {
            // Each call adds another min and max pair; earlier ranges are not removed.
            request.authInfos.add(new BusinessPermissionRequest.AmountDiscount(min, max));
            return this;
        }

        public BusinessPermissionBuilder withBusiness(PermissionBizType bizType, @NonNull String bizId) {
            // Business type and id are always set together; bizId is marked non-null.
            request.bizType = bizType;
            request.bizId = bizId;
            return this;
        }

        /**
         * 业务权限
         */
        public Single<Boolean> checkBusiness() {
            // Checks without any display and yields only a Boolean, while requestBusiness2 shows a
            // dialog and yields the full PermissionResult.
            request.displayType = PermissionDisplayType.NONE;
            return PermissionManager.getInstance().getPermissionFlow().checkBusinessPermission(request);
        }

        /**
         * 业务弹窗权限
         */
        public Single<PermissionResult> requestBusiness2() {
            request.displayType = PermissionDisplayType.DIALOG;
            return PermissionManager.getInstance().getPermissionFlow().requestBusiness(request);
        }

        @Override
        protected BusinessPermissionBuilder self() {
            return this;
        }
    }

}
