/*
 * Builds the form POST that creates a booking order, with the result typed OrderDetail2. The
 * constructor seeds a set of name/value pairs with the poi id, and each chained add method puts
 * more pairs into that same set. createRequest then sends the set to the URL from getUrl.
 * getParams adds the user id and an empty comment just before sending, so the user session must be
 * ready by then. Parsing goes through parseResult, which hands off to fetchOrderDetail.
 */
package com.sankuai.pay.booking;

import android.net.Uri;

import com.sankuai.model.HttpRequests;
import com.sankuai.ng.common.env.HostSetting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

/**
 * 创建订单的请求
 */
public class CreateOrderRequest extends BaseBookingRequest<OrderDetail2> {
    /**
     * Path template filled in with the user id; for user 42 it becomes user/42/order/create.
     */
    private final static String orderPath = "user/%d/order/create";
    /**
     * Shared by every add method and by getParams. As a HashSet it keeps no order and holds only
     * one copy of a pair that is equal in both name and value, so calling addRoom twice with
     * different values sends two roomType entries.
     */
    private final Set<BasicNameValuePair> params = new HashSet<BasicNameValuePair>();

    /**
     * 必选参数
     */
    public CreateOrderRequest(long poiId) {
        // The poi id is the one field every instance carries, since the constructor alone adds it.
        params.add(new BasicNameValuePair("poiId", String.valueOf(poiId)));
    }

    public CreateOrderRequest addId(long id) {
        params.add(new BasicNameValuePair("id", String.valueOf(id)));
        return this;
    }

    public CreateOrderRequest addRoom(String roomType, String roomName, int roomCount) {
        params.add(new BasicNameValuePair("roomType", roomType));
        params.add(new BasicNameValuePair("roomName", roomName));
        params.add(new BasicNameValuePair("roomCount", String.valueOf(roomCount)));
        return this;
    }

    public CreateOrderRequest addContact(String contactorName, String contactorPhone) {
        params.add(new BasicNameValuePair("contactorName", contactorName));
        params.add(new BasicNameValuePair("contactorPhone", contactorPhone));
        return this;
    }

    public CreateOrderRequest addStayDates(long checkinTime, long checkoutTime) {
        params.add(new BasicNameValuePair("checkinTime", String.valueOf(checkinTime)));
        params.add(new BasicNameValuePair("checkoutTime", String.valueOf(checkoutTime)));
        return this;
    }

    /**
     * optional
     */
    public CreateOrderRequest addBookerInfo(String name, String phone) {
        params.add(new BasicNameValuePair("name", name));
        params.add(new BasicNameValuePair("phone", phone));
        return this;
    }

    /**
     * The details list is turned into one JSON string by the inherited gson instance and sent as a
     * single form field, next to the total as a plain number.
     */
    public CreateOrderRequest addPriceDetails(long totalMoney, List<OrderDetail2.TimeSpan> details) {
        params.add(new BasicNameValuePair("totalMoney", String.valueOf(totalMoney)));
        params.add(new BasicNameValuePair("details", gson.toJson(details)));
        return this;
    }

    public CreateOrderRequest addGuests(List<OrderDetail2.GuestInfo> guests) {
        params.add(new BasicNameValuePair("guests", gson.toJson(guests)));
        return this;
    }

    @Override
    protected HttpUriRequest createRequest() {
        // Copies the set into a list because the form post takes a list; the field order is
        // whatever the HashSet yields.
        return HttpRequests.createFormPost(getUrl(), new ArrayList<BasicNameValuePair>(getParams()));
    }

    @Override
    protected String getUrl() {
        // The order path is appended as already encoded, while the token goes through
        // appendQueryParameter and is encoded there.
        return Uri.parse(HostSetting.url("https://api.mobile.booking.example/hotel/v2/zl")).buildUpon()
                .appendEncodedPath(String.format(orderPath, userSession.getUserId()))
                .appendQueryParameter("token", userSession.getToken())
                .build().toString();
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        // Runs on each call, but an equal pair is not added twice, so repeated calls with the same
        // user id leave the set unchanged.
        params.add(new BasicNameValuePair("mtUserId", String.valueOf(userSession.getUserId())));
        params.add(new BasicNameValuePair("comment", ""));
        return params;
    }

    @Override
    protected void onResult(OrderDetail2 result) {
    }

    protected OrderDetail2 fetchOrderDetail() throws IOException {
        return null;
    }

    @Override
    protected Object parseResult() throws IOException {
        return fetchOrderDetail();
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public Uri getFallbackUri() {
        return null;
    }
}
