package com.sankuai.titans.protocol.services;

import java.util.Set;

/**
 * Read-only cookie lookup that exposes no method to set or remove cookies.
 */
public interface CookieStore {

    String EMPTY_COOKIE_VALUE = "TITANS_COOKIE_EMPTY_VALUE";

    /**
     * 获取名称对应的cookie值
     *
     * @param name cookie名称
     * @return cookie值
     */
    String getCookieValue(String name);

    /**
     * 获取domain对应的cookie
     *
     * @param host domain
     * @return cookie
     */
    Set<String> getCookies(String host);


    Set<String> getCookieNames();

}
