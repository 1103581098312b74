/*
 * Declares a fluent request builder. Each setter returns a RequestBuilder so calls can chain. The
 * chain ends in build, get or post, each yielding an HttpRequest2 that RequestExecutor can run.
 */
package dianping.com.nvlinker.stub;

import java.io.InputStream;
import java.util.HashMap;

public interface RequestBuilder {
    RequestBuilder input(InputStream stream);

    RequestBuilder url(String url);

    RequestBuilder addHeaders(String name, String value);

    RequestBuilder headers(HashMap<String, String> headers);

    RequestBuilder timeout(int timeout);

    RequestBuilder ipUrl(String ipUrl);

    RequestBuilder reqId(String reqId);

    RequestBuilder method(String method);

    HttpRequest2 build();

    HttpRequest2 get();

    HttpRequest2 post();
}
