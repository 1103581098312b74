package com.sankuai.ng.business.goods.common;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;

/**
 * 必点菜品服务接口
 */
public interface MandatoryGroupService {

    /**
     * 查询必点组列表
     * @param forSale 是否查询主卖组
     * @param currentClock 当前时钟
     * @return 必点组列表
     */
    Observable<List<MandatoryGroupVO>> queryMandatoryGroups(final int forSale, CurrentClock currentClock);

    /**
     * 查询指定类型的必点组列表
     * @param forSale 是否查询主卖组
     * @param currentClock 当前时钟
     * @param businessType 业务类型
     * @return 必点组列表
     */
    Observable<List<MandatoryGroupVO>> queryMandatoryGroupsByType(final int forSale, CurrentClock currentClock,
                                                         BusinessType businessType);

    /**
     * 根据查询参数查询必点组列表
     * @param param 查询参数
     * @return 必点组列表
     */
    Observable<List<MandatoryGroupVO>> queryMandatoryGroupsByParam(@NonNull ClockParam param);

    /**
     * 判断必点组是否有效
     * @param mandatoryGroup 必点组配置
     * @return true-有效，false-无效
     */
    boolean isMandatoryGroupValid(MandatoryGroupVO mandatoryGroup);

    /**
     * 判断菜品是否在必点组中
     * @param dishItem 菜品项
     * @param share 分享标识
     * @return true-在必点组中，false-不在必点组中
     */
    boolean isDishInGroup(MandatoryDishDetail dishItem, long share);

    /**
     * 判断设置是否适用于分享组
     * @param mandatoryGroupVO 必点组
     * @param setting 设置项
     * @return true-适用，false-不适用
     */
    boolean isSettingApplicable(MDSettingTO setting, long mandatoryGroupVO);

    /**
     * 判断业务类型是否在分享组支持的类型中
     * @param mayOrderType 业务类型
     * @return true-支持，false-不支持
     */
    boolean isBusinessTypeSupported(OrderBusinessTypeEnum mayOrderType);


    /**
     * 获取菜单中所有必点商品
     * @param param 查询参数
     * @return 必点商品列表
     */
    Observable<List<MandatoryDishDetail>> queryMandatoryDishes(@NonNull ClockParam param);

    /**
     * 判断分销规则是否有效
     * @param mandatoryGroup 必点组
     * @return true-有效，false-无效
     */
    boolean isMandatoryGroupActive(MandatoryGroupVO mandatoryGroup);
}
