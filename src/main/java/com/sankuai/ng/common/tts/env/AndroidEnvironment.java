/*
 * Android variant of the environment: creating an instance installs an AndroidPlatformTool as the
 * shared platform. Subclasses must supply the Context and app key. Sign key and app id return
 * fixed strings unless they are overridden.
 */
package com.sankuai.ng.common.tts.env;

import android.content.Context;

import com.sankuai.ng.common.tts.android.platform.AndroidPlatformTool;

/**
 * Android平台的环境参数
 *
 */
public abstract class AndroidEnvironment extends AbstractEnvironment{

    /**
     * 获取上下文对象
     */
    public abstract Context getContext();

    /**
     * 获取AppKey
     *
     * @return 语音合成开发者appKey
     */
    public abstract String getAppKey();

    /**
     * 返回 sign
     *
     * @return 语音合成生成sign值
     */
    public String getSignKey(){
        return "YOUR_SIGN_KEY";
    }

    /**
     * 获取AppId
     *
     * @return 语音合成开发者appId
     */
    public String getAppId(){
        return "YOUR_APP_ID";
    }

    @Override
    public void initPlatform(){
        // Runs from the AbstractEnvironment constructor and replaces any platform set by an
        // earlier environment.
        platform = new AndroidPlatformTool();
    }
}
