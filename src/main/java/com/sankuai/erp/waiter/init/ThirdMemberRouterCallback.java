/*
 * Completion listener for the route to the main table page started by
 * ThirdMemberEventSubscriber.jumpToMain. Success and failure are only logged under the
 * "ThirdMemberEventInit" tag, and errorCode does not appear in the log.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.annotations.NonNull;

class ThirdMemberRouterCallback implements OnCompleteListener {
    final ThirdMemberEventSubscriber owner;

    ThirdMemberRouterCallback(ThirdMemberEventSubscriber subscriber) {
        owner = subscriber;
    }

    @Override
    public void onSuccess(@NonNull UriRequest request) {
        LogHelper.error("ThirdMemberEventInit", "跳转主页成功");
    }

    @Override
    public void onError(@NonNull UriRequest request, int errorCode) {
        LogHelper.error("ThirdMemberEventInit", "跳转主页失败");
    }
}
