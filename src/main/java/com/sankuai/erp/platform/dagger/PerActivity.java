/*
 * Runtime-retained javax.inject scope annotation for Dagger components and bindings.
 */
package com.sankuai.erp.platform.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
