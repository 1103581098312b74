/*
 * Fixes, once per process, the ordered set of config module handlers and the comma-joined list of
 * their module types. The static block fills the dispatcher's class-level state through
 * setModules, setTraceId and the moduleCount and extraKeys fields. Because these are reached from
 * a static context, every instance shares them. create hands out a fresh instance on each call,
 * and each instance works on those same modules; ConfigFileCache and ConfigPreferenceCache use
 * such an instance to reset them.
 */
package com.sankuai.ng.config;

import com.google.common.base.Joiner;
import com.sankuai.ng.config.handler.BindInfoHandler;
import com.sankuai.ng.config.handler.BusinessHandler;
import com.sankuai.ng.config.handler.CampaignHandler;
import com.sankuai.ng.config.handler.CommissionHandler;
import com.sankuai.ng.config.handler.CrmAssetHandler;
import com.sankuai.ng.config.handler.DeliveryHandler;
import com.sankuai.ng.config.handler.DepositHandler;
import com.sankuai.ng.config.handler.DeviceRuleHandler;
import com.sankuai.ng.config.handler.GoodsHandler;
import com.sankuai.ng.config.handler.GroupOnHandler;
import com.sankuai.ng.config.handler.LoyaltyIntegrateConfigHandler;
import com.sankuai.ng.config.handler.MandatoryDishHandler;
import com.sankuai.ng.config.handler.MenuControlHandler;
import com.sankuai.ng.config.handler.MultiPoiGoodsHandler;
import com.sankuai.ng.config.handler.OnCreditHandler;
import com.sankuai.ng.config.handler.PadHandler;
import com.sankuai.ng.config.handler.PayHandler;
import com.sankuai.ng.config.handler.PayStateHandler;
import com.sankuai.ng.config.handler.PermissionHandler;
import com.sankuai.ng.config.handler.PoiHandler;
import com.sankuai.ng.config.handler.PosControlHandler;
import com.sankuai.ng.config.handler.PrintSettingHandler;
import com.sankuai.ng.config.handler.ReservationHandler;
import com.sankuai.ng.config.handler.ScanOrderHandler;
import com.sankuai.ng.config.handler.SecondaryScreenHandler;
import com.sankuai.ng.config.handler.SelfPickupHandler;
import com.sankuai.ng.config.handler.ServiceFeeHandler;
import com.sankuai.ng.config.handler.SharedRelationHandler;
import com.sankuai.ng.config.handler.SmsHandler;
import com.sankuai.ng.config.handler.StaffHandler;
import com.sankuai.ng.config.handler.TableConfigHandler;
import com.sankuai.ng.config.handler.TakeAwayHandler;
import com.sankuai.ng.config.handler.WaiMaiHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ConfigHandlerRegistry extends ConfigDispatcher {
    // Registers every config module handler of the POS and records their module types as a
    // comma-separated list (the modules filter sent with config requests)
    static {
        // The order of the adds sets the order of the types list, and so the order of the filter
        // string.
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
        modules.add(new SecondaryScreenHandler());
        modules.add(new PosControlHandler());
        modules.add(new OnCreditHandler());
        modules.add(new ServiceFeeHandler());
        modules.add(new DepositHandler());
        modules.add(new ReservationHandler());
        modules.add(new PrintSettingHandler());
        modules.add(new MenuControlHandler());
        modules.add(new DeviceRuleHandler());
        modules.add(new MultiPoiGoodsHandler());
        // setModules must come first, because moduleCount is read back through getModules. Both
        // lists are wrapped as unmodifiable, so no handler can be added or removed through them
        // afterwards.
        setModules(Collections.unmodifiableList(modules));
        moduleCount = getModules().size();
        final List<String> types = new ArrayList<>(moduleCount);
        // Loops over the local list, which holds the same handlers as the registered one, to read
        // each module's type string in registration order.
        for (ConfigModule module : modules) {
            types.add(module.getModuleType().getType());
        }
        extraKeys = Collections.unmodifiableList(types);
        // Module types 1, 2 and 3 would give "1,2,3". An empty list would give "".
        setTraceId(Joiner.on(",").join(types));
    }

    /**
     * Private, so instances come only from create.
     */
    private ConfigHandlerRegistry() {
    }

    /**
     * Reads getTraceId, which the static block set to the joined module types.
     */
    public static String getModulesFilter() {
        return getTraceId();
    }

    /**
     * Each call returns a new instance. All of them share the static modules, so any instance
     * serves for resetModules or notifyListeners.
     */
    static ConfigHandlerRegistry create() {
        return new ConfigHandlerRegistry();
    }
}
