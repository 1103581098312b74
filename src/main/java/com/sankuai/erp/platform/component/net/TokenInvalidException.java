/*
 * Signals an invalid token as an IOException that carries the given message.
 */
package com.sankuai.erp.platform.component.net;

import java.io.IOException;

public class TokenInvalidException extends IOException {

    public TokenInvalidException(String e) {
        super(e);
    }
}
