package com.meituan.mars.android.libmain;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Java wrapper for locations.
 */
public class MtLocation extends Location {
    /**
     * Gear's status code, success.
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * Gear's status code, context or client is null.
     */
    public static final int STATUS_CONTEXT_OR_CLIENT_NULL = 1;
    /**
     * Gear's status code, single wifi without cell.
     */
    public static final int STATUS_SINGLE_WIFI_WITHOUT_CELL = 2;
    /**
     * Gear's status code, invalid parameters.
     */
    public static final int STATUS_INVALID_PARAMETERS = 3;
    /**
     * Gear's status code, network error.
     */
    public static final int STATUS_NETWORK_ERROR = 4;
    /**
     * Gear's status code, json error.
     */
    public static final int STATUS_JSON_ERROR = 5;
    /**
     * Gear's status code, server error.
     */
    public static final int STATUS_SERVER_ERROR = 6;
    /**
     * Gear's status code, auth failed.
     */
    public static final int STATUS_AUTH_FAILED = 7;
    /**
     * Gear's status code, client exception.
     */
    public static final int STATUS_CLIENT_EXCEPTION = 8;
    /**
     * Gear's status code, init failed.
     */
    public static final int STATUS_INIT_FAILED = 9;
    /**
     * Gear's status code, client start failed.
     */
    public static final int STATUS_CLIENT_START_FAILED = 10;
    /**
     * Gear's status code, cell error.
     */
    public static final int STATUS_CELL_ERROR = 11;
    /**
     * Gear's status code, location permissions.
     */
    public static final int STATUS_PERMISSONS_ERROR = 12;
    /**
     * Gear's status code, operator hijack.
     */
    public static final int STATUS_OPERATOR_HIJACK = 13;
    /**
     * Gear's status code, http hijack.
     */
    public static final int STATUS_HTTP_HIJACK_RESPONSE = 14;
    /**
     * Keys of gears location extra info.
     **/
    public static final String GEARS_ADDRESS = "address";
    public static final String GEARS_FROM_WHERE = "fromWhere";
    public static final String GEARS_IS_MOCK = "ismock";
    public static final String GEARS_LOC_TYPE = "loctype";
    public static final String GEARS_FINGERPRINT = "fp";
    public static final String GEARS_MT_CITY_ID = "cityid_mt";
    public static final String GEARS_DP_CITY_ID = "cityid_dp";
    public static final String GEARS_INDOOR = "indoor";
    public static final String GEARS_MALL = "mall";
    public static final String GEARS_MALL_FLOOR = "floor";
    public static final String GEARS_MALL_TYPE = "malltype";
    public static final String GEARS_MALL_WEIGHT = "weight";
    public static final String GEARS_MALL_NAME = "name";
    public static final String GEARS_MALL_ID_TYPE = "idtype";
    public static final String GEARS_MALL_ID = "id";
    public static final String GEARS_DETAIL = "detail";
    public static final String GEARS_AD_CODE = "adcode";
    public static final String GEARS_COUNTRY = "country";
    public static final String GEARS_PROVINCE = "province";
    public static final String GEARS_CITY = "city";
    public static final String GEARS_DISTRICT = "district";
    public static final String HEADING = "heading";
    /**
     * Reads the base Location fields, then the status code, then the message; this order must
     * match writeToParcel or unparcelling reads the wrong fields.
     */
    public static final Creator<MtLocation> CREATOR = new Creator<MtLocation>() {
        @Override
        public MtLocation createFromParcel(Parcel source) {
            return parseLocation(source);
        }

        @Override
        public MtLocation[] newArray(int size) {
            return newLocationArray(size);
        }

        public MtLocation parseLocation(Parcel parcel) {
            Location location = Location.CREATOR.createFromParcel(parcel);
            int statusCode = parcel.readInt();
            String message = parcel.readString();

            MtLocation mtLocation = new MtLocation(location, statusCode, message);

            return mtLocation;
        }

        public MtLocation[] newLocationArray(int size) {
            return new MtLocation[size];
        }
    };
    /**
     * A location counts as usable only when this is STATUS_SUCCESS; any other code is delivered as
     * an error.
     */
    private int mStatusCode = STATUS_SUCCESS;
    private String mMessage = "";

    /**
     * Error-only locations carry an empty provider string and no coordinates.
     */
    public MtLocation(int statusCode) {
        super("");
        mStatusCode = statusCode;
        mMessage = "";
    }

    public MtLocation(int statusCode, String message) {
        super("");
        mStatusCode = statusCode;
        mMessage = message;
    }

    public MtLocation(Location location, int statusCode) {
        super(location);
        mStatusCode = statusCode;
        mMessage = "";
    }

    public MtLocation(Location location, int statusCode, String message) {
        super(location);
        mStatusCode = statusCode;
        mMessage = message;
    }

    /**
     * Copies the status and message as well as the Location fields.
     */
    public MtLocation(MtLocation mtLocation) {
        super(mtLocation);
        mStatusCode = mtLocation.getStatusCode();
        mMessage = mtLocation.getMessage();
    }

    /**
     * Status and message keep their field defaults here: success and an empty message.
     */
    public MtLocation(String location) {
        super(location);
    }

    public MtLocation(String location, int statusCode) {
        super(location);
        mStatusCode = statusCode;
        mMessage = "";
    }

    /**
     * Get the status code.
     *
     * @return the status code.
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * Get the message.
     *
     * @return the message.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Set the status code.
     *
     * @param statusCode status code.
     */
    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }

    /**
     * Set the message.
     *
     * @param message message to set.
     */
    public void setMessage(String message) {
        // A null or empty message is ignored and the previous message stays.
        if (!TextUtils.isEmpty(message)) {
            mMessage = message;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two extra fields are appended after the base Location data; CREATOR reads them back
        // in this same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(mStatusCode);
        dest.writeString(mMessage);
    }
}
