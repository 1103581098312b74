/*
 * Wraps the message backend calls in blocking helpers: each method builds its parameters, gets the
 * service from NetworkManager, runs the call with execute() on the calling thread and passes the
 * response to unwrapResponse. That helper turns an HTTP failure into null, and an empty body or a
 * failed ApiResponse into ApiException. Each caller maps null to its own fallback of null, -1 or
 * false. Every exception is logged and rethrown, wrapped in ApiException unless it already is one,
 * so callers only ever see that checked type.
 */
package com.sankuai.ng.common.message;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.message.bean.MessageDetail;
import com.sankuai.ng.common.message.bean.MessageList;
import com.sankuai.ng.common.message.network.DeleteMsgRequest;
import com.sankuai.ng.common.message.network.DeleteMsgResponse;
import com.sankuai.ng.common.message.network.MessageApiService;
import com.sankuai.ng.common.message.network.MessageCountRequest;
import com.sankuai.ng.common.message.network.MessageCountResponse;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageRequests {
    private MessageRequests() {
    }

    /**
     * Fetches one page of messages with the given status; resContent travels as an extra query
     * parameter through the options map. Returns null when the HTTP response is not successful.
     */
    static MessageList fetchMessageList(int status, int pageNo, int pageSize,
            boolean resContent) throws ApiException {
        MessageList messageList = null;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("resContent", resContent);
            Response<ApiResponse<MessageList>> response = getApi()
                    .getMessageList(status, pageNo, pageSize,
                            map).execute();
            messageList = unwrapResponse(response);
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMsgList::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }
        return messageList;
    }

    /**
     * Same as fetchMessageList, with the type added to the query map so the request is narrowed to
     * it.
     */
    static MessageList fetchMessageListByType(
            int status, int type, int pageNo, int pageSize,
            boolean resContent) throws ApiException {

        MessageList messageList = null;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("resContent", resContent);
            Response<ApiResponse<MessageList>> response = getApi()
                    .getMessageList(status, pageNo, pageSize, map)
                    .execute();
            messageList = unwrapResponse(response);
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMsgListByType::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }
        return messageList;
    }

    /**
     * Puts type, subType and resContent into the query map; all three reach the server as query
     * parameters next to status, pageNo and pageSize.
     */
    static MessageList fetchMessageListByTypeAndSubType(
            int status, int type, int subType, int pageNo, int pageSize,
            boolean resContent) throws ApiException {
        MessageList messageList = null;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("subType", subType);
            map.put("resContent", resContent);
            Response<ApiResponse<MessageList>> response = getApi()
                    .getMessageList(status, pageNo, pageSize, map)
                    .execute();
            messageList = unwrapResponse(response);
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMsgListByType::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }
        return messageList;
    }

    /**
     * Fetches one message's detail by id and app code; null when the HTTP response fails,
     * ApiException when the body is missing or reports failure.
     */
    static MessageDetail fetchMessageDetail(
            long messageId, int appCode) throws ApiException {
        MessageDetail messageDetail = null;
        try {
            Response<ApiResponse<MessageDetail>> response = getApi()
                    .getMessageDetail(messageId, appCode)
                    .execute();
            messageDetail = unwrapResponse(response);
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMessageDetail::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }
        return messageDetail;
    }

    /**
     * Counts messages with the given status and an empty type list. Returns -1 when the HTTP call
     * fails or carries no data, which a caller can tell apart from a real total of 0.
     */
    static int fetchMessageCount(int status) throws ApiException {
        MessageCountResponse countResponse = null;
        Response<ApiResponse<MessageCountResponse>> response = null;
        try {
            MessageCountRequest messageCountRequest = new MessageCountRequest();
            messageCountRequest.setStatus(status);
            response = getApi().getMessageCount(messageCountRequest).execute();
            countResponse = unwrapResponse(response);
            if (countResponse != null) {
                return countResponse.getTotal();
            }
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMessageDetail::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }

        return -1;
    }

    /**
     * Like the single-argument version, but the given type codes go into the request body as
     * passed, so the count is filtered by them.
     */
    static int fetchMessageCount(int status, List<Integer> typeList)
            throws ApiException {
        MessageCountResponse countResponse = null;
        Response<ApiResponse<MessageCountResponse>> response = null;
        try {
            MessageCountRequest messageCountRequest = new MessageCountRequest();
            messageCountRequest.setStatus(status);
            messageCountRequest.setTypeList(typeList);
            response = getApi().getMessageCount(messageCountRequest).execute();
            countResponse = unwrapResponse(response);
            if (countResponse != null) {
                return countResponse.getTotal();
            }
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMessageDetail::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }

        return -1;
    }

    /**
     * Deletes the given ids in one POST and returns the server's result flag; false comes back
     * both when the HTTP call fails and when the server reports false.
     */
    static boolean deleteMessages(List<Long> messageIds) throws ApiException {
        DeleteMsgResponse response = null;
        try {
            Response<ApiResponse<DeleteMsgResponse>> httpResponse = null;
            DeleteMsgRequest deleteMsgRequest = new DeleteMsgRequest(messageIds);
            httpResponse = getApi().deleteMessages(deleteMsgRequest).execute();
            response = unwrapResponse(httpResponse);
            if (response != null) {
                return response.getResult();
            }
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMessageDetail::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }

        return false;
    }

    /**
     * Marks messages read in one GET. A null or empty list returns false without sending anything;
     * otherwise the ids are sent as the list's toString text, so a list of "7" and "9" becomes the
     * query value [7, 9].
     */
    static boolean markMessagesRead(List<String> messageList) throws ApiException {
        try {
            Response<ApiResponse<JsonObject>> httpResponse = null;
            if (CollectionUtils.isEmpty(messageList)) {
                LogHelper.warn("MessageManager", "readMessage:: messageList is null");
                return false;
            }
            httpResponse = getApi().markMessagesRead(messageList.toString()).execute();
            JsonObject jsonObject = unwrapResponse(httpResponse);
            // unwrapResponse only returns data after an HTTP success, so this is true whenever the
            // server sent a non-null data object; missing data falls through to false.
            if (jsonObject != null) {
                return httpResponse.isSuccessful();
            }
        } catch (Exception e) {
            LogHelper.warn("MessageManager", "queryMessageDetail::", e);
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw new ApiException(e);
            }
        }
        return false;
    }

    /**
     * Three outcomes: a null response or unsuccessful HTTP status gives null; a successful status
     * with no body throws an empty ApiException; a body whose own success flag is false throws
     * ApiException carrying that response. Only past these checks is the data returned, and it may
     * itself be null.
     */
    private static <T> T unwrapResponse(Response<ApiResponse<T>> httpResponse)
            throws ApiException {
        if (httpResponse == null || !httpResponse.isSuccessful()) {
            return null;
        }
        ApiResponse<T> response = httpResponse.body();
        if (response == null) {
            throw new ApiException();
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response);
        }
        return response.getData();
    }

    /**
     * Looks the service up from NetworkManager on every call instead of keeping it in a field.
     */
    private static MessageApiService getApi() {
        return NetworkManager.getService(MessageApiService.class);
    }
}
