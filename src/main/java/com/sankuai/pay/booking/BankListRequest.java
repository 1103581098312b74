/*
 * Fetches the bank list with a signed GET. createRequest appends the bank path and the query
 * parameters from getParams to the API base URL. The user id and token are read from
 * BookingAccount each time getParams runs, and the base class adds auth headers. Nothing is kept
 * locally: loadLocal returns null, onLoaded does nothing and isLocalPreferred is false.
 */
package com.sankuai.pay.booking;

import android.net.Uri;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class BankListRequest extends BaseBookingRequest<BankListResponse> {

    private static final String bankListPath = "mobile/banks";

    public BankListRequest() {
        super();
    }

    @Override
    public Uri getUri() {
        // The request is built only in createRequest; neither this nor getUrl supplies the
        // address.
        return null;
    }

    @Override
    protected String getUrl() {
        return null;
    }

    @Override
    protected BankListResponse parseData(JsonElement e) {
        return super.parseData(e);
    }

    @Override
    protected BankListResponse loadLocal() throws IOException {
        return null;
    }

    @Override
    protected void onLoaded(BankListResponse response) {

    }

    @Override
    protected HttpUriRequest createRequest() {
        // appendEncodedPath adds the path as written, while appendQueryParameter encodes each name
        // and value.
        Uri.Builder builder = Uri.parse(apiBaseUrl).buildUpon()
                .appendEncodedPath(bankListPath);
        // For a GET, the base class signs an empty query string, so these parameters are not part
        // of the signature.
        for (BasicNameValuePair e : getParams()) {
            builder.appendQueryParameter(e.getName(), e.getValue());
        }
        return new HttpGet(builder.build().toString());
    }

    @Override
    public boolean isLocalPreferred() {
        return false;
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        // LinkedHashSet keeps insertion order, so the query reads userId first and token second.
        Set<BasicNameValuePair> params = new LinkedHashSet<BasicNameValuePair>();
        params.add(new BasicNameValuePair("userId", String.valueOf(BookingAccount.getUserId())));
        params.add(new BasicNameValuePair("token", BookingAccount.getToken()));
        return params;
    }
}
