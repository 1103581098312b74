/*
 * Supplies the RMS service host for each environment from EnvUrls under the key rmsAPI; EnvCenter
 * registers one instance as its built-in provider, and BETA uses the alternate test host.
 */
package com.sankuai.ng.common.env;

/**
 * rms
 *
 *
 */
public class RmsEnvUrlProvider extends EnvUrlProvider {

    @Override
    public String getUniqueKey() {
        return EnvUrls.rmsApiName;
    }

    @Override
    public String getDevUrl() {
        return EnvUrls.rmsDevHost;
    }

    @Override
    public String getTestUrl() {
        return EnvUrls.rmsTestHost;
    }

    @Override
    public String getBetaUrl() {
        return EnvUrls.rmsTestHostAlt;
    }

    @Override
    public String getStageUrl() {
        return EnvUrls.rmsStHost;
    }

    @Override
    public String getProdUrl() {
        return EnvUrls.posHost;
    }

}
