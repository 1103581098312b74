package com.sankuai.ng.common.env;

import com.sankuai.ng.common.env.bean.SwimlaneResult;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;

/**
 * 泳道接口
 *
 *
 */
@UniqueKey(EnvUrls.swimlaneApiName)
public interface SwimlaneService {

    /**
     * 获取泳道列表
     */
    @GET("/get_domain")
    Call<SwimlaneResult> queryDomains(@Query("platform") String platform);

}
