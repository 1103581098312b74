/*
 * Unchecked exception that carries only a message.
 */
package com.sankuai.ng.mobile.table.operationtable;

class ActionException extends RuntimeException {
    public ActionException(String message) {
        super(message);
    }
}
