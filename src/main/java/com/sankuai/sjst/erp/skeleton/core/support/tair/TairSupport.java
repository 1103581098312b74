/*
 * Wraps a MultiTairClient in the Spring bean lifecycle. The constructor takes the two app keys,
 * and the optional setters adjust the retry and batch-return percentages. afterPropertiesSet then
 * builds and initialises the client, and destroy closes it. The setters only take effect if they
 * are called before afterPropertiesSet.
 */
package com.sankuai.sjst.erp.skeleton.core.support.tair;

import com.taobao.tair3.client.config.impl.ClientParameters;
import com.taobao.tair3.client.config.impl.SimpleTairConfig;
import com.taobao.tair3.client.impl.MultiTairClient;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

public class TairSupport implements DisposableBean, InitializingBean {
    private MultiTairClient client;
    /**
     * Defaults to 20 and is read only when afterPropertiesSet builds ClientParameters, so changing
     * it afterwards does not reach the running client.
     */
    private Integer retryPercent = 20;

    private Integer batchReturnPercent = 100;
    private String appKey;
    private String remoteAppKey;

    public TairSupport(String appKey, String remoteAppKey) {
        this.appKey = appKey;
        this.remoteAppKey = remoteAppKey;
    }

    public void setRetryPercent(Integer retryPercent) {
        this.retryPercent = retryPercent;
    }

    public void setBatchReturnPercent(Integer batchReturnPercent) {
        this.batchReturnPercent = batchReturnPercent;
    }

    public void afterPropertiesSet() throws Exception {
        ClientParameters clientParameters = new ClientParameters(retryPercent, batchReturnPercent);
        SimpleTairConfig config = new SimpleTairConfig(appKey, remoteAppKey, clientParameters);
        client = new MultiTairClient(config);
        client.init();
    }

    public void destroy() throws Exception {
        // client is still null if afterPropertiesSet never ran or the MultiTairClient constructor
        // threw, and this guard keeps shutdown from failing in that case.
        if (this.client != null) {
            this.client.close();
        }
    }
}
