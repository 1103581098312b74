/*
 * Reads and saves grouped delivery-platform settings as lists of WmGroupConfigTO through two POST
 * endpoints, and holds the string keys and flag values for those settings. The save reply is an
 * untyped Object.
 */
package com.sankuai.ng.business.setting.base.net.api;

import androidx.annotation.NonNull;

import com.sankuai.ng.business.setting.base.net.bean.acceptorder.QueryWmGroupConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.SaveWmGroupConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.WmGroupConfigTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

@UniqueKey("rmsAPI")
public interface WmGroupConfigApi {

    /**
     * Each on/off pair uses "1" for on and "2" for off, stored as strings. The same literal
     * carries a different meaning depending on which setting it belongs to, so compare with equals
     * rather than ==.
     */
    String ACCEPT_ORDER_ON_AUTO = "1";
    String ACCEPT_ORDER_OFF_AUTO = "2";
    String ORDER_ON_PRE = "1";
    String ORDER_OFF_PRE = "2";
    String ORDER_ON_NOTIFY = "1";
    String ORDER_OFF_NOTIFY = "2";

    /**
     * Group names end in Setting, while the item keys below drop that suffix, and TIME_KEY is a
     * bare time field.
     */
    String AUTO_ACCEPT_ORDER_SETTING_KEY = "autoAcceptOrderSetting";
    String AUTO_ORDER_SETTING_KEY = "autoOrderSetting";
    String PRE_ORDER_NOTIFY_TIME_SETTING_KEY = "preOrderNotifyTimeSetting";

    String AUTO_ACCEPT_ORDER_KEY = "autoAcceptOrder";
    String AUTO_ORDER_KEY = "autoOrder";
    String PRE_ORDER_NOTIFY_TIME_KEY = "preOrderNotifyTime";
    String TIME_KEY = "time";

    /**
     * 获取外卖平台设置
     */
    @NonNull
    @POST("/api/v1/configs/produce/getConfigInfoList")
    Observable<ApiResponse<List<WmGroupConfigTO>>> queryWmGroupConfigs(@Body QueryWmGroupConfigsReq queryWmGroupConfigsReq);

    /**
     * 保存外卖平台设置
     */
    @NonNull
    @POST("/api/v1/configs/produce/saveConfigInfoList")
    Observable<ApiResponse<Object>> saveWmGroupConfigs(@Body SaveWmGroupConfigsReq saveWmGroupConfigsReq);
}
