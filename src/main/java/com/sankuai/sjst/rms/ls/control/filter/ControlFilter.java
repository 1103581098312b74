/*
 * Rejects HTTP requests whose path and method are not permitted by VerifyService before they reach
 * the rest of the filter chain. The method name is turned into its RestMethodEnum code, the mapped
 * URI is tried first and the raw request URI second, and a request passes if either is accepted;
 * otherwise it is logged with the current poiId, account id and merchant number and stopped with
 * CONTROL_AUTH_ERROR.
 */
package com.sankuai.sjst.rms.ls.control.filter;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.control.enums.RestMethodEnum;
import com.sankuai.sjst.rms.ls.control.service.VerifyService;

import dagger.Lazy;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ControlFilter extends LocalServerFilter {

    Lazy<VerifyService> verifyService = BeanUtils.getLazyBean(VerifyService.class);

    @Override
    public void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
        throws IOException, ServletException {
        // 鉴权
        String path = RequestHelper.getMappingUri(request);
        // get post delete put
        Integer method = RestMethodEnum.getByMethod(request.getMethod());
        boolean verify = verifyService.get().verify(path, method);
        if (!verify) {
            // Reached only when the mapped path was refused; the raw URI gets one more check
            // before the request is turned away.
            verify = verifyService.get().verify(request.getRequestURI(), method);
            if (!verify) {
                log.warn("verify fail, poiId={}, accountId={}, merahantNo={}, url={}, method={}",
                    MasterPosContext.getPoiId(), MasterPosContext.getAccountId(),
                    MasterPosContext.getMerchantNo(), path, method);
                throw new RmsException(ExceptionCode.CONTROL_AUTH_ERROR);
            }
        }
        chain.doFilter(request, response);
    }
}
