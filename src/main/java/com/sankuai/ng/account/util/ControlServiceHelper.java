/*
 * Drives the service-expiry reminder. queryControlInfo fetches expiry info, removes any polling
 * task registered under TAG, and, when status is non-zero, registers a task whose schedule is
 * built from the day of month of the service end date. Each run of that task fetches the info
 * again. Only when the current date from TimeManager2 falls on the same calendar day as the end
 * date does it pass a notice event with the operation text to the force-off notice handler. Every
 * task here uses TAG, so stopRemindPolling removes them together.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.account.forceoff.ForceOffHandler;
import com.sankuai.ng.account.forceoff.ForceOffNoticeEvent;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.to.AnnualFeeDueTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.polling.BasePollingTask2;
import com.sankuai.ng.common.polling.PollingManager;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.websocket.Message;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

final public class ControlServiceHelper {

    private static final String TAG = "ControlServiceHelper";

    private ControlServiceHelper() {
    }

    /**
     * 请求服务信息
     */
    public static void queryControlInfo() {
        LogHelper.monitor(TAG, "开始获取管控信息");
        NetworkManager.getService(LsApi.class).queryExpireServicePos()
                .compose(ErpObservableTransformer.transform())
                .subscribe(new Consumer<AnnualFeeDueTO>() {
                    @Override
                    public void accept(AnnualFeeDueTO annualFeeDueTO) throws Exception {
                        // Removal runs on every successful reply before the status check, so a
                        // repeat query does not leave an older task behind, and an empty or
                        // zero-status reply simply cancels the reminder.
                        stopRemindPolling();
                        if (annualFeeDueTO == null || annualFeeDueTO.getStatus() == 0) {
                            LogHelper.monitor(TAG, "queryExpireService 管控信息为空或 status = 0");
                            return;
                        }
                        LogHelper.monitor(TAG, "queryExpireService 获取管控信息成功 AnnualFeeDueTO: " + annualFeeDueTO);
                        scheduleRemindPolling(annualFeeDueTO.getPosService().getEndDate());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only logs, and any task already registered stays in
                        // place.
                        LogHelper.error(TAG, "queryExpireService 获取管控信息失败 onError ->", throwable);
                    }
                });
    }

    /**
     * 定期检测
     */
    public static void scheduleRemindPolling(final long timeMillis) {
        // timeMillis is captured only for the schedule. Each run reads a fresh end date from the
        // server, so a renewed service is picked up on the next run.
        PollingManager.getInstance().addTask(new BasePollingTask2() {
            @Override
            public String getScheduleCorn() {
                return buildRemindCron(timeMillis);
            }

            /**
             * 查询管控信息，到期当天提醒。
             */
            @Override
            public void doAction() {
                // The request runs on the io scheduler, and the reply, including the notice
                // handler call, is handled on the ThreadUtils scheduler.
                NetworkManager.getService(LsApi.class).queryExpireServicePos()
                        .compose(ErpObservableTransformer.transform())
                        .subscribeOn(Schedulers.io())
                        .observeOn(com.sankuai.ng.commonutils.ThreadUtils.getScheduler())
                        .subscribe(new Consumer<AnnualFeeDueTO>() {
                            @Override
                            public void accept(AnnualFeeDueTO annualFeeDueTO) throws Exception {
                                if (annualFeeDueTO == null || annualFeeDueTO.getStatus() == 0) {
                                    LogHelper.monitor(TAG, " doAction 管控信息为空或 status = 0");
                                    return;
                                }
                                LogHelper.monitor(TAG, "doAction 获取管控信息成功 AnnualFeeDueTO: " + annualFeeDueTO);


                                long endDate = annualFeeDueTO.getPosService().getEndDate();
                                long currentTime = TimeManager2.getInstance().now();

                                // Year, month and day are compared in the device's default time
                                // zone. For an end date of 15 March, the run on 15 March matches,
                                // while the run on 15 April fails the month test and shows
                                // nothing.
                                Calendar calendarEndDate = Calendar.getInstance();
                                calendarEndDate.setTimeInMillis(endDate);
                                Calendar calendarCurrentTime = Calendar.getInstance();
                                calendarCurrentTime.setTimeInMillis(currentTime);

                                int endYear = calendarEndDate.get(Calendar.YEAR);
                                int currentYear = calendarCurrentTime.get(Calendar.YEAR);


                                int endMonth = calendarEndDate.get(Calendar.MONTH);
                                int currentMonth = calendarCurrentTime.get(Calendar.MONTH);

                                int endDay = calendarEndDate.get(Calendar.DAY_OF_MONTH);
                                int currentDay = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);

                                LogHelper.monitor(TAG, "doAction: endDate：" + endDate + " currentTime：" + currentTime);

                                if (endYear == currentYear && endMonth == currentMonth && endDay == currentDay) {// 当天提醒到期
                                    LogHelper.monitor(TAG, " doAction 提醒到期");
                                    // The handler comes from the factory on AccountComponent's
                                    // callback, which must be set before a run reaches this line.
                                    ForceOffHandler<ForceOffNoticeEvent> handler = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory().noticeHandler();

                                    Message message = new Message();

                                    ForceOffNoticeEvent forceOffEvent = new ForceOffNoticeEvent(annualFeeDueTO.getPosService().getOperationText());
                                    handler.handleWithMessage(forceOffEvent, false, message);
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogHelper.error(TAG, "doAction 获取管控信息失败 throwable: " + throwable);
                            }
                        });
            }

            @Override
            public boolean isPolling() {
                return true;
            }

            @Override
            public int getPriority() {
                return 0;
            }

            @Override
            public String getTag() {
                return TAG;
            }

            @Override
            public boolean isNeedNetWork() {
                return false;
            }
        });
    }

    /**
     * 关闭提醒 定时检测
     */
    public static void stopRemindPolling() {
        // Removes every task tagged with TAG, which covers each reminder task added by
        // scheduleRemindPolling.
        PollingManager.getInstance().removeTaskByTag(TAG);
    }


    /**
     * 构造提醒 CronStr
     */
    public static String buildRemindCron(final long timeMillis) {
        // Only the day of month of timeMillis is used, in the default time zone. For example, an
        // end date on the 15th gives "0 50,0 23 15 * ? *" as the task schedule.
        String remindCornTime = "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        day = Math.max(day, 0);

        remindCornTime = String.format("0 50,0 23 %d * ? *", day);

        LogHelper.monitor(TAG, "管控信息 remindCornTime : " + remindCornTime + " timeMillis： " + timeMillis);

        return remindCornTime;
    }
}
