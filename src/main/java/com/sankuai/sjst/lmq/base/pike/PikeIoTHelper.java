/*
 * Maps an environment code to one of three fixed broker endpoints, all on port 1883.
 */
package com.sankuai.sjst.lmq.base.pike;

import com.sankuai.sjst.local.server.config.context.constants.Env;

public class PikeIoTHelper {

    private static final PikeIoTBroker BROKER_TEST = new PikeIoTBroker(
            "mqtt-test.broker.example",
            "1883");

    private static final PikeIoTBroker BROKER_STAGE = new PikeIoTBroker(
            "mqtt-staging.broker.example",
            "1883");

    private static final PikeIoTBroker BROKER_PROD = new PikeIoTBroker(
            "mqtt-prod.broker.example",
            "1883");

    public static PikeIoTBroker getBrokerByEnv(int envConfig) {
        if (Env.TEST.getCode() == envConfig) {
            return BROKER_TEST;
        }
        if (Env.STAGE.getCode() == envConfig) {
            return BROKER_STAGE;
        }
        if (Env.PROD.getCode() == envConfig) {
            return BROKER_PROD;
        }
        // Any code other than the stage and production ones, including unknown values, falls back
        // to the test broker.
        return BROKER_TEST;
    }
}
