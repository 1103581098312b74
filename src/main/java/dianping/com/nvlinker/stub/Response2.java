/*
 * Declares read access to a response's status, headers, success flag, body bytes and result
 * object.
 */
package dianping.com.nvlinker.stub;

import java.util.HashMap;

public interface Response2 {
    int getStatusCode();

    HashMap<String, String> getHeaders();

    boolean isSuccess();

    byte[] getBody();

    Object getResult();
}
