package com.sankuai.ng.business.epassport.common.net;

import com.sankuai.ng.business.epassport.common.to.CardLoginResultTO;
import com.sankuai.ng.business.epassport.common.to.CardVertifyReqTO;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * The sign-in service's calls made by the account module, through the cloud gateway client
 * ("rmsAPI"). The answer is the service's own body (token, account id, status), not an
 * ApiResponse. The path is this project's choice: the tree does not name it.
 */
@UniqueKey("rmsAPI")
public interface EPassportApi {

    /**
     * Verifies a staff card with the sign fetched for it and answers with the account's token.
     */
    @POST("/api/v1/epassport/card-login/verify")
    Observable<CardLoginResultTO> verifyCard(@Body CardVertifyReqTO req);
}
