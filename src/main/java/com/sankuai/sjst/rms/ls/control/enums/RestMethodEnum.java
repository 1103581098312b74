/*
 * Maps HTTP method names to the integer codes used in URL permission keys; getByMethod lowercases
 * its input first, so "POST" and "post" both give 2, and an unlisted method such as "HEAD" gives
 * null.
 */
package com.sankuai.sjst.rms.ls.control.enums;

public enum RestMethodEnum {

    GET(1, "get"),
    POST(2, "post"),
    DELETE(3, "delete"),
    PUT(4, "put");

    private Integer type;
    private String method;

    RestMethodEnum(Integer type, String method) {
        this.type = type;
        this.method = method;
    }

    public static Integer getByMethod(String method) {
        String methodLower = method.toLowerCase();
        for (RestMethodEnum restMethodEnum : RestMethodEnum.values()) {
            if (restMethodEnum.method.equals(methodLower)) {
                return restMethodEnum.type;
            }
        }
        return null;
    }
}
