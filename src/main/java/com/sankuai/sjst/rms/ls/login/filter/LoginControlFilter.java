/*
 * Rejects each request unless the master POS is logged in, the request's poiId matches the
 * master's, and the linked client version passes; otherwise it throws an RmsException carrying a
 * specific error code. The master-info URI is handled more loosely: its poiId is compared only
 * when one is supplied, and it skips the kick-off and device-binding checks. The checks read
 * per-request values from RequestContext and the logged-in store from MasterPosContext. They run
 * in a fixed order, and the chain is invoked only after all of them pass.
 */
package com.sankuai.sjst.rms.ls.login.filter;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import dagger.Lazy;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

/**
 * @description 登录相关 过滤器
 */
@Slf4j
public class LoginControlFilter extends LocalServerFilter {

    /**
     * Compared case-insensitively against the trimmed request URI. This is the single path exempt
     * from the strict poi, kick-off and binding checks.
     */
    private static final String GET_MASTER_INFO_URI = "/api/v1/pos/master";

    /**
     * Both services are looked up lazily and resolved on the first get() call, not when the filter
     * is constructed.
     */
    private Lazy<ControlService> controlService = BeanUtils.getLazyBean(ControlService.class);
    private Lazy<LinkedVersionService> linkedVersionService = BeanUtils.getLazyBean(LinkedVersionService.class);

    @Override
    public void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // 检测 主POS 是否登录
        checkMasterLogin();

        // Trimmed so that surrounding whitespace cannot make the exempt-URI comparison fail.
        String uri = request.getRequestURI().trim();

        checkPoiMatch(uri);

        // The linked-version check below still runs for the master-info URI. Only the kick-off and
        // binding checks are skipped for it.
        if (!GET_MASTER_INFO_URI.equalsIgnoreCase(uri)) {
            // 检测 被踢下线
            checkKickOff();

            // 检测 设备绑定 是否正确
            checkBinded(RequestContext.getDeviceId());
        }

        // 检测 版本是否一致
        linkedVersionService.get()
                .checkLinkedVersion(RequestContext.getDeviceType(), RequestContext.getAppCode(),
                        RequestContext.getVersion());

        // Reached only when no check above has thrown.
        chain.doFilter(request, response);
    }

    /**
     * Fails with DEVICE_UNBIND in three cases: no stored record for the device, a record bound to
     * a different poi than the master, or a record with no account attached.
     */
    private void checkBinded(int deviceId) {

        DeviceLoginInfo deviceInfoById = controlService.get().getDeviceInfoById(deviceId);

        if (deviceInfoById == null || deviceInfoById.getPoiId() != MasterPosContext.getPoiId()
                || deviceInfoById.getAccountId() == null) {

            throw new RmsException(ExceptionCode.DEVICE_UNBIND);
        }
    }

    /**
     * Other URIs must carry exactly the master's poiId. The master-info URI is checked only when
     * the request supplies a positive poiId.
     */
    private void checkPoiMatch(String uri) {
        if (!GET_MASTER_INFO_URI.equalsIgnoreCase(uri)) {
            log.info("rmsContext poiId = {}, requestContext poiId = {}, uri = {}", MasterPosContext.getPoiId(),
                    RequestContext.getPoiId(), uri);
            if (MasterPosContext.getPoiId() != RequestContext.getPoiId()) {
                throw new RmsException(ExceptionCode.POI_CHECK_ERROR);
            }
        } else {
            Integer poiId = RequestContext.getPoiId();
            log.info("get master info, rmsContext poiId = {}, requestContext poiId = {}",
                    MasterPosContext.getPoiId(), poiId);
            // A null, zero or negative poiId on the master-info request passes without any
            // comparison.
            if (poiId != null && poiId > 0) {
                if (MasterPosContext.getPoiId() != poiId) {
                    log.info("rmsContext poiId = {}, requestContext poiId = {}, uri = {}",
                            MasterPosContext.getPoiId(), poiId, uri);
                    throw new RmsException(ExceptionCode.POI_CHECK_ERROR);
                }
            }
        }
    }

    /**
     * 检测是否登录
     */
    private void checkMasterLogin() {
        // A master poiId of 0 is treated as "not logged in". This check runs first, so the later
        // poi comparisons never see an unset master.
        if (MasterPosContext.getPoiId() == 0) {
            throw new RmsException(ExceptionCode.USER_CHECK_ERROR);
        }
    }

    private void checkKickOff() {

        // The service's false result means the account on this device was kicked, so the request
        // is rejected with ACCOUNT_IS_KICK.
        if (!controlService.get()
                .checkKickOffWithCache(RequestContext.getDeviceId(), RequestContext.getDeviceType(),
                        RequestContext.getAccountId(), false, MasterPosContext.getPoiId())) {
            throw new RmsException(ExceptionCode.ACCOUNT_IS_KICK);
        }
    }

}
