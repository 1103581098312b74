/*
 * RequestExecutor that does nothing: execute always returns null and both enqueue overloads return
 * without calling the listener, so callers must cope with a null response.
 */
package com.dianping.babel.client;

import com.dianping.dataservice.DataListener;
import com.dianping.dataservice.DataRequest;
import com.dianping.dataservice.DataResponse;

public class NoOpRequestExecutor implements RequestExecutor {
    @Override
    public DataResponse execute(DataRequest dataRequest) {
        return null;
    }

    @Override
    public void enqueue(DataRequest dataRequest, DataListener dataListener) {
    }

    @Override
    public void enqueue(DataRequest dataRequest, DataListener dataListener, boolean mockEnabled) {

    }
}
