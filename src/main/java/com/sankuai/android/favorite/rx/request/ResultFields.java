/*
 * Holds one comma-separated list of field names. It is built by concatenating string literals, so
 * RESULT_FIELDS is a compile-time constant, and it ends in "voice" with no trailing comma. Some
 * pieces carry two names at once, such as "price,value,", so counting the + pieces does not count
 * the fields.
 */
package com.sankuai.android.favorite.rx.request;

public class ResultFields {
    public static final String RESULT_FIELDS =
            "bookingphone," + "channel," + "id," + "slug," + "cate," + "subcate," + "dtype,"
                    + "ctype," + "mlls," + "solds," + "status," + "range," + "start," + "end,"
                    + "imgurl," + "squareimgurl," + "title," + "hotelroomname," + "price,value,"
                    + "mname," + "brandname," + "rating," + "rate-count," + "satisfaction,"
                    + "mealcount," + "nobooking,"
                    + "attrJson," + "hotelExt," + "campaigns," + "terms," + "recreason,"
                    + "showtype,"
                    + "deposit," + "securityinfo,"
                    + "optionalattrs,"
                    + "bookinginfo,"
                    + "pricecalendar,"
                    + "isappointonline," + "couponbegintime," + "couponendtime," + "rdploc,"
                    + "rdcount," + "digestion," + "isAvailableToday," + "salestag," + "coupontitle,"
                    + "fakerefund," + "refund," + "expireautorefund," + "voice";
}
