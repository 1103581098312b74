/*
 * Keeps the locally stored areas and tables in step with configuration changes, and periodically
 * clears old synchronized activities. On servlet context start it schedules the cleanup and
 * registers a listener for ConfigChangedEvent. For table-module events, the listener does several
 * steps in order. It fetches the table config, replaces the current poi's areas and then tables
 * (delete, then batch save), and invalidates the table cache. It then rewrites the table-id list
 * of waiter records bound to all tables. Finally it broadcasts a table status change. Every
 * dependency is a dagger Lazy, resolved on its first get() call.
 */
package com.sankuai.sjst.rms.ls.table.listener;

import com.sankuai.sjst.erp.table.model.ng.TableAreasConfigsTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;
import com.sankuai.sjst.rms.ls.table.domain.Area;
import com.sankuai.sjst.rms.ls.table.domain.Table;
import com.sankuai.sjst.rms.ls.table.domain.WaiterTables;
import com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.table.helper.TOTransfer;
import com.sankuai.sjst.rms.ls.table.service.ActivityClearService;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * 监听区域、餐桌配置的变化
 */
@Slf4j
@Singleton
public class TableConfigListener extends AbstractLSContextListener {

    /**
     * Filled by TableConfigListener_MembersInjector after the no-arg constructor runs, so no field
     * may be used from the constructor.
     */
    @Inject
    Lazy<IEventService> eventService;
    @Inject
    Lazy<ConfigServiceFacade.Iface> configServiceFacade;
    @Inject
    Lazy<AreaDao> areaDao;
    @Inject
    Lazy<TableDao> tableDao;
    @Inject
    Lazy<TableConfigCacheService> tableConfigCacheService;
    @Inject
    public Lazy<MsgSendHelper> msgSendHelper;
    @Inject
    Lazy<WaiterTablesDao> waiterTablesDao;
    @Inject
    Lazy<ActivityClearService> activityClearServiceLazy;

    @Inject
    public TableConfigListener() {
    }

    /**
     * Cleanup runs first 90 seconds after start, then every 1800 seconds (30 minutes).
     */
    @Override
    public void contextInitialized(ServletContextEvent sce) {
        //检查过期活动
        ThreadUtil.getScheduledThreadPool().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Runs on the shared scheduled pool. Failures are logged here so the executor
                // keeps scheduling later runs.
                try {
                    activityClearServiceLazy.get().clearOldSynchronizedActivities();
                } catch (Throwable t) {
                    log.error("清理过期活动出现异常", t);
                }
            }
        }, 90, 1800, TimeUnit.SECONDS);

        // The listener receives config changes for every module and filters them itself, so work
        // below happens only on its own thread of delivery, whatever the event service uses.
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {

            @Override
            public void onEvent(final ConfigChangedEvent configChangedEvent) {
                // Events for other modules are ignored entirely, including the socket broadcast.
                if (ConfigModuleEnum.TABLE.getModule().equals(configChangedEvent.getModule())) {
                    log.info("table收到通知，module = {}", configChangedEvent.getModule());
                    try {
                        // Any exception thrown here or in the writes below, including a null
                        // anywhere in this call chain, skips the remaining steps and lands in the
                        // catch.
                        TableAreasConfigsTO tableConfigsTO = configServiceFacade.get()
                                .fetchByModule(ConfigModuleEnum.TABLE.getModule()).getConfigsTO().getTableConfig();
                        // 区域
                        List<Area> areaList = TOTransfer.toAreaList(tableConfigsTO.getAreas());
                        // Deleting before saving replaces the whole area set: if the config holds
                        // no areas, the poi ends up with none stored.
                        areaDao.get().deleteAreas(MasterPosContext.getPoiId());
                        if (CollectionUtils.isNotEmpty(areaList)) {
                            areaDao.get().batchSave(areaList);
                        }
                        // 餐桌
                        List<Table> tableList = TOTransfer.toTable(tableConfigsTO.getTables());
                        // Same replace pattern as areas, and tableList is reused below as the
                        // source of the waiters' table ids.
                        tableDao.get().deleteTables(MasterPosContext.getPoiId());
                        if (CollectionUtils.isNotEmpty(tableList)) {
                            tableDao.get().batchSave(tableList);
                        }

                        // Invalidated only after both tables are rewritten, so a reload reads the
                        // new rows rather than the deleted ones.
                        tableConfigCacheService.get().invalidTableCache();

                        // 所有绑定全部餐台信息
                        List<WaiterTables> list = waiterTablesDao.get().getWaiters4BindAllTables(
                                MasterPosContext.getPoiId());
                        // Waiters bound to all tables must follow table additions and removals;
                        // for example, new tables with ids 3 and 7 give each such record the
                        // joined list of 3 and 7.
                        if (CollectionUtils.isNotEmpty(list)) {
                            fillAllTableIds(list, tableList);
                            waiterTablesDao.get().batchUpdate(list);
                        }

                        log.info("table 收到配置变化消息通知，更新成功");
                    } catch (Exception e) {
                        // Only logged, so the broadcast after this block still goes out even when
                        // the update failed.
                        log.error("table 收到配置变化消息通知出现异常", e);
                    }

                    //推送socket
                    msgSendHelper.get().broadcastTableMessage(MessageEnum.TABLE_STATUS_CHANGE, new ArrayList<Long>(),
                            null);
                }
            }
        });
    }

    /**
     * Every record gets the same string, built once from the full table list; an empty table list
     * yields the join of an empty list.
     */
    private void fillAllTableIds(List<WaiterTables> waiterTablesList, List<Table> tables) {
        if (CollectionUtils.isEmpty(waiterTablesList)) {
            return;
        }
        List<Long> allList = buildTableIds(tables);

        for (WaiterTables value : waiterTablesList) {
            value.setTableIdListString(StringUtils.join(allList));
        }
    }

    /**
     * Keeps the config's order and any duplicate ids; a null or empty input returns an immutable
     * empty list, which callers must not add to.
     */
    private List<Long> buildTableIds(List<Table> tables){
        if(CollectionUtils.isEmpty(tables)){
            return Collections.emptyList();
        }

        List<Long> result = new ArrayList<Long>();
        for(Table table : tables){
            result.add(table.getId());
        }
        return result;
    }

    /**
     * No cleanup runs when the context is destroyed.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {

    }
}
