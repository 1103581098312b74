/*
 * Decides, from a throwable and its built message, whether LsCat reports the error.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk;

public interface ErrorFilter {

    boolean shouldReport(Throwable e, String message);
}
