/*
 * Invocation handler behind every model proxy from ModelRegistry. A call whose implementing method
 * lacks PermissionChecker goes straight to the wrapped target. An annotated call returns null at
 * once and runs an Rx chain instead: an optional expiry check, then an ability permission request
 * on the main-thread scheduler, then onPermissionResult, which invokes the target only when
 * permission is granted. Events from the chain are relayed to the Observer the caller passed as
 * the last argument, and three helper Function classes carry the chain's state into its stages.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.google.common.annotations.VisibleForTesting;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.Permissions2.AbilityPermissionBuilder;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPermissionLogParam;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.permission.PermissionModel;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;

/**
 * @Description: 权限申请代理处理器
 */
public final class WmPermissionsProxyHandler implements InvocationHandler {

    private static final String TAG = "WM_LOG_PermissionsProxyHandler";
    /**
     * Shared by all handlers from the factory; used for the expiry check and for uploading
     * elevation logs.
     */
    private final PermissionModel permissionService;
    /**
     * The real model instance; every call that is not an Object method is eventually invoked on
     * it.
     */
    private Object target;

    public WmPermissionsProxyHandler(final Object target, final PermissionModel permissionService) {
        this.target = target;
        this.permissionService = permissionService;
    }

    @VisibleForTesting
    public Object getTarget() {
        return target;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        // toString, hashCode and equals on the proxy run against this handler, not the target.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The target's own class must declare the method with exactly these parameter types,
        // because getDeclaredMethod does not search superclasses.
        Method targetMethod = this.target.getClass().getDeclaredMethod(method.getName(), method.getParameterTypes());
        // The annotation is read from the implementation method, so placing it on the interface
        // method has no effect.
        PermissionChecker checker = targetMethod.getAnnotation(PermissionChecker.class);
        if (checker == null) {
            return method.invoke(this.target, args);
        }

        final WmOperationPermissionEnumV2 operation = checker.operation();
        final WmPlatformTypeEnum platformType = checker.wmType();
        final boolean checkExpiredTime = checker.checkExpiredTime();
        final PermissionCode permission;
        // Index by platform: SELF_PICK uses permissions[2], SELF_RUN uses permissions[1], and
        // OPEN_PLATFORM or any other value uses permissions[0]. For example, wmType = SELF_RUN
        // picks the operation's second code.
        if (WmPlatformTypeEnum.SELF_PICK.equals(platformType)) {
            permission = operation.permissions[2];
        } else if (WmPlatformTypeEnum.SELF_RUN.equals(platformType)) {
            permission = operation.permissions[1];
        } else {
            permission = operation.permissions[0];
        }
        // A call with null or empty args, or whose last argument is not an Observer, fails here
        // and is only logged, so the caller's observer hears nothing. Exceptions thrown inside the
        // chain's stages go to the subscriber's onError, not to this catch.
        try {
            // 1、获取入参中订阅者
            final Observer observer = (Observer) args[args.length - 1];
            // 2、申请权限
            Observable.just(checkExpiredTime)
                    // 申请权限失效时间
                    .flatMap(new PermissionApplyMapper(this, platformType))
                    .observeOn(WmSdk.getMainThreadScheduler())
                    .flatMapSingle(new PermissionRequestFunction(permission, platformType, operation, args))
                    // 权限处理
                    .flatMap(new PermissionResultFunction(this, args, checker, permission, method))
                    // 执行原订阅回调，通过新的订阅传递过去
                    .observeOn(WmSdk.getMainThreadScheduler())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@NonNull final Disposable disposable) {
                            LogHelper.info(TAG, "invoke onSubscribe");
                        }

                        @Override
                        public void onNext(@NonNull final Object value) {
                            LogHelper.info(TAG, "invoke onNext");
                            observer.onNext(value);
                        }

                        @Override
                        public void onError(@NonNull final Throwable throwable) {
                            LogHelper.error(TAG, "invoke onError", throwable);
                            // Receives errors from any stage, including the error
                            // onPermissionResult emits when invoking the target fails.
                            observer.onError(throwable);
                        }

                        @Override
                        public void onComplete() {
                            LogHelper.info(TAG, "invoke onComplete");
                            // Reached when permission is denied, because onPermissionResult
                            // returns an already completed PublishSubject, and a late subscriber
                            // to a completed PublishSubject still receives onComplete.
                            observer.onComplete();
                        }
                    });
        } catch (Throwable e) {
            LogHelper.error(TAG, "requestPermissions error,", e);
        }
        // The proxy call's result is always null for annotated methods, so they must return void
        // or an object type; null for a primitive return type makes the proxy call throw.
        return null;
    }

    /**
     * true returns the service's auth check for the platform; false skips it with a single true so
     * that the next stage still runs exactly once.
     */
    ObservableSource requestPermission(WmPlatformTypeEnum platformType, Boolean checkExpiredTime) throws Exception {
        if (checkExpiredTime) {
            return permissionService.getPermissionAuth(platformType);
        }
        return Observable.just(true);
    }

    /**
     * Builds the ability permission request. When shouldUploadLog allows it and the first argument
     * is a WmOperateAllIdParam, it attaches a log keyed by platformOrderId and labelled with the
     * platform name and permission description joined by a hyphen. args[0] exists here because
     * invoke already read the last element.
     */
    static SingleSource requestPermissionSingle(PermissionCode permission, WmPlatformTypeEnum platformType,
            WmOperationPermissionEnumV2 operation, Object[] args, Boolean checkResult) throws Exception {
        AbilityPermissionBuilder permissionBuilder = Permissions2.ofAbility(permission);
        if (shouldUploadLog(platformType, operation)) {
            // 1、获取入参中自增ID参数
            if (args[0] instanceof WmOperateAllIdParam) {
                WmOperateAllIdParam allIdParam = (WmOperateAllIdParam) args[0];
                LogHelper.info(TAG, "若发生提权则自动上报提权日志-" + operation);
                permissionBuilder.withLog(OperationModuleTypesEnum.WM_ORDER,
                        ActionTargetTypeEnum.WM_ORDER,
                        allIdParam.platformOrderId,
                        MessageFormat.format("{0}-{1}", platformType.name, permission.getDescription()));
            }
        }
        return permissionBuilder.requestWithType(operation.permissionType);
    }

    /**
     * On grant, it first uploads the elevation log, then invokes the target with the original
     * arguments, including the caller's Observer, so the target reports its own results while the
     * returned subject stays open and emits nothing. An IllegalAccessException or
     * InvocationTargetException is logged and emitted as an error, and a denial completes the
     * subject.
     */
    final ObservableSource onPermissionResult(final Object[] args, final PermissionChecker checker,
            final PermissionCode permission, final Method method, final PermissionResult result) throws Exception {
        LogHelper.info(TAG, "requestPermissions success:" + result.isSuccess());
        PublishSubject subject = PublishSubject.create();
        if (result.isSuccess()) {
            // 通过提权上报日志
            uploadPermissionLog(args, checker, permission, result);
            try {
                // 不关心原方法的执行结果
                method.invoke(this.target, args);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogHelper.error(TAG, "invoke method error,", e.fillInStackTrace());
                // 原方法执行异常
                subject.onError(ApiException.builder().errorType(ErrorType.BUSINESS));
            }
        } else {
            LogHelper.warn(TAG, "requestPermissions error: NOT Authorized");
            // 权限不通过，直接结束
            subject.onComplete();
        }
        return subject;
    }

    /**
     * Example: PART_REFUND with SELF_RUN gives false even when autoUploadLog is true, while
     * PART_REFUND with OPEN_PLATFORM gives autoUploadLog's value.
     */
    private static boolean shouldUploadLog(WmPlatformTypeEnum platformType, WmOperationPermissionEnumV2 operation) {
        return operation.autoUploadLog() && !(WmPlatformTypeEnum.SELF_RUN.equals(platformType) &&
                WmOperationPermissionEnumV2.PART_REFUND.equals(operation));
    }

    /**
     * Uploads only when the annotation asks for it, result.isFromCache() is true and the first
     * argument is a WmOperateAllIdParam; the result code and message fill approveId and
     * approveName. The upload is not awaited, so the target runs regardless, and its outcome is
     * only logged.
     */
    private void uploadPermissionLog(final Object[] args, final PermissionChecker checker,
            final PermissionCode permission, final PermissionResult result) {
        // 自动上报提权日志
        if (checker.uploadUpgradeLog() && result.isFromCache() && args[0] instanceof WmOperateAllIdParam) {
            WmOperateAllIdParam allIdParam = (WmOperateAllIdParam) args[0];
            final WmPermissionLogParam logParam = WmPermissionLogParam.builder()
                                                                      .orderId(allIdParam.orderId)
                                                                      .platformOrderId(allIdParam.platformOrderId)
                                                                      .wmPlatformType(allIdParam.wmPlatformType)
                                                                      .approveId(result.getCode())
                                                                      .approveName(result.getMessage())
                                                                      .permissionCode(permission.getId())
                                                                      .permissionName(MessageFormat.format("{0}-{1}",
                                                                              checker.wmType().name,
                                                                              permission.getDescription()))
                                                                      .build();
            this.permissionService.uploadPermissionLog(logParam, new ApiSingleObserver() {
                @Override
                public void onNext(@NonNull final Object value) {
                    onUploadResult((Boolean) value);
                }

                @Override
                public void onSubscribe(@NonNull final Disposable d) {
                    LogHelper.info(TAG, "uploadUpgradeLog onSubscribe:" + logParam.toString());
                }

                public void onUploadResult(@NonNull final Boolean value) {
                    LogHelper.info(TAG, "uploadUpgradeLog onNext:" + value);
                }

                @Override
                public void onApiError(final ApiException e) {
                    LogHelper.error(TAG, "uploadUpgradeLog onError:", e);
                }
            });
            LogHelper.info(TAG, "");
        }
    }

    /**
     * RUNTIME retention lets invoke read the annotation reflectively from the implementation
     * method. The defaults mean no expiry check, OPEN_PLATFORM's permissions[0] and no elevation
     * log upload.
     */
    @Keep
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface PermissionChecker {

        /**
         * 操作枚举 see {@link WmOperationPermissionEnumV2}
         */
        WmOperationPermissionEnumV2 operation();

        /**
         * 检查权限是否过期
         */
        boolean checkExpiredTime() default false;

        /**
         * 平台名称
         */
        WmPlatformTypeEnum wmType() default WmPlatformTypeEnum.OPEN_PLATFORM;

        /**
         * 提权成功是否需要上报日志
         */
        boolean uploadUpgradeLog() default false;

    }
}
