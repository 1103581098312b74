/*
 * Carries the outcome of one permission check back to the caller: the originating request, the
 * success flag, a message and a code, plus a tag and an extra permission that can be set later.
 * The two shared predicates let Rx streams filter results by success. The short constructor builds
 * a result with the cache flag false, an empty message and code 0.
 */
package com.sankuai.ng.permission;

import io.reactivex.functions.Predicate;

/**
 * Rx 权限返回成功问题
 */
public class PermissionResult {
    @Deprecated
    private final Permissions2 parent = null;

    /**
     * Both predicates reject a null result; a value that is not a PermissionResult fails the cast
     * in test and throws ClassCastException.
     */
    public static final Predicate<PermissionResult> SUCCESS_PREDICATE
            = new ResultPredicate(true);

    public static final Predicate<PermissionResult> FAILURE_PREDICATE
            = new ResultPredicate(false);

    private final PermissionRequest2 request;
    private final boolean success;
    private final boolean fromCache;
    private String message;
    private final int code;
    private String tag;
    private Permission2 extraPermission;


    /**
     * 创建权限结果
     *
     * @param request 权限请求
     * @param success 是否成功
     */
    public PermissionResult(PermissionRequest2 request, boolean success) {
        this(request, success, false, "", 0);
    }

    /**
     * 创建权限结果
     *
     * @param request     权限请求
     * @param success     是否成功
     * @param fromCache   是否来自缓存
     * @param message     消息
     * @param code        错误码
     */
    public PermissionResult(PermissionRequest2 request, boolean success, boolean fromCache, String message, int code) {
        this.request = request;
        this.success = success;
        this.fromCache = fromCache;
        this.message = message;
        this.code = code;
    }

    /**
     * 获取权限构建器
     *
     * @return 权限构建器
     */
    @Deprecated
    public Permissions2 getParent() {
        return parent;
    }

    /**
     * 是否来自于缓存
     *
     * @return boolean
     */
    public boolean isFromCache() {
        return fromCache;
    }

    public PermissionRequest2 getRequest() {
        return request;
    }

    /**
     * 是否成功
     *
     * @return 结果成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 本次结果是否经授权升级得到（升级流程以第三个构造参数 true 给出）
     */
    public boolean isUpgraded() {
        // Reads the same flag as isFromCache, so both report the third constructor argument.
        return fromCache;
    }

    /**
     * 授权人帐号 ID（升级流程以最后一个构造参数给出，未升级时为 0）
     */
    public int getUpgradeAccount() {
        // Reads the same field as getCode, so both return the last constructor argument.
        return code;
    }

    /**
     * The message is the only constructor value that can change later; the request, the success
     * flag, the cache flag and the code are final.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Permission2 getExtraPermission() {
        return extraPermission;
    }

    public void setExtraPermission(Permission2 extraPermission) {
        this.extraPermission = extraPermission;
    }

    /**
     * 权限结果谓词
     */
    private static class ResultPredicate implements Predicate {
        private final boolean expected;

        private ResultPredicate(boolean expected) {
            this.expected = expected;
        }

        @Override
        public boolean test(Object t) throws Exception {
            return matches((PermissionResult) t);
        }

        public boolean matches(PermissionResult result)
                throws Exception {
            // Compares the stored success flag with the expected one, so SUCCESS_PREDICATE passes
            // successful results and FAILURE_PREDICATE passes failed ones.
            return result != null && expected == result.success;
        }
    }
}
