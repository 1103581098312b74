/*
 * Servlet filter that lets a non-GET request continue only when its "cv" header equals the
 * server's ConfigConstants.cv. On a mismatch it throws RmsException with CONFIG_CV_NOT_MATCH. GET
 * requests skip the check and go straight down the chain, as does any request while the server cv
 * is still 0.
 */
package com.sankuai.sjst.rms.ls.config.filter;

import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ConfigVersionCheckFilter extends LocalServerFilter {
    private static final String METHOD_GET = "GET";

    @Override
    public void filter(HttpServletRequest req, HttpServletResponse response, FilterChain chain) throws IOException, ServletException {
        log.info("ConfigVersionCheckFilter-进行cv检查");
        if (req.getMethod().equals(METHOD_GET)) {
            log.info("GET 方法，不进行校验");
            chain.doFilter(req, response);
            return;
        }
        // A server cv of 0 is treated as not yet set, so the check is switched off rather than
        // rejecting every write.
        if (ConfigConstants.cv == 0L) {
            log.error("用于校验多端配置与ls的一致性的cv是0,未设置成功,当前不校验版本信息");
            chain.doFilter(req, response);
            return;
        }
        long cv = RequestHelper.getHeader(req, "cv", Long.class);
        if (cv != ConfigConstants.cv) {
            log.error("cv不匹配, cv:{}, lscv:{}", cv, ConfigConstants.cv);
            // Throwing here means chain.doFilter is never called, so the request never reaches
            // later filters or the handler.
            throw new RmsException(ExceptionCode.CONFIG_CV_NOT_MATCH);
        }
        chain.doFilter(req, response);
    }
}
