/*
 * Declares operations to register and unregister token lists, query each token's status, and check
 * one token's authorization.
 */
package com.manager;

import java.util.List;
import java.util.Map;

public interface TokenStore {
    public void register(List<String> tokens);
    public void unregister(final List<String> tokens);
    public Map<String,String> queryStatus(final List<String> tokens);
    public Boolean hasAuth(final String token);
}
