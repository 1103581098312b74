/*
 * Fixes the list of config modules the waiter app dispatches to, once per class load. The static
 * block creates 23 handler instances and stores them as an unmodifiable list through
 * ConfigDispatcher's static setters. It then records their count, collects each module's type
 * string into extraKeys in the same order, and joins those strings with commas into the trace id.
 * Because this runs at class initialisation, the shared state is in place before create() or
 * getModulesFilter() can return.
 */
package com.sankuai.ng.config.waiter;

import com.google.common.base.Joiner;
import com.sankuai.ng.config.ConfigDispatcher;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.handler.BindInfoHandler;
import com.sankuai.ng.config.handler.BusinessHandler;
import com.sankuai.ng.config.handler.CampaignHandler;
import com.sankuai.ng.config.handler.CommissionHandler;
import com.sankuai.ng.config.handler.CrmAssetHandler;
import com.sankuai.ng.config.handler.DeliveryHandler;
import com.sankuai.ng.config.handler.GoodsHandler;
import com.sankuai.ng.config.handler.GroupOnHandler;
import com.sankuai.ng.config.handler.LoyaltyIntegrateConfigHandler;
import com.sankuai.ng.config.handler.MandatoryDishHandler;
import com.sankuai.ng.config.handler.PadHandler;
import com.sankuai.ng.config.handler.PayHandler;
import com.sankuai.ng.config.handler.PayStateHandler;
import com.sankuai.ng.config.handler.PermissionHandler;
import com.sankuai.ng.config.handler.PoiHandler;
import com.sankuai.ng.config.handler.ScanOrderHandler;
import com.sankuai.ng.config.handler.SelfPickupHandler;
import com.sankuai.ng.config.handler.SharedRelationHandler;
import com.sankuai.ng.config.handler.SmsHandler;
import com.sankuai.ng.config.handler.StaffHandler;
import com.sankuai.ng.config.handler.TableConfigHandler;
import com.sankuai.ng.config.handler.TakeAwayHandler;
import com.sankuai.ng.config.handler.WaiMaiHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 配置项分派处理器的注册中心
 *
 * @see ConfigDispatcher
 * @see ConfigModule
 */

public final class WaiterConfigHandlerRegistry extends ConfigDispatcher {

    /**
     * 注册所有的模块
     */
    static {
        // The order here decides the order of extraKeys and of the comma-joined string returned by
        // getModulesFilter, so reordering the handlers changes that string.
        final List<ConfigModule> modules = new ArrayList<>();
        modules.add(new GoodsHandler());
        modules.add(new CampaignHandler());
        modules.add(new PayHandler());
        modules.add(new BusinessHandler());
        modules.add(new PoiHandler());
        modules.add(new PermissionHandler());
        modules.add(new ScanOrderHandler());
        modules.add(new StaffHandler());
        modules.add(new SmsHandler());
        modules.add(new PayStateHandler());
        modules.add(new GroupOnHandler());
        modules.add(new CommissionHandler());
        modules.add(new MandatoryDishHandler());
        modules.add(new PadHandler());
        modules.add(new SharedRelationHandler());
        modules.add(new SelfPickupHandler());
        modules.add(new CrmAssetHandler());
        modules.add(new BindInfoHandler());
        modules.add(new LoyaltyIntegrateConfigHandler());
        modules.add(new WaiMaiHandler());
        modules.add(new TakeAwayHandler());
        modules.add(new DeliveryHandler());
        modules.add(new TableConfigHandler());

        setModules(Collections.unmodifiableList(modules));
        // Counted from the stored list, which gives 23 with the handlers above; the count also
        // sizes localKeys.
        moduleCount = getModules().size();
        final List<String> localKeys = new ArrayList<>(moduleCount);
        for (final ConfigModule cg : modules) {
            // One key is added per module with no deduplication, so two handlers reporting the
            // same type would put that type in twice.
            localKeys.add(cg.getModuleType().getType());
        }
        extraKeys = Collections.unmodifiableList(localKeys);

        // 用逗号拼接所有模块类型
        setTraceId(Joiner.on(",").join(localKeys));
    }

    private WaiterConfigHandlerRegistry() {

    }

    /**
     * The module setup is done once in the static block, not once per instance created here.
     */
    public static WaiterConfigHandlerRegistry create() {
        return new WaiterConfigHandlerRegistry();
    }

    /**
     * Returns the comma-joined module types set in the static block; for example, types a, b and c
     * would give "a,b,c".
     */
    public static String getModulesFilter() {
        return getTraceId();
    }

}
