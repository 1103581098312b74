/*
 * Pays for an order with a signed form POST to a path built from the user id and order id, with
 * the token as a query parameter. The constructor fills params once with payType, callbackUrl and
 * an optional magickCards. getParams returns that same set, which becomes both the form body and
 * the base class's signed query string.
 */
package com.sankuai.pay.booking;

import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.model.HttpRequests;
import com.sankuai.pay.PayConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class PayRequest extends BaseBookingRequest<PayRequest.PayResult2>
{
    private static final String payPathFormat = "user/%d/order/%d/pay";

    public PayRequest(long orderId, String payType, String magicCardTail, String magickCards)
    {
        super();

        this.orderId = orderId;
        // A non-empty tail is joined with a colon: "card" and "1234" give "card:1234"; otherwise
        // payType is sent alone.
        if (!TextUtils.isEmpty(magicCardTail))
        {
            params.add(new BasicNameValuePair("payType",
                    String.format("%s:%s", payType, magicCardTail)));
        }
        else
        {
            params.add(new BasicNameValuePair("payType", payType));
        }
        // Always sent, taken from PayConstants.
        params.add(new BasicNameValuePair("callbackUrl", PayConstants.successReturnUrl));
        // Null or empty values are not sent.
        if (!TextUtils.isEmpty(magickCards))
        {
            params.add(new BasicNameValuePair("magickCards", magickCards));
        }
    }

    public static class PayResult2
    {
        private boolean success;
        private String message;

        public boolean isSuccess()
        {
            return success;
        }

        public void setSuccess(boolean success)
        {
            this.success = success;
        }

        public String getMessage()
        {
            return message;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public boolean hasMessage()
        {
            // False for both null and empty messages.
            return !TextUtils.isEmpty(message);
        }
    }

    @Override
    public Uri getUri()
    {
        return null;
    }

    @Override
    protected PayResult2 loadLocal() throws IOException
    {
        return null;
    }

    @Override
    protected void onLoaded(PayResult2 result2)
    {
    }

    @Override
    protected HttpUriRequest createRequest()
    {
        // Copies the HashSet into a list, so form field order follows the set's unspecified order;
        // the signature sorts by name and does not depend on it.
        return HttpRequests.createFormPost(getUrl(), new ArrayList<BasicNameValuePair>(getParams()));
    }

    @Override
    protected String getUrl()
    {
        // The token goes only in the URL query, not in params, so it enters the signature through
        // getToken and not through the query string.
        Uri uri = Uri.parse(apiBaseUrl)
                .buildUpon()
                .appendEncodedPath(String.format(payPathFormat, BookingAccount.getUserId(), orderId))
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
        return params;
    }

    private long orderId;
    /**
     * Initialised before the constructor body runs, so the constructor can add to it. Pairs that
     * are equal by name and value collapse into one.
     */
    private final Set<BasicNameValuePair> params = new HashSet<BasicNameValuePair>();
}
