package com.sankuai.ng.business.onlineorder.utils;

import com.sankuai.ng.business.onlineorder.consts.OnlineOrderPurchaseEnum;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeResp;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeUrl;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上点餐服务的购买状态：由受控接口的过期时间算出 {@link OnlineOrderPurchaseEnum} 的类型值
 */
public final class OnlineOrderBuyStatusUtil {

    /**
     * 请求类型 1:get 2:post 3:delete 4:put
     */
    public static final int METHOD_POST = 2;

    private OnlineOrderBuyStatusUtil() {
    }

    /**
     * 受控接口的请求类型：客户端查询的受控接口都按 post 登记
     */
    public static Integer getUrlMethod(String url) {
        return METHOD_POST;
    }

    /**
     * 查询过期时间的请求列表：只含这一个接口
     */
    public static List<ExpiredTimeUrl> getExpiredTimeRq(String url, Integer method) {
        List<ExpiredTimeUrl> list = new ArrayList<>();
        ExpiredTimeUrl item = new ExpiredTimeUrl();
        item.url = url;
        item.method = method;
        list.add(item);
        return list;
    }

    /**
     * 服务端未返回该接口或无过期时间：未购买；过期时间晚于当前：已购买未过期；否则过期
     */
    public static int getExpiredType(ExpiredTimeResp resp, String url) {
        if (resp == null || resp.getControlUrlResources() == null) {
            return OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType();
        }
        for (ExpiredTimeUrl item : resp.getControlUrlResources()) {
            if (item == null || !StringUtils.contentEquals((CharSequence) item.url, (CharSequence) url)) {
                continue;
            }
            return getExpiredType(item.expiredTime);
        }
        return OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType();
    }

    /**
     * 同上，按一个过期时间（毫秒时间戳）判断
     */
    public static int getExpiredType(Long expiredTime) {
        if (expiredTime == null || expiredTime <= 0L) {
            return OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType();
        }
        return TimeManager2.getInstance().now() < expiredTime
                ? OnlineOrderPurchaseEnum.AVAILABLE_STATUS.getType() : OnlineOrderPurchaseEnum.EXPIRED_STATUS.getType();
    }

    public static boolean isValidity(int type) {
        return type == OnlineOrderPurchaseEnum.AVAILABLE_STATUS.getType();
    }

    /**
     * 不可用时给用户的提示
     */
    public static String getWarningText(int type) {
        switch (OnlineOrderPurchaseEnum.of(type)) {
            case AVAILABLE_STATUS:
                return "";
            case NOT_AVAILABLE_STATUS:
                return "当前服务未购买，如需使用请联系销售人员购买";
            case EXPIRED_STATUS:
                return "当前服务已过期，如需使用请联系销售人员续费";
            default:
                return "当前服务不可用，请稍后重试";
        }
    }
}
