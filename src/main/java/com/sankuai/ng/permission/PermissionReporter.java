/*
 * Builds one monitoring record per call from a permission request and sends it at once through
 * RmsMonitorManager. The five public methods only choose the success flag and whether a
 * description or a throwable is passed, then all go through report. Report fills in the permission
 * codes, the description text, the business context for business requests and a result code. The
 * request's timestamp text is read once in the constructor and used as the business id, so every
 * report from one reporter shares it. Reporting never throws to the caller; any failure is logged
 * instead.
 */
package com.sankuai.ng.permission;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.PermissionBuilder;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 权限上报
 */
public final class PermissionReporter {

   private final PermissionRequest2 request;
   private final String bizId;

   public PermissionReporter(PermissionRequest2 request) {
      // The request must be non-null here because its timestamp text is read immediately; this one
      // id is reused by every later report.
      this.bizId = request.getTimestampText();
      this.request = request;
   }

   public void reportSuccess(String action) {
       report(true, action, null, null);
   }

   public void reportSuccessWithDesc(String action, String desc) {
       report(true, action, desc, null);
   }

   public void reportError(String action, Throwable error) {
        report(false, action, null, error);
   }

    public void reportFailure(String action, String desc) {
       report(false, action, desc, null);
    }

   public void reportErrorWithDesc(String action, String desc, Throwable error) {
       report(false, action, desc, error);
   }

    /**
     * Returns silently when action is empty. For the result code, an ApiException supplies its own
     * error code and message, any other throwable gives -1 with its message, and with no throwable
     * the code is 0 for success and -1 otherwise.
     */
    private void report(boolean success, String action, String desc, Throwable e) {
        try {
            if (StringUtils.isEmpty(action) || request == null) {
                return;
            }
            PermissionBuilder builder = PermissionBuilder.aPermissionBuilder()
                    .withBusinessId(bizId)
                    .withPermissionCode(Arrays.toString(request.getPermissionCodes()))
                    .withAction(action);

            // With desc "超时" and descriptions A and B, the text becomes "超时,权限：A,B"; without desc
            // only "A,B" is sent.
            if (!StringUtils.isEmpty(desc)) {
                builder.withDesc(desc + "," + "权限：" + request.getDescriptionText());
            } else {
                builder.withDesc(request.getDescriptionText());
            }

            // Only business requests carry context. Amount values go under 优惠, discount values
            // under 折扣, and other value types are dropped. If building the context throws, it is
            // logged and the report still goes out without context.
            if (request instanceof BusinessPermissionRequest) {
                BusinessPermissionRequest businessRequest = (BusinessPermissionRequest) request;
                HashMap<String, Object> contextMap = new HashMap<>();
                try {
                    contextMap.put("bizId", businessRequest.getBizId());
                    contextMap.put("bizType", businessRequest.getBizType());
                    for (Map.Entry<Integer, Long> entry : businessRequest.getType2Values().entrySet()) {
                        if (BizValueType.AMOUNT.getType() == entry.getKey()) {
                            contextMap.put("优惠", String.valueOf(entry.getValue()));
                            continue;
                        }
                        if (BizValueType.DISCOUNT.getType() == entry.getKey()) {
                            contextMap.put("折扣", String.valueOf(entry.getValue()));
                        }
                    }
                    builder.withContext(contextMap);
                } catch (Exception exception) {
                    LogUtils.e("ReportHelper", exception);
                }
            }

            if (e != null) {
                if (e instanceof ApiException) {
                     ApiException exception = (ApiException) e;
                    builder.withErrMsg(exception.getErrorMsg()).withResult(exception.getErrorCode());
                } else {
                    builder.withErrMsg(e.getMessage()).withResult(-1);
                }
            } else {
                builder.withResult(success ? 0 : -1);
            }

            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        } catch (Throwable throwable) {
            LogUtils.e("ReportHelper", throwable);
        }
    }
}
