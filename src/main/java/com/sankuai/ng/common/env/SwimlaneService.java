package com.sankuai.ng.common.env;

import com.sankuai.ng.common.env.bean.SwimlaneResult;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.c;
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
    c<SwimlaneResult> queryDomains(@Query("platform") String platform);

}
