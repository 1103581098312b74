/*
 * Adapts the library callback to two simpler hooks for asyncGet. Transport failures and missing
 * bodies reach onFailure(CloudTimeoutException), and any body reaches onResponse with a
 * CloudBusinessException when its code is nonzero.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Callback;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

public abstract class ApiCallback<T> implements Callback<ApiResponse<T>> {

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> retrofitResponse) {
        ApiResponse<T> response = retrofitResponse.body();
        if (response == null) {
            onFailure(call, new IllegalStateException("Empty response body"));
            return;
        }
        // Unlike ApiCall.get, codes such as 50000 or 401 get no special handling here, and data is
        // passed along even when e is set.
        final CloudBusinessException e = response.getCode() != 0
            ? new CloudBusinessException(response.getCode(), response.getMessage())
            : null;
        onResponse(e, response.getData());
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        onFailure(new CloudTimeoutException(t));
    }

    public abstract void onFailure(CloudTimeoutException e);

    public abstract void onResponse(CloudBusinessException e, T data);
}
