/*
 * Serves the print-job HTTP endpoints: a paged job list, a print SDK status callback, and reprint
 * requests. Handlers normalise or check their parameters, then hand off to JobService or the
 * ScheduleManager singleton, and the list handler also derives the page count for its response.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.print.receipt.schedule.ScheduleManager;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.JobQueryListResp;
import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToTOHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.bo.JobBO;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Controller
@Singleton
@InterfaceDoc(m = "devuser01",e = "restful",b = "打印任务接口",g = "打印任务相关接口",f = "打印任务所有接口")
public class JobController extends BaseController {

    /**
     * Filled by JobController_MembersInjector after construction, not by the constructor.
     */
    @Inject
    JobService jobService;

    @Inject
    public JobController() {
    }

    /**
     * 查询打印任务列表
     */
    @MethodDoc(b = "查询打印任务列表", d = "查询打印任务列表", e = {
            @ParamDoc(a = "page", b = Integer.class, d = "页码，默认1", j = ParamType.REQUEST_PARAM),
            @ParamDoc(a = "size", b = Integer.class, d = "页大小，默认", j = ParamType.REQUEST_PARAM),
            @ParamDoc(a = "printerId", b = Integer.class, d = "打印机id，没有传0", j = ParamType.REQUEST_PARAM),
            @ParamDoc(a = "receiptType", b = Integer.class, d = "票据id，没有传0", j = ParamType.REQUEST_PARAM)
    }, p = "/api/print/job/query/list", r = HttpMethod.GET, g = "返回任务列表")
    public JobQueryListResp queryList(int page,
                                      int size,
                                      int printerId,
                                      int receiptType) {
        // Out-of-range inputs are replaced with defaults rather than rejected: a page below 1
        // becomes 1, a size outside 1..50 becomes 20, and a negative printerId becomes 0.
        if (page <= 0) {
            page = 1;
        }
        if (size <= 0 || size > 50) {
            size = 20;
        }
        if (printerId < 0) {
            printerId = 0;
        }
        // A receipt type that ReceiptEnum does not recognise is reset to 0, the value the
        // parameter docs give for no receipt filter.
        if (ReceiptEnum.valueOf(receiptType) == null) {
            receiptType = 0;
        }
        // Both queries get the same filters and the unclamped page, so the list is fetched before
        // page is capped to the page count below.
        List<JobBO> jobBOS = jobService.queryPage(printContext(), page, size, printerId, receiptType);
        int total = jobService.queryTotal(printContext(), page, size, printerId, receiptType);
        // Ceiling division: a total of 45 with size 20 gives 2 full pages plus a remainder of 5,
        // so 3 pages.
        int totalpage = total / size;
        if (total % size != 0) {
            totalpage = totalpage + 1;
        }

        // A page past the last is reported as the last page; with a total of 0 the page count is
        // 0, so the response reports page 0.
        return TransToTOHelper.toJobQueryListResp(jobBOS, page > totalpage ? totalpage : page, size, totalpage, total);
    }

    /**
     * 打印SDK进行回调
     */
    @MethodDoc(b = "打印任务回调", d = "打印任务的打印SDK回调", e = {
            @ParamDoc(a = "jobId", b = String.class, d = "任务id", j = ParamType.REQUEST_PARAM),
            @ParamDoc(a = "status", b = Integer.class, d = "打印SDK的任务状态", j = ParamType.REQUEST_PARAM)
    }, p = "/api/print/job/callback", r = HttpMethod.POST)
    public EmptyTO callback(String jobId, int status) {
        // Only ids carrying the print_ prefix are handled; anything else, including null, is
        // ignored and still answered with an empty body.
        if (jobId != null && jobId.startsWith("print_")) {
            jobId = jobId.replace("print_", "");
            int deviceId = printContext().getDeviceId();

            PrintLog.schedule("jobId={}, status={}, deviceId={}", jobId, status, deviceId, "回调");

            // Ids that still contain a hyphen after stripping are logged but not forwarded to the
            // scheduler.
            if (!jobId.contains("-")) {
                ScheduleManager.getInstance().callback(jobId, status, String.valueOf(deviceId));
            }
        }

        return new EmptyTO();
    }

    /**
     * 重打/补打
     *
     * @param jobId 待重打/补打的任务id
     * @param type 重打/补打类型
     */
    @MethodDoc(b = "重打/补打打印任务", d = "重打/补打打印任务", e = {
            @ParamDoc(a = "jobId", b = String.class, d = "任务id", j = ParamType.REQUEST_PARAM),
            @ParamDoc(a = "type", b = Integer.class, d = "重打/补打类型", j = ParamType.REQUEST_PARAM)
    }, p = "/api/print/job/reprint", r = HttpMethod.POST)
    public EmptyTO reprintJob(String jobId, int type) {
        // An unknown reprint type or an empty job id fails with REPRINT_PARAM_ERROR before the
        // service is called.
        JobEnum.ReprintType rType = JobEnum.ReprintType.valueOf(type);
        if (rType == null  || StringUtils.isEmpty(jobId)) {
            throw new RmsException(ExceptionCode.REPRINT_PARAM_ERROR);
        }
        jobService.reprintJob(jobId, rType);
        return new EmptyTO();
    }
}
