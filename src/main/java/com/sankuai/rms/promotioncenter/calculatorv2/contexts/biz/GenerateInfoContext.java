/*
 * Carries an order and its available goods to property-based logic through the export interface.
 * Only the order export works: it wraps the two fields in a new OrderPropertyContext, while the
 * goods, campaign and promotion exports throw UnsupportedOperationException.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.AbstractContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import lombok.Getter;
import lombok.Setter;

import java.beans.ConstructorProperties;
import java.util.List;

@Getter
@Setter
public class GenerateInfoContext extends AbstractContext implements PropertyContextExportable {
    private OrderInfo orderInfo;
    private List<GoodsInfo> availableGoodsList;

    /**
     * The ConstructorProperties names must stay in parameter order, so that tools reading the
     * annotation bind orderInfo and availableGoodsList to the right arguments.
     */
    @ConstructorProperties({"orderInfo", "availableGoodsList"})
    public GenerateInfoContext(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList) {
        this.orderInfo = orderInfo;
        this.availableGoodsList = availableGoodsList;
    }

    public GenerateInfoContext() {
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Each call builds a new context from the current field values, passing null as the middle
        // argument.
        return new OrderPropertyContext(orderInfo, null, availableGoodsList);
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        // Callers must use only the order export with this context, because this export and the
        // next two always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        throw new UnsupportedOperationException();
    }


}
