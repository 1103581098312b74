/*
 * Dispatches an accept-order config request to the AcceptOrderConfigHelper loader that matches the
 * platform code, and serves synchronous callers from the helper's in-memory cache. Unknown
 * platforms get an error Observable instead of a thrown exception.
 */
package com.sankuai.ng.business.setting.services;

import androidx.annotation.NonNull;

import com.sankuai.ng.business.setting.base.helper.AcceptOrderConfigHelper;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.business.setting.common.interfaces.config.AcceptOrderConfigVO;
import com.sankuai.ng.business.setting.common.interfaces.config.IAcceptOrderConfigService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 自动接收订单配置服务接口实现类
 */
@ServiceInterface(interfaceClass = IAcceptOrderConfigService.class, key = "ACCEPT_ORDER_CONFIG")
public class AcceptOderConfigService implements IAcceptOrderConfigService {

    /**
     * 获取指定平台的配置信息
     */
    @Override
    public Observable<AcceptOrderConfigVO> fetchAcceptOrderConfig(@NonNull String platform) {

        // A switch on a null String throws NullPointerException, so the @NonNull contract matters
        // here.
        switch (platform) {
            // These three codes share one loader and pass the platform through; the other cases
            // use loaders that take no platform.
            case "MT":
            case "SELF_RUN":
            case "SELF_PICKUP":
                return AcceptOrderConfigHelper.getInstance().loadAcceptOrderConfigs(platform);
            case "PRE_ORDER":    //预定单
                return AcceptOrderConfigHelper.getInstance().loadPreOrderConfigs();

            case "THIRD_ORDER_SNACK": //三方点餐
                return AcceptOrderConfigHelper.getInstance().loadThirdPartyDefaults();

            case "SCAN_CODE": //扫码点餐
                // Each emitted item is cast to ScanCodeOrderConfigsTO, so any other type fails the
                // stream with ClassCastException; each item maps to a new AcceptOrderConfigVO
                // built with its no-argument constructor.
                return AcceptOrderConfigHelper.getInstance().loadScanCodeConfigs().map(new Function() {

                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        return toAcceptOrderConfig((ScanCodeOrderConfigsTO)o);
                    }

                    public AcceptOrderConfigVO toAcceptOrderConfig(@NonNull ScanCodeOrderConfigsTO scanCodeOrderConfigsTO) throws Exception {

                        return new AcceptOrderConfigVO();
                    }
                });
            case "WM_GROUP": //集团外卖
                return AcceptOrderConfigHelper.getInstance().loadWmGroupConfigs();

            default:
                // Returned as onError so callers handle it in the stream rather than with a catch.
                return Observable.error(new Exception("not support platform:" + platform));
        }
    }

    /**
     * 获取指定平台强制刷新后指定的配置信息
     */
    @Override
    public Observable<AcceptOrderConfigVO> fetchAcceptOrderConfigForce(String platform,boolean readThirdPlatformSetting) {
        // Passes both arguments straight to loadAutoTipsConfig.
        return AcceptOrderConfigHelper.getInstance().loadAutoTipsConfig(platform,readThirdPlatformSetting);
    }

    /**
     * 获取内存中指定平台缓存的配置信息
     */
    @Override
    public AcceptOrderConfigVO getAcceptOrderConfig(@NonNull String platform) {

        // Never returns null: no cache entry, or one of another type, gives a new default
        // AcceptOrderConfigVO.
        Object cachedConfig = AcceptOrderConfigHelper.getInstance().getCachedConfig(platform);
        if (null == cachedConfig) {
            return new AcceptOrderConfigVO();
        }else if (!(cachedConfig instanceof AcceptOrderConfigVO)) {
            return new AcceptOrderConfigVO();
        }else {
            return (AcceptOrderConfigVO)cachedConfig;
        }
    }
}
