/*
 * Reads the synced store configuration for the stock pages. It maps between the 0 shorthand and
 * the current store's POI id, loads another store's goods configuration into a GoodsService, and
 * lists or checks stores bound to Meituan or Eleme waimai. Each method reads ConfigSyncManager's
 * current configs on every call and holds no state of its own.
 */
package com.sankuai.ng.business.stock.page.container;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.goods.AllGoodsConverter;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigBaseTO;
import com.sankuai.sjst.erp.dock.model.WaiMaiConfigTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店配置
 */
public class StockPoiConfigHelper {

    /**
     * 转换为Poi配置，如果传入的为0则表示直接使用当前品牌对应的POI(当前门店)做为店铺
     */
    public static long resolvePoiId(long poiId) {
        // Example: with the current POI 100, 0 resolves to 100 and 123 stays 123.
        return poiId != 0 ? poiId :
                ConfigSyncManager.getInstance().getConfigs().getPoiConfig().poiId;
    }

    /**
     * 当前门店的POI转换为0，其他原样返回
     */
    public static long normalizePoiId(long poiId) {
        // Reverses resolvePoiId for these values: with the current POI 100, 100 becomes 0 and 123
        // stays 123, so resolving the result gives back the input.
        return poiId == ConfigSyncManager.getInstance().getConfigs().getPoiConfig().poiId ? 0
                : poiId;
    }

    /**
     * May return null; callers in this class check for that before use.
     */
    public static WaiMaiConfigTO getWaiMaiConfig2() {
        return ConfigSyncManager.getInstance().getConfigs().getWaiMaiConfig();
    }

    public static void pushPoiGoodsConfig(GoodsService service, long poiId) {
        // A 0 id stands for the current store, whose goods are not pushed here; each missing piece
        // below also makes the call return quietly without adding anything.
        if (poiId == 0) {
            return;
        }
        if (ConfigSyncManager.getInstance().getConfigs().getMultiPoiGoodsConfig() == null
                || ConfigSyncManager.getInstance()
                .getConfigs().getMultiPoiGoodsConfig().getPosAllGoodsV1TOMap() == null) {
            return;
        }
        PosAllGoodsV1TO goods = ConfigSyncManager.getInstance().getConfigs()
                .getMultiPoiGoodsConfig().getPosAllGoodsV1TOMap().get(poiId);
        if (goods == null) {
            return;
        }
        if(service == null){
            return;
        }
        // Converts that store's all-goods snapshot with AllGoodsConverter and adds it to the
        // service as a feature.
        service.addFeature((GoodsConfig) ConverterUtils2.convertOne(goods, new AllGoodsConverter()));
    }

    /**
     * 获取已绑定外卖的门店列表
     */
    public static List<ContainerInfo> getBoundPoiList(GoodsSourceType goodsSourceType) {
        // Each early exit returns this empty list rather than null.
        List<ContainerInfo> containerInfoList = new ArrayList<>();
        WaiMaiConfigTO waiMaiConfigTO = StockPoiConfigHelper.getWaiMaiConfig2();
        if (waiMaiConfigTO == null) {
            return containerInfoList;
        }
        // The list stays empty when the multi-POI goods map is absent, even though entries come
        // only from the WaiMai config list.
        if (ConfigSyncManager.getInstance().getConfigs().getMultiPoiGoodsConfig() == null
                || ConfigSyncManager.getInstance()
                .getConfigs().getMultiPoiGoodsConfig().getPosAllGoodsV1TOMap() == null) {
            return containerInfoList;
        }
        if (waiMaiConfigTO.osWaiMaiConfigBaseTOList == null || waiMaiConfigTO.osWaiMaiConfigBaseTOList.size() == 0) {
            return containerInfoList;
        }
        // Only the branch matching the given source type can add an entry, so each bound store
        // appears once; any type other than Meituan or Eleme leaves the list empty.
        for (WaiMaiConfigBaseTO baseWmPoiConfigTO : waiMaiConfigTO.osWaiMaiConfigBaseTOList) {
            if (goodsSourceType == GoodsSourceType.WAIMAI_MEITUAN && baseWmPoiConfigTO.wmPoiIsBound) {
                containerInfoList
                        .add(new ContainerInfo(baseWmPoiConfigTO.poiId, baseWmPoiConfigTO.mtWmPoiName));
            }
            if (goodsSourceType == GoodsSourceType.WAIMAI_ELEME && baseWmPoiConfigTO.elemeBound) {
                containerInfoList
                        .add(new ContainerInfo(baseWmPoiConfigTO.poiId, baseWmPoiConfigTO.elemeWmPoiName));
            }
        }
        return containerInfoList;
    }

    /**
     * 判断是否存在源
     */
    public static boolean isSourceBound(GoodsSourceType goodsSourceType) {
        WaiMaiConfigTO waiMaiConfigTO = ConfigSyncManager.getInstance().getConfigs()
                .getWaiMaiConfig();
        if (waiMaiConfigTO == null) {
            return false;
        }
        // Uses the top-level bound flags of the config, not the per-store entries read by
        // getBoundPoiList.
        if (goodsSourceType == GoodsSourceType.WAIMAI_MEITUAN) {
            return waiMaiConfigTO.wmPoiIsBound;
        } else if (goodsSourceType == GoodsSourceType.WAIMAI_ELEME) {
            return waiMaiConfigTO.elemeBound;
        }
        return false;
    }
}
