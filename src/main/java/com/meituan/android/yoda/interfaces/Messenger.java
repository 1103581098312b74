package com.meituan.android.yoda.interfaces;

import org.json.JSONObject;

/**
 * Receives the country code chosen on the country page or sent by the web page.
 */
public interface Messenger {

    void setCountryCode(String[] nameAndCode);

    void setCountryCode(JSONObject countryInterCode);
}
