/*
 * Retrofit-style declarations of the message backend endpoints under the rmsAPI key; each returns
 * a Call whose body is wrapped in ApiResponse, and MessageRequests executes them synchronously.
 */
package com.sankuai.ng.common.message.network;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.message.bean.MessageDetail;
import com.sankuai.ng.common.message.bean.MessageList;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 消息服务API接口
 */
@UniqueKey("rmsAPI")
public interface MessageApiService {
    /**
     * The options map adds arbitrary extra query parameters, such as type, subType and resContent,
     * alongside the fixed status and paging ones.
     */
    @GET("/api/v2/messages/get-list")
    Call<ApiResponse<MessageList>> getMessageList(@Query("status") int status,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @QueryMap Map<String, Object> options);

    @GET("/api/v2/messages/get-detail")
    Call<ApiResponse<MessageDetail>> getMessageDetail(@Query("messageId") long messageId,
            @Query("appCode") int appCode);

    @POST("/api/v2/messages/deleted")
    Call<ApiResponse<DeleteMsgResponse>> deleteMessages(@Body DeleteMsgRequest request);

    @POST("/api/v2/messages/get-num")
    Call<ApiResponse<MessageCountResponse>> getMessageCount(@Body MessageCountRequest request);

    /**
     * The ids travel as one query string whose format the caller chooses; MessageRequests passes a
     * list's toString text.
     */
    @GET("/api/v2/messages/read")
    Call<ApiResponse<JsonObject>> markMessagesRead(@Query("messageIds") String messageIds);
}
