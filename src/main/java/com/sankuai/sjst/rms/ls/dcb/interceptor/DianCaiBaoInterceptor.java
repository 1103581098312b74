/*
 * Wraps an IMessageProcessor as a dynamic-proxy handler, so every proxied call passes through a
 * series of gates before reaching the real processor. invoke first requires the master POS to be
 * logged in and wx to be enabled, then reads the method's DcbMethod annotation, rejects repeated
 * request ids, logs in by token, checks permissions and finally forwards the call by reflection.
 * Annotation lookups and seen request ids live in static maps shared by all instances. Each
 * failure that invoke catches becomes a failed response of the method's return type instead of an
 * exception, and timings or error codes go to CatHelper.
 */
package com.sankuai.sjst.rms.ls.dcb.interceptor;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.Maps;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.dcb.anno.DcbMethod;
import com.sankuai.sjst.rms.ls.dcb.exception.AuthException;
import com.sankuai.sjst.rms.ls.dcb.exception.LoginException;
import com.sankuai.sjst.rms.ls.dcb.exception.ReqDuplicatedException;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.dcb.util.ResponseUtil;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.login.to.UserTO;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

/**
 * 点菜宝默认拦截器
 *
 */
@Slf4j
public class DianCaiBaoInterceptor implements InvocationHandler {

    /**
     * Annotation per method name, filled on demand by doGetDcbMethod; only annotations actually
     * found are stored, so a method without one is rescanned on every call.
     */
    private static final Map<String, DcbMethod> DCB_METHODS = Maps.newConcurrentMap();

    // 请求唯一键作为本地缓存key，设置10240最大值，超过30秒过期，并添加删除监听器
    private static final Cache<String, Boolean> REQ_CACHE = CacheBuilder.newBuilder().maximumSize(10240).expireAfterWrite(30, TimeUnit.SECONDS).
            removalListener(new RemovalListener<String, Boolean>() {
                // Entries leave through the 30-second expiry or the 10240-entry size bound and are
                // logged here; once an entry is gone, the same request id is accepted again.
                @Override
                public void onRemoval(RemovalNotification<String, Boolean> notification) {
                    log.info("REQ_CACHE remove {}", notification.getKey());
                }
            }).build();

    private IMessageProcessor origin;
    private DcbPermissionService permissionService;
    private LoginInterface loginInterface;
    private DianCaiBaoManager dianCaiBaoManager;

    public DianCaiBaoInterceptor(IMessageProcessor origin, LoginInterface loginInterface,
                                 DcbPermissionService permissionService, DianCaiBaoManager dianCaiBaoManager) {
        this.origin = origin;
        this.permissionService = permissionService;
        this.loginInterface = loginInterface;
        this.dianCaiBaoManager = dianCaiBaoManager;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        long start = DateUtils.getTime();
        Object result;
        try {
            // Both gates return a failure response before any annotation lookup, duplicate check
            // or login, so none of those run while the POS is logged out or wx is off.
            if (!MasterPosContext.isLogin()) {
                return ResponseUtil.fail(method.getReturnType(), ExceptionCode.DCB_POS_NOT_LOGIN);
            }

            if (!dianCaiBaoManager.isEnableWx()) {
                return ResponseUtil.fail(method.getReturnType(), ExceptionCode.DCB_WX_IS_NOT_ENABLE);
            }

            DcbMethod dcbMethod = doGetDcbMethod(method);

            // Runs before login, so a repeated id is rejected even for an unauthenticated caller,
            // and an id stays recorded even when the later login or permission check fails.
            checkReqDuplicated(dcbMethod);
            // 用户认证
            if (dcbMethod == null || dcbMethod.authLogin()) {
                // Calls without an annotation are always authenticated. doAuthLogin must come
                // first because it stores the account id and device id that doAuth then reads from
                // RequestContext.
                doAuthLogin();
                doAuth(dcbMethod);
            }

            if (dcbMethod == null || dcbMethod.logInput()) {
                log.info("DianCaiBao[INPUT(accId={})] {} {}", RequestContext.getAccountId(), method.getName(), args);
            }
            // Reflection wraps anything the target throws in InvocationTargetException, so the
            // typed catches below see only exceptions raised by this handler's own checks.
            result = method.invoke(origin, args);
            if (dcbMethod == null || dcbMethod.logOutput()) {
                log.info("DianCaiBao[OUTPUT] {} {} {}", RequestContext.getAccountId(), method.getName(), result);
            }
            long end = DateUtils.getTime();
            // Latency is reported only for calls that return normally; failures are reported with
            // zero time and an error code instead.
            CatHelper.api(end, "rms.ls.localhost.dcb." + method.getName(), 0, 0, 0, (int) (end - start));
        } catch (LoginException e) {
            log.warn("DianCaiBao[LoginException] {}", e);
            result = ResponseUtil.fail(method.getReturnType(), ExceptionCode.LOGIN_FAIL.getCode(), e.getMessage());
        } catch (AuthException e) {
            log.warn("DianCaiBao[AuthException] {}", e);
            result = ResponseUtil.fail(method.getReturnType(), ExceptionCode.UNAUTHORIZED_ACCESS);
        } catch (ReqDuplicatedException e) {
            log.warn("DianCaiBao[ReqDuplicatedException] {} {}", RequestContext.getExtra().get("dcbReqId"), e);
            CatHelper.api(0L, "rms.ls.localhost.dcb." + method.getName(), ExceptionCode.REQ_DUPLICATED.getCode(), 0, 0, 0);
            result = ResponseUtil.fail(method.getReturnType(), ExceptionCode.REQ_DUPLICATED);
        } catch (RmsException e) {
            result = handleRmsException(method, e);
        } catch (Exception e) {
            // Only an RmsException from the target is unwrapped and keeps its own code; any other
            // target exception, even a LoginException or AuthException, falls through to
            // SYSTEM_ERROR.
            if (e instanceof InvocationTargetException) {
                InvocationTargetException targetException = (InvocationTargetException) e;
                if (targetException.getTargetException() instanceof RmsException) {
                    return handleRmsException(method, (RmsException) targetException.getTargetException());
                }
            }

            log.error("DianCaiBao[Exception] {} {}", method.getName(), Throwables.getStackTraceAsString(e));
            CatHelper.api(0L, "rms.ls.localhost.dcb." + method.getName(), ExceptionCode.SYSTEM_ERROR.getCode(), 0, 0, 0);
            result = ResponseUtil.fail(method.getReturnType(), ExceptionCode.SYSTEM_ERROR);
        }

        return result;
    }

    /**
     * Records the request id from the "dcbReqId" extra as seen for 30 seconds, and throws
     * ReqDuplicatedException when that id was already present.
     */
    private void checkReqDuplicated(DcbMethod method) {
        // Only methods annotated with duplicate checking take part; the check and put are one
        // atomic step, so only one of several concurrent calls with one id can pass.
        if (method == null || !method.reqDuplicated()) {
            return;
        }
        String reqId = (String) RequestContext.getExtra().get("dcbReqId");
        if (REQ_CACHE.asMap().putIfAbsent(reqId, true) != null) {
            log.info("REQ_CACHE discover duplicated reqId={}", reqId);
            throw new ReqDuplicatedException();
        }
        log.info("REQ_CACHE add reqId={}", reqId);
    }

    /**
     * Resolves the "dcbId" token from the request extras to a user through loginInterface. A null
     * user ends the call with a login failure; otherwise the user's device and account ids are
     * placed in RequestContext for doAuth.
     */
    private void doAuthLogin() {
        String dcbId = (String) RequestContext.getExtra().get("dcbId");
        UserTO userTO = loginInterface.loginByToken(dcbId);
        if (userTO == null) {
            throw new LoginException("账号未登录，请重新登录");
        }
        RequestContext.get().setDeviceId(userTO.getDeviceId());
        RequestContext.get().setAccountId(userTO.getAccountId());
    }

    /**
     * Matches by method name alone: on a cache miss it scans the target class's public methods,
     * inherited ones included, and takes the first with that name, so overloads share whichever
     * annotation the scan meets first.
     */
    private DcbMethod doGetDcbMethod(Method method) {
        DcbMethod dcbMethod = DCB_METHODS.get(method.getName());
        if (dcbMethod != null) {
            return dcbMethod;
        }

        for (Method md : origin.getClass().getMethods()) {
            if (Objects.equals(md.getName(), method.getName())) {
                dcbMethod = md.getAnnotation(DcbMethod.class);
                break;
            }
        }
        // 缓存注解查找结果
        if (dcbMethod != null) {
            DCB_METHODS.put(method.getName(), dcbMethod);
        }

        return dcbMethod;
    }

    /**
     * Checks permissions with the account id that doAuthLogin stored, then replaces it in
     * RequestContext with the id mapped by permissionService. Without an annotation only that
     * replacement happens, and only for a positive id.
     */
    private void doAuth(DcbMethod dcbMethod) {
        boolean authSuccess = true;

        Integer dcbAccId = RequestContext.getAccountId();
        if (dcbMethod == null) {
            if (dcbAccId != null && dcbAccId > 0) { // 无注解
                RequestContext.get().setAccountId(permissionService.getAccIdByDcbAccId(dcbAccId));
            }
        } else {
            try {

                // 权限校验
                String authKey = dcbMethod.authKey();
                if (!Strings.isNullOrEmpty(authKey)) {
                    // authKey holds two parts split on '#': "a#b" gives key[0] "a" and key[1] "b".
                    // A key without '#' makes key[1] throw, and the general catch below turns that
                    // into an AuthException.
                    String[] key = authKey.split("#");
                    if (dcbAccId == null || dcbAccId <= 0) {
                        throw new AuthException("点菜宝账号ID为空");
                    }

                    authSuccess = permissionService.authDcbResource(dcbAccId, key[0], key[1], RequestContext.getDeviceId());
                    if (!authSuccess) {
                        throw new AuthException(authKey + "#" + dcbAccId);
                    }

                }

                String authCode = dcbMethod.authCode();
                if (!Strings.isNullOrEmpty(authCode)) {
                    authSuccess = permissionService.authDcbCode(dcbAccId, NumberUtils.getIntValueFromString(authCode, 0));
                    if (!authSuccess) {
                        throw new AuthException(authCode + "#" + dcbAccId);
                    }
                }
            } catch (AuthException | RmsException e) {
                throw e;
            } catch (Exception e) {
                // Cleared so that the finally block skips the account remap.
                authSuccess = false;
                log.error("doAuth exception: dcbMethod={}, error={}", dcbMethod, Throwables.getStackTraceAsString(e));
                throw new AuthException("doAuth exception#" + dcbAccId, e);
            } finally {
                // Runs on every outcome, but remaps only a positive id whose checks did not fail,
                // so a call refused by a check keeps the raw id in RequestContext.
                if (dcbAccId != null && dcbAccId > 0 && authSuccess) {
                    RequestContext.get().setAccountId(permissionService.getAccIdByDcbAccId(dcbAccId));
                }
            }
        }
    }

    /**
     * Logs the exception with its code, reports that code to CatHelper with zero latency, and
     * builds a failure of the method's return type from the exception's code and message.
     */
    private Object handleRmsException(Method method, RmsException e) {
        log.warn("DianCaiBao[RmsException({}, {})] {} {}", e.getCode(), e.getMessage(), method.getName(), Throwables.getStackTraceAsString(e));
        CatHelper.api(0L, "rms.ls.localhost.dcb." + method.getName(), e.getCode(), 0, 0, 0);
        return ResponseUtil.fail(method.getReturnType(), e.getCode(), e.getMessage());
    }

}
