/*
 * Declares the HTTP endpoint for deleting a push message: a POST carrying the message id as a
 * query parameter, answered by an Observable ApiResponse of Integer.
 */
package com.sankuai.ng.business.messagecenter.common.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface MessageApi<T> {

    /**
     * 删除推送消息
     * removeMessage
     */
    @POST("/api/v1/push/remove-message")
    Observable<ApiResponse<Integer>> removeMessage(@Query("messageId") String messageId);


}
