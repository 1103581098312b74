/*
 * Resolves a named instance with an optional config; callers here treat null as not found.
 */
package com.sankuai.ng.common.statemachine.hook;

public interface BeanProvider {
    <T, C> T getInstance(String name, C config);
}
