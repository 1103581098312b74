/*
 * Requests the seat map of one show on one date as a form POST, then reshapes the parsed SeatInfo
 * before returning it. parseResult goes through parseSeatInfo, which lets the base class parse the
 * JSON and then calls trimEmptySeats. The trim drops the rows without columns that come before the
 * first real row. It also cuts the empty seat columns that all rows with columns share at their
 * start, and shrinks the section's column count to match.
 */
package com.sankuai.pay.seating;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.sankuai.model.HttpRequests;
import com.sankuai.pay.seating.bean.Row;
import com.sankuai.pay.seating.bean.Seat;
import com.sankuai.pay.seating.bean.SeatInfo;
import com.sankuai.pay.seating.bean.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class SeatMapRequest extends SeatingRequest {
    private String date;
    private long showId;

    @Override
    protected Object parseResult(JsonElement json) {
        return parseSeatInfo(json);
    }

    public SeatMapRequest(long showId, String date) {
        super();
        this.showId = showId;
        this.date = date;

    }

    @Override
    protected HttpUriRequest createHttpRequest() {
        return HttpRequests.createFormPost(
                getUrlSuffix("/v5/show/seats.json"),
                randomNonce());
    }

    protected SeatInfo parseSeatInfo(JsonElement json) {
        SeatInfo seatInfo;
        // The cast assumes the base parser produced a SeatInfo for this request.
        seatInfo = (SeatInfo) super.parseResult(json);
        trimEmptySeats(seatInfo);

        return seatInfo;
    }

    @Override
    protected List<BasicNameValuePair> randomNonce() {
        // The same list serves as the POST body in createHttpRequest and as the query string
        // through SeatingRequest.buildQueryString.
        List<BasicNameValuePair> nonce = new ArrayList<BasicNameValuePair>();
        nonce.add(new BasicNameValuePair("showId", String.valueOf(showId)));
        nonce.add(new BasicNameValuePair("dt", date));
        addCommonParams(nonce);
        return nonce;
    }

    /**
     * Works one section at a time in two passes. The first pass scans the rows to find min_col,
     * the smallest index at which a row's leading run of empty seats ends. The second pass removes
     * seats 0 to min_col from every row that has columns.
     */
    private void trimEmptySeats(SeatInfo seatInfo) {
        List<Section> sections = seatInfo.getSection();
        if (sections == null) {
            return;
        }
        Iterator<Section> sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            Section section = sectionIterator.next();
            // all_empty stays true until a row with columns is seen, so only the rows without
            // columns that come before that row are removed.
            boolean all_empty = true;
            // MAX_VALUE means no row with columns has been seen; -1 means some row starts with a
            // non-empty seat, so nothing is cut.
            int min_col = Integer.MAX_VALUE;
            for (Iterator<Row> seatsIterator =
                 section.getSeats().iterator();
                 seatsIterator.hasNext(); ) {
                Row seatRow = seatsIterator.next();
                List<Seat> seatCols = seatRow.getColumns();
                if (seatCols != null && !seatCols.isEmpty()) {
                    int col;
                    //the size of columns in a row
                    int c_size = seatCols.size();
                    // 当前一排座位中最后一个位置是空位的列的值
                    int last_empty_col_index = -1;
                    // Scans only the leading run: the first seat whose status is neither blank nor
                    // "E" ends it.
                    for (col = 0; col < c_size; col++) {
                        String seatSt = seatCols.get(col).getSt();
                        if (TextUtils.isEmpty(seatSt) || seatSt.equals("E")) { // 空位
                            last_empty_col_index = col;
                            continue;
                        }
                        break;
                    }
                    // A row whose first seat is not empty leaves no shared empty columns, so the
                    // scan of this section stops and its columns are kept.
                    if (last_empty_col_index == -1) {
                        min_col = -1;
                        break;
                    }

                    // Keeps the smallest run end. For example, rows starting with 3 and 2 empty
                    // seats end their runs at indices 2 and 1, so min_col becomes 1.
                    if (last_empty_col_index >= 0 && last_empty_col_index < min_col) {
                        min_col = last_empty_col_index;
                    }
                    all_empty = false;
                } else if (all_empty) {
                    seatsIterator.remove();
                }
            }
            // With min_col 1, two columns are subtracted from the section's count and removed from
            // each row that has columns.
            if (min_col >= 0 && min_col != Integer.MAX_VALUE) {
                section.setCols(section.getCols() - (min_col + 1));
                col_loop:
                for (int r = 0, r_size = section.getSeats().size(); r < r_size; r++) {
                    List<Seat> seatCols = section.getSeats().get(r).getColumns();
                    if (seatCols != null && !seatCols.isEmpty()) {
                        int i = 0;
                        // Removal goes through the iterator for indices 0 to min_col; at the first
                        // index past min_col the loop jumps to the next row and leaves the
                        // remaining seats untouched.
                        for (Iterator<Seat> iterator1 = seatCols.iterator(); iterator1.hasNext(); i++) {
                            iterator1.next();
                            if (i > min_col) {
                                continue col_loop;
                            }
                            iterator1.remove();
                        }
                    }
                }
            }
        }
    }
}
