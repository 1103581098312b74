/*
 * Cancels one order with a POST to a path built from the current user id and this order id, with
 * the token as a query parameter. parseResult passes a JSON object that has a status key to
 * parseData. Otherwise it hands the error element to parseError and throws. With no parameters,
 * the signed query string is built from an empty list.
 */
package com.sankuai.pay.booking;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CancelOrderRequest extends BaseBookingRequest<CancelOrderRequest.CancelResult>
{
    /**
     * Both placeholders are %d, so user 12 and order 345 give "user/12/order/345/cancel"; the user
     * id must be an integral type.
     */
    private static final String cancelPathFormat = "user/%d/order/%d/cancel";

    public CancelOrderRequest(long orderId)
    {
        super();

        this.orderId = orderId;
    }

    public static class CancelResult
    {
        private String status;

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String getStatus()
        {
            return status;
        }

        public boolean isOk()
        {
            // Exact, case-sensitive match; a null status gives false.
            return "ok".equals(status);
        }
    }

    @Override
    public CancelResult parseResult(JsonElement e) throws IOException
    {
        // A non-object root throws the unchecked JsonParseException rather than an IOException.
        if (!e.isJsonObject()) throw new JsonParseException("Root is not JsonObject");

        final JsonObject result = e.getAsJsonObject();
        // Only the key's presence is checked, so any status value is parsed and isOk decides what
        // it means.
        if (result.has("status"))
        {
            return parseData(result);
        }
        else
        {
            // If parseError returns normally, the IOException below is still thrown.
            parseError(result.get("error"));
            throw new IOException("Fail to get data");
        }
    }

    @Override
    protected CancelResult loadLocal() throws IOException
    {
        return null;
    }

    @Override
    protected void onLoaded(CancelResult cancelResult)
    {

    }

    @Override
    protected HttpUriRequest createRequest()
    {
        // POST with no body; the token travels in the URL query.
        return new HttpPost(getUrl());
    }

    @Override
    protected String getUrl()
    {
        Uri uri = Uri.parse(apiBaseUrl)
                .buildUpon()
                .appendEncodedPath(String.format(cancelPathFormat, BookingAccount.getUserId(), orderId))
                .appendQueryParameter("token", BookingAccount.getToken()).build();
        return uri.toString();
    }

    @Override
    public boolean isLocalPreferred()
    {
        return false;
    }

    @Override
    protected Set<BasicNameValuePair> getParams()
    {
        return new HashSet<BasicNameValuePair>();
    }

    @Override
    public Uri getUri()
    {
        return null;
    }

    private long orderId;
}
