package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.Flowable;

import org.junit.Test;

/**
 * ErpFlowableTransformer unwrapping the data of a successful ApiResponse.
 */
public class ErpFlowableTransformerTest {

    // A successful answer without data was turned into a business ApiException caused by an NPE.
    @Test
    public void aSuccessfulAnswerWithoutDataCompletes() {
        ApiResponse<String> response = new ApiResponse<>();
        response.setErrorCode(0);
        Flowable.just(response)
                .compose(ErpFlowableTransformer.<String>transformNoSubscribe())
                .test()
                .assertNoErrors()
                .assertNoValues()
                .assertComplete();
    }
}
