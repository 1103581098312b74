/*
 * Converts one PosAllGoodsV1TO into a GoodsConfig. Each list is handed to its own element
 * converter through ConverterUtils2.convertList, the table-area block goes through convertOne, and
 * the group-code map goes through convertMapListValues; the results are collected in a
 * GoodsConfig.Builder2. The ten converters are static fields, built once when the class loads and
 * shared by every instance and every call, so they must not keep per-call state. Callers reach the
 * conversion through the untyped Converter2.convert.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;
import static com.sankuai.ng.config.converter.ConverterUtils2.convertMapListValues;
import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.ng.config.sdk.goods.TableAreaConfig;

public final class AllGoodsConverter implements Converter2 {

    private static MethodGroupConverter methodGroupConverter = new MethodGroupConverter();
    private static DisplayCategoryConverter displayCategoryConverter = new DisplayCategoryConverter();
    private static PosTableAreaGoodsConfigConverter tableAreaConverter = new PosTableAreaGoodsConfigConverter();
    private static ComboConverter comboConverter = new ComboConverter();
    private static PosBanquetConverter banquetConverter = new PosBanquetConverter();
    private static AttrConverter attrConverter = new AttrConverter();
    private static CategoryConverter categoryConverter = new CategoryConverter();
    /**
     * Turns the channel-to-category-group list into the details slot of the config.
     */
    private static PosChannel2CateGroupConverter channelCategoryGroupConverter = new PosChannel2CateGroupConverter();
    private static MenuConverter menuConverter = new MenuConverter();
    private static GoodsSpuConverter goodsSpuConverter = new GoodsSpuConverter();

	@Override
	public Object convert(Object raw) {
		// Any raw object of another type makes this cast throw ClassCastException. A null passes
		// the cast, and then fails with NullPointerException at the first getter in buildAllGoods.
		return buildAllGoods((PosAllGoodsV1TO) raw);
	}

    /**
     * Basic categories and display categories go through the same CategoryConverter, into
     * categories and extra categories. The version slot receives the current effective category
     * and the timestamp slot receives its group code. convertOne returns Object, so its result is
     * cast to TableAreaConfig.
     */
    public final GoodsConfig buildAllGoods(PosAllGoodsV1TO posAllGoodsV1TO) {
    	//@formatter:off
        return new GoodsConfig.Builder2()
        		.setMenus(convertList(posAllGoodsV1TO.getPosMenuList(),menuConverter))
        		.setAttributes(convertList(posAllGoodsV1TO.getPosAttrList(),attrConverter))
        		.setBanquets(convertList(posAllGoodsV1TO.getPosBanquetV1TOS(),banquetConverter))
        		.setTableAreaConfig((TableAreaConfig) convertOne(posAllGoodsV1TO.getPosTableAreaGoodsConfig(),tableAreaConverter))
        		.setSpus(convertList(posAllGoodsV1TO.getPosGoodsSpuList(),goodsSpuConverter))
        		.setCombos(convertList(posAllGoodsV1TO.getPosComboList(),comboConverter))
        		.setCategories(convertList(posAllGoodsV1TO.getBasicCategories(),categoryConverter))
        		.setExtraCategories(convertList(posAllGoodsV1TO.getDisplayCategories(),categoryConverter))
        		.setProductionGroups(convertList(posAllGoodsV1TO.getAllGoodsMethodGroupList(),methodGroupConverter))
        		.setVersion(posAllGoodsV1TO.getCurrEffectiveCategory())
        		.setTimestamp(posAllGoodsV1TO.getCurrEffectiveCategoryGroupCode())
        		.setDetails(convertList(posAllGoodsV1TO.getChannel2CategoryGroup(),channelCategoryGroupConverter))
        		.setCategoryMap(convertMapListValues(posAllGoodsV1TO.getGroupCode2DisplayCategories(),displayCategoryConverter))
        		.build();
        //@formatter:on
    }

}
