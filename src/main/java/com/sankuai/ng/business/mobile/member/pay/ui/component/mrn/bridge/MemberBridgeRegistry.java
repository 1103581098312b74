package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the five member bridges with ApiManager. The first three reuse lazily created
 * singletons, and the last two get a new instance on every registerBridges call.
 */
public class MemberBridgeRegistry {

    /**
     * 单例实例。
     */
    @NotNull
    public static final MemberBridgeRegistry INSTANCE = new MemberBridgeRegistry();

    /**
     * 注册会员模块桥接器。
     * 此方法用于将所有会员相关的桥接器注册到 ApiManager 中。
     */
    public final void registerBridges() {
        // 注册 MT会员开关 桥接器
        ApiManager.INSTANCE.registerApiMethod(MTMemberEnableBridge.getInstance());
        // 注册 三方会员支持状态 桥接器
        ApiManager.INSTANCE.registerApiMethod(SupportThirdMemberBridge.getInstance());
        // 注册 是否已登录会员 桥接器
        ApiManager.INSTANCE.registerApiMethod(IsMemberLoginBridge.getInstance());
        //注册 显示会员价格 桥接器
        ApiManager.INSTANCE.registerApiMethod(ShowMemberPriceBridge.newInstance());
        //注册 显示会员登录入口 桥接器
        ApiManager.INSTANCE.registerApiMethod(ShowMemberLoginEntranceBridge.newInstance());
    }

}
