/*
 * Places a seat order by posting the cinema, movie, hall, section, seat, price and phone details
 * of a SeatOrderParams to the maoyan orders path, and reads the reply as a SeatOrder. The field
 * list from randomNonce forms the POST body. Through SeatingRequest.buildQueryString, the same
 * list also forms the sorted query string.
 */
package com.sankuai.pay.seating;

import android.text.TextUtils;

import com.sankuai.model.HttpRequests;
import com.sankuai.pay.seating.bean.SeatOrder;
import com.sankuai.pay.seating.bean.SeatOrderParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class SeatOrderRequest extends SeatingRequest<SeatOrder> {

    private SeatOrderParams params;

    public SeatOrderRequest(SeatOrderParams params) {
        this.params = params;
    }

    @Override
    protected HttpUriRequest createHttpRequest() {
        return HttpRequests.createFormPost(
                getUrlSuffix("/v5/user/orders.json"), randomNonce());
    }

    @Override
    protected List<BasicNameValuePair> randomNonce() {
        List<BasicNameValuePair> nonce = new ArrayList<BasicNameValuePair>();
        // The cinema id, movie id and seat count are converted to strings; the other fields are
        // sent as the params hold them. buildQueryString later drops any null or empty value from
        // the query string.
        nonce.add(new BasicNameValuePair("cinemaId", String.valueOf(params
                .getCinemaId())));
        nonce.add(new BasicNameValuePair("cinemaName", params.getCinemaName()));
        nonce.add(new BasicNameValuePair("movieId", String.valueOf(params
                .getMovieId())));
        nonce.add(new BasicNameValuePair("movieName", params.getMovieName()));
        nonce.add(new BasicNameValuePair("hallId", params.getHallId()));
        nonce.add(new BasicNameValuePair("hallName", params.getHallName()));
        nonce.add(new BasicNameValuePair("sectionId", params.getSectionId()));
        nonce.add(new BasicNameValuePair("sectionName", params
                .getSectionName()));
        nonce.add(new BasicNameValuePair("seatNum", String.valueOf(params
                .getSeatNum())));
        nonce.add(new BasicNameValuePair("seats", params.getSeats()));
        nonce.add(new BasicNameValuePair("seatTypes", params.getSeatTypes()));
        nonce.add(new BasicNameValuePair("seatsNo", params.getSeatsNo()));
        nonce.add(new BasicNameValuePair("seqNo", params.getSeqNo()));
        nonce.add(new BasicNameValuePair("originalPrice", params
                .getOriginalPrice()));
        nonce.add(new BasicNameValuePair("userPhone", params.getUserPhone()));
        // The fingerprint is added only when it is non-empty, so an absent fingerprint leaves no
        // key at all.
        if (!TextUtils.isEmpty(params.getFingerprint())) {
            nonce.add(new BasicNameValuePair("fingerprint", params.getFingerprint()));
        }

        // The channel, business and client type pairs come last; their position does not affect
        // the query string, which sorts its keys.
        addCommonParams(nonce);
        return nonce;
    }

}
