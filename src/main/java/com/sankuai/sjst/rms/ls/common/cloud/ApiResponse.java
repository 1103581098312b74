/*
 * Holds the cloud envelope of code, message and data, where code 0 means success, plus the
 * handlers that ApiCall.get runs in turn for a failed code. Timeout and gateway codes are turned
 * into exceptions, and an unauthorized code is stored in CloudSysExceptionContext. Code 401
 * triggers a best-effort TOKEN_INVALID push to the device that made the request.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.context.CloudSysExceptionContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudAuthException;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.IPushSender;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.common.push.RetryType;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Data
@Slf4j
public class ApiResponse<T> {

    private int code;

    private String message;

    private T data;

    public int getCode() {return code;}

    public String getMessage() {return message;}

    public T getData() {return data;}

    public boolean isSuccessful() {
        return getCode() == 0;
    }

    public boolean isLoginInvalid() {
        return 401 == getCode();
    }

    public boolean isTimeout() {
        return 50000 == getCode();
    }

    /**
     * 网关异常
     */
    public boolean isShepherdError() {
        // 通信异常 or 网关异常
        return getCode() == -1 || getCode() > 50000 && getCode() < 60000;
    }

    public void handleTimeout() throws CloudTimeoutException {
        if (isTimeout()) {
            //请求云端接口超时
            log.warn("请求云端接口超时, response={}", this);
            throw new CloudTimeoutException();
        }
    }

    /**
     * isShepherdError matches -1 or the open range between 50000 and 60000, so 50001 and 59999
     * match while 50000 is left to handleTimeout. Online environments hide the server message;
     * code 50502, for example, then carries the generic network-error text.
     */
    public void handleShepherdError() throws CloudBusinessException {
        if (isShepherdError()) {
            if (HostContext.getAppEnv().getEnv().isOnline()) {
                //线上环境，不展示具体异常。给出网络异常提示
                log.warn("请求云端接口异常, response={}", this);
                throw new CloudBusinessException(getCode(), "网络异常，请稍后重试");
            }
            throw new CloudBusinessException(getCode(), getMessage());
        }
    }

    public void handleUnauthorized() {
        if (LsExceptionCode.UNAUTHORIZED_ACCESS.getCode() == getCode()) {
            // No exception is thrown here, so ApiCall.get still goes on to throw
            // CloudBusinessException for this code.
            CloudSysExceptionContext.set(new CloudAuthException(getCode(), getMessage()));
        }
    }

    public void handleLoginInvalid() {
        try {
            if (!isLoginInvalid()) {
                return;
            }
            DeviceType deviceType = RequestContext.getDeviceType();
            Integer deviceId = RequestContext.getDeviceId();
            // POS devices and requests without a known device type or id get no push.
            if (deviceType == null
                    || deviceId == null
                    || deviceType.isPos()) {
                log.warn("[TOKEN-INVALID] 当前请求无发起方客户端信息，本次忽略通知");
                return;
            }

            String loginToken = RequestContext.getLoginToken();
            // The push targets only the requesting device (includeSelf false) and is tried once;
            // its data is the current request's login token as JSON.
            Message message = Message.builder()
                    .msgType(MessageEnum.TOKEN_INVALID.getType())
                    .targetDeviceType(deviceType.getType())
                    .targetDeviceId(deviceId)
                    .retryType(RetryType.ONCE)
                    .data(new LoginInvalidData(loginToken).toString())
                    .includeSelf(false)
                    .build();

            // The sender is looked up by bean name at call time. Any exception in this method is
            // logged and swallowed, so it does not change the exception ApiCall.get throws.
            IPushSender pushSender = (IPushSender) BeanUtils.getBean("com.sankuai.sjst.rms.ls.push.service.PushSender");
            if (pushSender == null) {
                log.warn("[TOKEN-INVALID] 当前未获取推送服务，本次忽略通知");

                return;
            }
            pushSender.send(message);
        } catch (Exception e) {
            log.error("[TOKEN-INVALID] token失效通知异常, 忽略消息推送 {}", e);
        }
    }


    private static class LoginInvalidData {
        private String loginToken;

        public LoginInvalidData(String loginToken) {
            this.loginToken = loginToken;
        }

        public String getLoginToken() {
            return loginToken;
        }

        /**
         * toString is what fills the message data field, so it returns the GsonUtil JSON form of
         * loginToken.
         */
        @Override
        public String toString() {
            return GsonUtil.t2Json(this);
        }
    }
}
