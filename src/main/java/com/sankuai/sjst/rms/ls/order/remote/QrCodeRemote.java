/*
 * Produces QR code URLs for orders in two ways: queryQrCode asks the cloud API for a payment QR
 * URL from a parameter map, while getDcQrUrl assembles a URL locally from an environment base plus
 * poi id, qr type, order id and device id. getQrCode chains mapReqToParam into queryQrCode. The
 * base URL depends on the host environment, and a non-blank swim lane overrides it through the DEV
 * template.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.QueryQrCodeUrlReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.QrCodeResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class QrCodeRemote {
    /**
     * The qrType for which getDcQrUrl uses the master POS device id; any other value keeps the
     * caller's device id.
     */
    public static final int UTM_DCB = 0;
    public static final int UTM_PRINT = 1;
    public static final String QUERY_TYPE = "PAY_QR";
    public static final String BUSINESS_TYPE = "1";
    /**
     * The DEV entry is a MessageFormat template whose {0} is replaced with the swim lane name.
     */
    public static final Map<Env, String> DC_QR_URL_MAP = ImmutableMap.of(
            Env.PROD, "https://pos.example/dc/p/",
            Env.STAGE, "http://pos-stage.example/dc/p/",
            Env.TEST, "http://pos-test.example/dc/p/",
            Env.DEV, "http://{0}-sl-pos-test.example/dc/p/");

    @Inject
    CloudApi cloudApiService;

    @Inject
    public QrCodeRemote() {
    }

    public String queryQrCode(Map<String, String> queryParam) {
        String url = null;
        try {
            // The request is typed with QUERY_TYPE, and get() on the returned value yields the
            // response whose url is read.
            url = ((QrCodeResp) cloudApiService.queryQrCode(new QueryQrCodeUrlReq(QUERY_TYPE, queryParam)).get()).getUrl();
        } catch (CloudTimeoutException te) {
            log.warn("查询云端二维码url 超时, param:{}, error:{}", GsonUtil.t2Json(queryParam), te.getMessage(), te);
        } catch (CloudBusinessException be) {
            log.warn("查询云端二维码url 异常, param:{}, error:{}", GsonUtil.t2Json(queryParam), be.getMessage(), be);
            // A business error is rethrown as an RmsException carrying the order QR create-error
            // code and the cloud message.
            throw new RmsException(ExceptionCode.ORDER_QRCODE_CREATE_ERROR.getCode(), be.getMsg());
        }
        return url;
    }

    public String getDcQrUrl(String orderId, int qrType, int deviceId) {
        String dcQrUrl = getDcQrUrlByEnv();
        // qrType为UTM_DCB时使用主POS的deviceId，否则使用传入的deviceId
        int suffixDeviceId = qrType == UTM_DCB ? MasterPosContext.getDeviceId() : deviceId;
        // Example: poi 100, qrType 1, order "O9", device 5 append "100/1/O9/5" to the base;
        // orderId must be non-null because String.concat throws on null.
        return dcQrUrl
                .concat(MasterPosContext.getPoiId() + "")
                .concat("/")
                .concat(qrType + "")
                .concat("/")
                .concat(orderId)
                .concat("/")
                .concat(suffixDeviceId + "");
    }

    private String getDcQrUrlByEnv() {
        String swimLane = HostContext.getAppEnv().getSwimLane();
        return StringUtils.isNotBlank(swimLane) ? MessageFormat.format(DC_QR_URL_MAP.get(Env.DEV),
                                                                       swimLane) : DC_QR_URL_MAP.get(HostContext.getAppEnv().getEnv());
    }

    public String getQrCode(CreateQrCodeReq createQrCodeReq, Integer deviceId) {
        return queryQrCode(mapReqToParam(createQrCodeReq, deviceId));
    }

    public Map<String, String> mapReqToParam(CreateQrCodeReq createQrCodeReq, Integer deviceId) {
        // All values are strings: a null deviceId becomes "null" through String.valueOf, while
        // orderId and tableNum are stored as given.
        Map<String, String> param = Maps.newHashMap();
        param.put("outOrderId", createQrCodeReq.getOrderId());
        param.put("shopId", String.valueOf(MasterPosContext.getPoiId()));
        param.put("tableNum", createQrCodeReq.getTableNum());
        param.put("totalFee", String.valueOf(createQrCodeReq.getAmount()));
        param.put("qrType", String.valueOf(createQrCodeReq.getQrType()));
        // 业务类型写死
        param.put("businessType", BUSINESS_TYPE);
        // 这里是设备id
        param.put("deviceId", String.valueOf(deviceId));
        return param;
    }
}
