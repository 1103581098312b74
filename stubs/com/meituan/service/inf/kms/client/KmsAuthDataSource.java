// Stand-in for the key-management client's auth data source (com.meituan.service.inf.kms.client,
// not served by any registry): only the members the tree calls; it names the application whose
// keys sign the calls.
package com.meituan.service.inf.kms.client;

public class KmsAuthDataSource {
    private String appkey;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }
}
