/*
 * Builds a FEEDING-type side goods item from the builder's skuId, spuId, count, groupId and
 * channel. createGoods looks up the SKU's timed price info and the SPU's combo group. It returns
 * null if the SKU id or either lookup is missing. Otherwise createFeedingGoods makes the base
 * Goods and createGoods fills in count, prices, ids and group. Call setParentUuid before
 * createGoods for it to take effect.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 描述 伴侣商品构造者
 *
 */
public class SideGoodsBuilder extends GoodsBuilder2<SideGoodsBuilder> {

    private static final String TAG = "SideGoodsBuilder";
    @Override
    public IGoods build6(){
        return createGoods();
    }

    @Override
    protected SideGoodsBuilder self() {
        return this.getSelf();
    }

    /**
     * The goods this side item is added to; null leaves the new goods its own parent.
     */
    private String parentUuid;

    /**
     * The scene context passed to the superclass is what createGoods reads as this.context for the
     * price lookup.
     */
    SideGoodsBuilder(OrderSceneInfo context) {
        super(context);
    }

    public SideGoodsBuilder setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
        return this;
    }

    /**
     * 创建商品实例
     *
     * @return 商品，配置缺失时为 null
     */
    public Goods createGoods() {
        // A skuId of 0 counts as unset, so nothing is built.
        if (this.skuId == 0) {
            return null;
        }


        TimedGoods goodsWithPriceStartEnd = GoodsConfigHelper.getTimedPriceInfo(this.skuId, this.context);
        if (goodsWithPriceStartEnd == null) {
            return null;
        }
        // The timed info's goods is read as a ComboSkuSpuItem, which supplies the quotas and the
        // SKU id set below.
        ComboSkuSpuItem comboSkuSpuItem2 = (ComboSkuSpuItem) goodsWithPriceStartEnd.goods;
        ComboGroup2 comboItem = getService().getSpecById(this.spuId);
        // The combo group supplies the name, discount type, combo id and minimum count; without it
        // nothing is built.
        if (comboItem == null) {
            return null;
        }

        //商品实例
        Goods goods = createFeedingGoods(comboItem);
        //数量，默认1
        this.count = this.count <= 0 ? 1 : this.count;
        // The normalized count is also written back to the builder: 0 or -3 becomes 1, while 2
        // stays 2.
        goods.setCount(this.count);
        // 渠道标签
        goods.setChannel(getSelf().channelCode);
        // The parent is overridden only when set; otherwise it stays equal to the goods' own UUID.
        if (parentUuid != null) {
            goods.setParentUUID(parentUuid);
        }
        // Price and total price both take the timed info's startTime value; the total is not
        // multiplied by count.
        goods.setPrice(goodsWithPriceStartEnd.startTime);
        // 设置商品默认价格
        goods.setDefaultPrice(comboSkuSpuItem2.getMinQuota());
        goods.setTotalPrice(goodsWithPriceStartEnd.startTime);
        //设置当前有效的会员价
        goods.setMemberPrice(goodsWithPriceStartEnd.endTime);
        // spuId设置套餐ID
        goods.setSpuId(comboItem.getComboId());
        // skuId设置商品ID
        goods.setSkuId(comboSkuSpuItem2.getSpuId());

        // 设置套餐子品标识
        long groupId = this.groupId;
        // A groupId of 0 means no group and is stored as -1; for example, 7 stays 7.
        groupId = groupId == 0 ? -1 : groupId;
        goods.setGroupId(groupId);
        // 商品品类ID
        goods.setCateId(-1L);
        //设置商品最大可加购价
        goods.setMemberPrice(comboSkuSpuItem2.getMaxQuota());
        // 商品分组下最小选择数量
        goods.setCateId(comboItem.getMinCount());
        return goods;

    }

    /**
     * Makes the base goods with a fresh UUID, FEEDING type, TEMP status, a parent equal to its own
     * UUID, and created and modified times from a single clock reading. Manual discount is allowed
     * when the combo has no discount type or isManual() holds; otherwise it follows the combo's
     * type.
     */
    private Goods createFeedingGoods(@NotNull ComboGroup2 comboItem) {
        Goods goods = new Goods();
        goods.setUUID(OrderUuidUtils.generateUuid());
        // 商品名称
        goods.setName(comboItem.getComboName());
        // pos商品名称
        goods.setSpuName(comboItem.getComboName());
        goods.setAttrs(null);
        goods.setComment("");
        goods.setServing(true);
        goods.setWeight(false);
        goods.setType(GoodsTypeEnum.FEEDING);
        goods.setStatus(GoodsStatusEnum.TEMP);
        goods.setParentUUID(goods.getUUID());
        goods.setTemp(false);
        goods.setPrinterId("0");
        long now = TimeManager2.getInstance().now();
        goods.setCreatedTime(now);
        goods.setModifyTime(now);
        // 是否允许手动折扣
        goods.setManualDiscountAble(comboItem.getDiscountType() == null || isManual() ? GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT
            : GoodsManualDiscountEnum.valueOf(comboItem.getDiscountType().getType()));
        Map<String, Object> goodsExtra = new HashMap<>();
        goodsExtra.put("originalType", GoodsTypeEnum.FEEDING.getType());
        goods.setGoodsExtra(goodsExtra);
        return goods;
    }

    protected SideGoodsBuilder getSelf() {
        return this;
    }
}
