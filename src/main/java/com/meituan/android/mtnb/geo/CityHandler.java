/*
 * Answers a page's city query with a success envelope whose data holds the city and district ids
 * and names. buildCityInfo reads these from the bridge's activity if it implements LocationSource,
 * and otherwise from the bridge's location service. When neither is available, the defaults are
 * left in place.
 */
package com.meituan.android.mtnb.geo;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.WebViewCommand;

public class CityHandler extends WebViewCommand {
    @Override
    protected Object execute(JsRequest request) {
        // The status is set before the reply is built. The envelope always carries code 0 and
        // "ok", even when no source filled in the data.
        request.setStatus(10);
        CityResponse response = new CityResponse();
        response.code = 0;
        response.message = "ok";
        response.data = buildCityInfo();
        return response;
    }

    private CityInfo buildCityInfo() {
        CityInfo info = new CityInfo();

        // The activity takes priority over the location service. A null bridge skips both
        // branches, so the ids stay 0 and the names stay null.
        if (getBridge() != null && (getBridge().getActivity() instanceof LocationSource)) {
            LocationSource source = (LocationSource) getBridge().getActivity();
            info.cityId = source.getCityId();
            info.districtId = source.getDistrictId();
            info.cityName = source.getCityName();
            info.districtName = source.getDistrictName();
        } else if (getBridge() != null) {
            MtnbBridge bridge = getBridge();
            LocationSource source = bridge.getLocationService();
            if (source != null) {
                info.cityId = source.getCityId();
                info.districtId = source.getDistrictId();
                info.cityName = source.getCityName();
                info.districtName = source.getDistrictName();
            }
        }

        return info;
    }

    class CityInfo {
        int cityId;
        int districtId;
        String cityName;
        String districtName;
    }

    class CityResponse {
        int code;
        String message;
        CityInfo data;
    };
}
