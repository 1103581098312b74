package com.sankuai.sjst.ls.rpc.proxy;

import com.sankuai.sjst.local.server.utils.BeanUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls the local server RPC method (module, method) with a JSON request and gives its JSON
 * response. The methods are the AbstractLsRpcApi beans listed in API_CLASSES.
 */
public class MethodInvoker {

    private static final String[] API_CLASSES = {
            "com.sankuai.sjst.rms.ls.common.service.CommonQueryChannelLsRpcApi",
            "com.sankuai.sjst.rms.ls.order.rpc.OrderOrderChargeBackLsRpcApi",
            "com.sankuai.sjst.rms.ls.order.rpc.OrderDinnerReservationOpenTableLsRpcApi",
            "com.sankuai.sjst.rms.ls.order.synchronizer.OrderTryPayLsRpcApi",
            "com.sankuai.sjst.rms.ls.order.synchronizer.OrderReleasePayLsRpcApi",
            "com.sankuai.sjst.rms.ls.rota.rpc.RotaUpdateRotaFinishedDataLsRpcApi",
            "com.sankuai.sjst.rms.ls.rota.rpc.RotaRefreshRotaDetailLsRpcApi",
            "com.sankuai.sjst.rms.ls.reservation.rpc.ReservationEditReservationV1LsRpcApi",
            "com.sankuai.sjst.rms.ls.reservation.rpc.ReservationCancelReservationV1LsRpcApi",
            "com.sankuai.sjst.rms.ls.reservation.rpc.ReservationCreateReservationV1LsRpcApi",
    };

    private static volatile Map<String, AbstractLsRpcApi<?, ?>> apis;

    public static String invoke(String module, String method, String data) throws Exception {
        AbstractLsRpcApi<?, ?> api = getApis().get(key(module, method));
        if (api == null) {
            throw new NoSuchMethodException("no ls rpc method " + module + "." + method);
        }
        return api.invoke(data);
    }

    private static Map<String, AbstractLsRpcApi<?, ?>> getApis() {
        if (apis == null) {
            synchronized (MethodInvoker.class) {
                if (apis == null) {
                    Map<String, AbstractLsRpcApi<?, ?>> map = new ConcurrentHashMap<>();
                    for (String className : API_CLASSES) {
                        AbstractLsRpcApi<?, ?> api = (AbstractLsRpcApi<?, ?>) BeanUtils.getBean(className);
                        map.put(key(api.getModule(), api.getMethod()), api);
                    }
                    apis = map;
                }
            }
        }
        return apis;
    }

    private static String key(String module, String method) {
        return module + "." + method;
    }
}
