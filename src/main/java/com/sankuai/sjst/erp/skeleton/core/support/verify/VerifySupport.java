/*
 * Sends and checks SMS verification codes through the injected YodaClient. Each call serialises
 * its parameter object to JSON, passes action as a separate argument and logs the input and
 * output. A returned status of 0 becomes a BizException carrying the remote error code and
 * message. The send path lets one error code through to the caller.
 */
package com.sankuai.sjst.erp.skeleton.core.support.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.meituan.rc.yoda.thrift.api.InfoProcessResult;
import com.meituan.rc.yoda.thrift.api.VerifyProcessResult;
import com.meituan.rc.yoda.thrift.api.YodaClient;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.support.verify.param.SendSmsCodeParam;
import com.sankuai.sjst.erp.skeleton.core.support.verify.param.VerifySmsCodeParam;

import java.util.Objects;

import javax.annotation.Resource;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerifySupport {
    private static final Logger log = LoggerFactory.getLogger(VerifySupport.class);

    /**
     * checkInfoResult does not treat this error code as a failure, so a send result with status 0
     * and this code is returned to the caller unchanged.
     */
    private static final Integer ERROR_CODE_NEED_MODULE_VERIFY = 121060;

    @Resource
    private YodaClient yodaClient;

    public InfoProcessResult sendSmsCode(SendSmsCodeParam input) throws TException {
        log.info("VerifySupport.sendSmsCode, input=[{}]", JSON.toJSONString(input));
        InfoProcessResult output = yodaClient.info(input.getAction(), JSON.toJSONString(input));
        log.info("VerifySupport.sendSmsCode, output=[{}]", JSON.toJSONString(output));
        checkInfoResult(output);
        return output;
    }

    public VerifyProcessResult verifySmsCode(VerifySmsCodeParam input) throws TException {
        // keep the verification code out of the log
        SimplePropertyPreFilter smsCodeFilter = new SimplePropertyPreFilter();
        // Matches the name that smsCode gets from its JSONField annotation. The filter applies
        // only to the log line, and the request body sent below still contains the code.
        smsCodeFilter.getExcludes().add("smscode");
        log.info("VerifySupport.verifySmsCode, input=[{}]", JSON.toJSONString(input, smsCodeFilter));
        VerifyProcessResult output = yodaClient.verify(input.getAction(), JSON.toJSONString(input));
        log.info("VerifySupport.verifySmsCode, output=[{}]", JSON.toJSONString(output));
        checkVerifyProcessResult(output);
        return output;
    }

    private void checkInfoResult(InfoProcessResult infoProcessResult) {
        // Status 0 means failure and getError() is then read. For example, status 0 with code
        // 121060 returns normally, while status 0 with code 500 throws BizException(500, message).
        if (infoProcessResult.getStatus() == 0) {
            Integer errorCode = infoProcessResult.getError().getCode();
            if (!Objects.equals(ERROR_CODE_NEED_MODULE_VERIFY, errorCode)) {
                throw new BizException(errorCode, infoProcessResult.getError().getMessage());
            }
        }
    }

    private void checkVerifyProcessResult(VerifyProcessResult verifyProcessResult) {
        // Unlike the send check, every verify result with status 0 throws, and no error code is
        // exempt.
        if (verifyProcessResult.getStatus() == 0) {
            throw new BizException(verifyProcessResult.getError().getCode(), verifyProcessResult.getError().getMessage());
        }
    }

}
