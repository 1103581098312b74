/*
 * Checks a pay permission with the local server and reports the outcome through a ToggleCallback.
 * onResult first requires the lifecycle to be a SingleValidatorCallback, then maps the message to
 * a permission through PayPermissionMapper. It then subscribes to the request, and each
 * subscription is collected in a lazily created CompositeDisposable. onCancel disposes that
 * composite. Because it is never recreated, RxJava disposes any subscription added afterwards
 * right away, so later requests on the same instance never report.
 */
package com.sankuai.ng.kmp.business.payability.expect

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.kmp.business.payability.PayabilityResultHandler
import com.sankuai.ng.kmp.business.payability.callback.LifecycleCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.ng.kmp.business.payability.callback.ToggleCallback
import com.sankuai.ng.permission.Permissions2
import com.sankuai.ng.permission.PermissionResult

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 权限检查处理类
 * 负责处理权限校验结果和回调
 *
 */
class PermissionCheck : PayPermissionMapper(), PayabilityResultHandler {

    companion object {
        const val LOG_TAG = "KMP_PAY_KTPermissionCheck_"
    }

    // 订阅资源管理器
    private var disposables: CompositeDisposable? = null

    /**
     * 处理权限校验结果
     */
    override fun onResult(
        lifecycle: LifecycleCallback?,
        couponPay: String,
        callback: ToggleCallback?
    ) {
        // The lifecycle must supply the `single` scheduler used below; otherwise the method
        // returns without calling the callback.
        if (lifecycle !is SingleValidatorCallback) {
            LogHelper.error(LOG_TAG, "get permission callback is not IPermissionCallback")
            return
        }
        // 将支付消息内容转换为权限类型
        val permissionType = toPayPermission(couponPay)
        // If the message maps to no permission, such as "优惠券支付", nothing is requested and the
        // callback never fires.
        if (permissionType == null) {
            LogHelper.error(LOG_TAG, "get permission [$couponPay]is null")
            return
        }
        // 检查调度器
        if (lifecycle.single == null) {
            LogHelper.error(LOG_TAG, "get permission schedulers is null")
            return
        }
        // The request is subscribed on the IO scheduler and its result is delivered on the
        // lifecycle's scheduler. A denied result or any error toggles false; only isSuccess
        // toggles true.
        Permissions2.ofAbility(permissionType)
            .requestLocalServer()
            .observeOn(lifecycle.single!!)
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<PermissionResult> {
                /**
                 * 订阅成功处理
                 */
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                /**
                 * 成功处理
                 */
                override fun onSuccess(permissionResponse: PermissionResult) {
                    if (permissionResponse.isSuccess) {
                        callback?.onToggle(true)
                    } else {
                        callback?.onToggle(false)
                    }
                    LogHelper.debug(LOG_TAG, "check permission result:" + permissionResponse.isSuccess)
                }

                /**
                 * 错误处理
                 */
                override fun onError(e: Throwable) {
                    callback?.onToggle(false)
                    LogHelper.error(LOG_TAG, "check permission error:$e")
                }
            })
    }

    /**
     * 取消处理
     */
    override fun onCancel() {
        // If no request was ever made, disposables is null and nothing happens.
        if (disposables?.isDisposed == false) {
            disposables?.dispose()
        }
    }

    /**
     * 添加订阅资源
     */
    @Synchronized
    private fun addDisposable(disposable: Disposable) {
        // Synchronized so that concurrent subscriptions create a single composite and none is
        // lost.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }
}
