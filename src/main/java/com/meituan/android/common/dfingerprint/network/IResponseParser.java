/*
 * Callback for a request's outcome: a response with body size and duration, or an I/O failure.
 */
package com.meituan.android.common.dfingerprint.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface IResponseParser {

    boolean onResponse(Response response, long bodySize, long duration);

    boolean onError(Call call, IOException e);

}
