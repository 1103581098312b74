/*
 * Declares the daily settlement calls made to the local service: checking for abnormal state
 * before early settlement, confirming it, checking whether the previous business day is settled,
 * looking up a business day and printing two kinds of report, each as an Observable of the
 * unwrapped payload.
 */
package com.sankuai.ng.business.dailysettlement.api;

import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.rota.to.ConfirmDailyReq;
import com.sankuai.sjst.rms.ls.rota.to.DailyResultResp;
import com.sankuai.sjst.rms.ls.rota.to.DailyValidateResp;

import io.reactivex.Observable;

public interface DailySettlementApi {

    /**
     * 提前日结校验
     */
    Observable<DailyValidateResp> validateAbnormal();

    /***
     * 提前日结确认
     */
    Observable<DailyResultResp> confirmDailyClearing(ConfirmDailyReq confirmDailyReq);

    /**
     * 获取日结信息
     *
     * @return true 表示上个营业日还没有日结
     */
    Observable<Boolean> validateDaily();

    /***
     * 查询门店的营业日
     */
    Observable<Long> queryLocalBizday(long standardTime);

    /**
     * 请求打印提前日结报表
     *
     * @param printTO 打印参数Vo
     */
    Observable<EmptyTO> printDailyReport(PrintTO printTO);

    /**
     * 请求打印外勤日结报表
     *
     * @param printTO 打印参数Vo
     */
    Observable<EmptyTO> printWqDailyReport(PrintTO printTO);
}
