/*
 * Contract for an A/B test client. It sets the network call factory and user info, loads
 * strategies, looks up a strategy value by name, and registers or removes listeners for received
 * server data. setCallFactory returns the manager, so calls can be chained.
 */
package com.sankuai.meituan.abtestv2;

import android.app.Activity;

import com.sankuai.meituan.abtestv2.mode.ABTestDevBean;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.util.List;

public interface ABTestManager {

    /**
     * 使用Network Client build ABTestManager 时需要调用相应的Factory Builder
     */
    ABTestManager setCallFactory(RawCall.Factory callFactory);

    /**
     * 获取策略值
     */
    String getStrategyValue(String strategyName);

    /**
     * 加载策略列表
     */
    void loadStrategies(Activity activity, List<ABTestDevBean> testBeans);

    void addListener(ABTestListener listener);

    void setUserInfo(String platform, String uuid, String ci);

    boolean isEnabled();

    void removeListener(ABTestListener listener);
}
