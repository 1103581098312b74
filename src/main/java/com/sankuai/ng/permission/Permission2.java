package com.sankuai.ng.permission;

/**
 * 权限连同服务包管控的检查结果（checkWithSaasControl）：
 * code 1 未购买、3 已过期、4 总部管控、0 角色校验通过、-1 角色校验不通过；
 * 管控时 message 为提示文案（管控对应的角色名）。
 */
public class Permission2 {
    int code;
    String roleName;

    public int getCode() {
        return code;
    }

    /**
     * 管控提示文案，没有管控时为null
     */
    public String getMessage() {
        return roleName;
    }

    @Override
    public String toString() {
        return "Permission2{code=" + code + ", message=" + roleName + '}';
    }
}
