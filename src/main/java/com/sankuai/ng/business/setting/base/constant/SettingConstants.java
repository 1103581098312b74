/*
 * Holds fixed values for the settings screens. These are Chinese help texts shown beside switches
 * and in confirm dialogs, button labels, section and category titles, route paths under /setting/,
 * storage and config keys, two %s format templates, a character-class pattern, and runs of numeric
 * and string codes. The class has no state or behaviour: every member is a public static final
 * constant read directly as SettingConstants.name. String and int fields set from literals are
 * compile-time constants, so callers compile the values in, and changing one means recompiling
 * those callers.
 */
package com.sankuai.ng.business.setting.base.constant;

/**
 * 设置常量类
 *
 * @description: 定义设置相关的常量
 */
public final class SettingConstants {

    /**
     * Private and empty, so no instance can be made; with the class final, the static constants
     * are its only use.
     */
    private SettingConstants() {}

    /**
     * 团购菜品券核销提示
     */
    public static final String orderGrouponVerifyTip = "开启后，POS收银机/点餐助手点餐前可以先核销团购菜品券，核销后自动加购相应菜品，该功能开通美团团购后才可使用";

    public static final String iKnow = "我知道了";

    /**
     * Help text for a switch: when it is on, a weighed dish whose weight was not changed after
     * ordering shows a reweigh reminder in the cart and on the table.
     */
    public static final String weighedDishReweighTip = "开启后，称重菜如果下单后没有修改过重量，购物车和桌台会展示改重提醒";

    /**
     * 退定金提醒
     */
    public static final String depositRefundTip = "开启后，超过对应的时间，POS端将不再允许操作退订金，管家PC端退订金不受影响";

    /**
     * 登记定金是否必须输入纸质票据号
     */
    public static final String depositReceiptNoRequired = "开启后，收取订金时，“纸质票据号”为必填项";

    /**
     * 是否开启显示打印制作单
     */
    public static final String printKitchenTicketOption = "开启后，下单前可以设置是否打印制作单";

    /**
     * 是否显示打印客单
     */
    public static final String printCustomerBillOption = "开启后，下单前可以设置是否打印客单";

    /**
     * 是否显示打印结账单
     */
    public static final String printCheckoutBillOption = "开启后，结账页可以设置是否打印结账单";

    /**
     * 重置流水号提示
     */
    public static final String serialResetTimeQuickService = "流水号重置时间仅在快餐下生效";

    /**
     * 副收银
     */
    public static final String subCashierOnlyOrderAddDish = "关闭后副收银将只能下单和加菜，不能结账和反结帐";

    /**
     * Says that with the switch off, the sub cashier can no longer do member top-up, buy benefit
     * packs or take deposits; it pairs with subCashierOnlyOrderAddDish just above, which covers
     * checkout and reverse checkout.
     */
    public static final String subCashierNoMemberCharge = "关闭后副收银将不能进行会员充值、购买权益包和付押金";

    /**
     * Describes a choice: the table card shows either the time the table was opened or how long it
     * has been open.
     */
    public static final String tableCardShowTimeOrDuration = "可设置桌台卡片展示开台时间or开台时长";

    /**
     * The text ends with a colon and "as shown below", so it reads as complete only when an image
     * is placed directly after it.
     */
    public static final String tablePageDefaultInfo = "桌台页左上角默认展示未结账信息，可选择展示更多营业信息。效果如下图：";

    /** 修改营业模式提示文案 */
    public static final String businessModeChangeWarning = "经营模式调整后，扫码点餐/预点餐的设置将同步变化，可能会影响您的店内经营流程，您要继续保存吗";

    /** 取消按钮文案 */
    public static final String cancel = "取消";

    /** 继续保存按钮文案 */
    public static final String continueSave = "继续保存";

    /** 继续设置按钮文案 */
    public static final String continueSetting = "继续设置";

    /** 确认修改按钮文案 */
    public static final String confirmModify = "确认修改";

    /** 确认设置按钮文案 */
    public static final String confirmSetting = "确认设置";

    /** 报损方式 问号提示 */
    public static final String refundLossMode = "堂食、外卖订单，可设置退菜/退单/撤单/退款时菜品的报损方式，未报损菜品可售量自动归还";
    /** 长按沽清 */
    public static final String longPressCleanTip = "开启后，在点餐界面长按菜卡，可以方便快捷的对菜品进行沽清操作";

    /** 分渠道沽清 */
    public static final String channelCleanTip = "开启后，在POS上可以分不同渠道进行设置沽清。开启前已经设置的沽清设置保持不变，按照历史规则生效";

    /** 除手机点餐外的渠道 */
    public static final String nonMobileChannelZeroTip = "如设置为除手机点餐外的渠道，则扫描客单、预结单和点菜宝的二维码结账也不会抹零。";

    /** 避免客诉上抹零 */
    public static final String roundingAvoidComplaintTip = "为避免向上抹零产生的顾客投诉，系统不支持该抹零方式，建议您选择【全部支付+实款实收】或【仅现金+四舍五入-分/角】";

    /** 成本卡提示语 */
    public static final String costCardTip = "所选类型的菜品设置成本卡后，可售数量将根据供应链原材料库存自动计算，未设置成本卡菜品可继续使用沽清设置";

    /** 分渠道沽清关闭提示 */
    public static final String channelCleanOffSyncTip = "分渠道沽清关闭时，堂食外卖关联菜品的【剩余可售数量】和【可售量扣减】都会按照配置同步；分渠道沽清打开时，各渠道可以设置单独的【剩余可售量】，【可售量扣减】按照配置同步";

    /**
     * The int's name carries its own value, 11, so a new value would also need a new name to keep
     * the two in step.
     */
    public static final int code11 = 11;

    // ==================== 设置页配置提示文案 ====================

    /** 效期自动打印标签小票 */
    public static final String expiryAutoPrintLabel = "在物料到期时，自动打印提醒标签小票";

    /** 效期临近弹窗提示 */
    public static final String expiringSoonPopupTip = "在物料即将到期时，展示消息提醒弹窗";

    /** 效期临近自动打印 */
    public static final String expiringSoonAutoPrint = "在物料即将到期时，自动打印提醒标签小票";

    /** 可自定义点餐/结账操作按钮排序 */
    public static final String customButtonSort = "可自定义点餐/结账操作按钮排序";

    /** 分类区展示样式影响范围 */
    public static final String categoryAreaEffectTip = "目前仅在POS点餐页（正餐点餐、快餐点餐通用风格）菜品分类区、功能操作区、优惠选择区生效";

    /** 不可反结账开关确认文案 */
    public static final String confirmNoReverseCheckoutAfter7Days = "确认设置7天后不允许反结账么？";

    /** 限制不可退单文案 */
    public static final String confirmNoRefundAfter7Days = "确认设置7天后不允许退单么？";

    /** 跨天操作提示文案 - 跨天反结账 */
    public static final String crossDayReverseCheckoutWarn = "请注意跨天反结账会修改原账单日的收入和营业额，将影响报表统计";

    /** 跨天操作提示文案 - 跨天退单 */
    public static final String crossDayRefundWarn = "请注意跨天退单会修改原账单日的收入和营业额，将影响报表统计";

    /** 自提订单营业日分界点选择提示文案 */
    public static final String selfPickupBusinessDayTip = "自提订单会按照配置的时间节点记录营业日，修改后，跨营业日自提订单可能会对交班日结、报表、供应链等数据产生影响";

    /** 预点餐允许选择的用餐时段 */
    public static final String reservationMealPeriodOption = "预订用餐日期可选餐段";

    /** 预定用餐时段快速选择提示语 */
    public static final String mealPeriodQuickSelectTip = "开启后，可通过选择餐段快速选择预订时间，如下图";

    /** 预订手机号可查询顾客信息 */
    public static final String reservationPhoneLookup = "预订手机号可查询顾客信息";

    /** 预订手机号可查询顾客信息提示 */
    public static final String phoneLookupDetailTip = "开启后，在输入手机号后点击查询客户信息，查看订单数量，消费金额，会员等级等信息";

    /** 寄存物品短信提醒 */
    public static final String depositItemSmsTip = "开启后，会给寄存物品的顾客发送提示短信(需在管家后台-应用市场中采购【短信包】，如无短信包会发送短信失败）";

    /** 取出寄存物品短信提醒 */
    public static final String pickupItemSmsTip = "开启后，会给取出物品的顾客发提示短信(需在管家后台-应用市场中采购【短信包】，如无短信包会发送短信失败）";

    /** 物品到期短信提醒 */
    public static final String expiryReminderSmsTip = "设置发送时间后，会给物品即将到期的顾客发送提示短信(需在管家后台-应用市场中采购【短信包】，如无短信包会发送短信失败）";

    /** 流水号生成规则 */
    public static final String serialNumberRuleTip = "顺序生成流水号：流水号在“起始流水号”和“最大流水号”之间顺序生成\n\n乱序生成流水号：流水号在“起始流水号”和“最大流水号”之间乱序生成\n\n手动输入餐牌号：可在点餐或结账时手动输入餐牌号";

    /** 自提取餐号生成规则 */
    public static final String pickupNumberRuleTip = "自提取餐号生成规则\n\n和快餐流水号一起排序：\n如某日已经有8笔快餐订单，第8笔订单的流水号即0008，此时接到第1笔自提订单，则这笔自提订单的取餐号为0009\n\n随机乱序：\n自提的取餐号将是随机的生成的4位数，和快餐流水号无关";

    /** 团购代金券核销拉起数量文案 */
    public static final String couponDefaultCountTip = "可设置POS收银机/点餐助手核销抵用券时的默认使用张数，选择最优使用张数，则订单￥51默认使用1张50元代金券，订单￥99默认使用2张50元代金券";

    /** 抹零渠道选项文案 */
    public static final String zeroRoundingChannelTip = "全部渠道：通过收银POS、点餐助手、平板点餐结账，以及顾客通过手机点餐、扫描客单/预结单/点菜宝二维码结账，都会自动抹零\n"
            + "除手机点餐外的渠道：仅通过收银POS、点餐助手、平板点餐结账会自动抹零，顾客通过手机点餐、扫描客单/预结单/点菜宝二维码结账，则不会自动抹零";

    /** 结账页默认勾选开发票文案 */
    public static final String invoiceDefaultCheckedTip = "POS收银机/点餐助手结账页默认勾选“开发票”";


    /** 找零结账开关配置文案 */
    public static final String changeOnlyCashTip = "开启后，仅现金支付金额≥超付金额，才可以找零结账";

    /** 交接班开关-无需手动输入金额 */
    public static final String shiftViewNoInputTip = "无需手动输入金额，可完整看到本班次收银情况";

    /** 交接班开关-需手动输入实际金额 */
    public static final String shiftViewInputRequiredTip = "需手动输入实际金额，无法看到本班次收银情况";

    /** 顶部导航栏-点餐/结账 */
    public static final String topNavShortcutTip = "可将常用操作设置在点餐/结账等页面顶部的导航栏中，便于随时操作";

    // ==================== 消息提示文案 ====================

    /** 供应链联动关闭提示文案格式化 */
    public static final String supplyChainAutoCalcFormat = "设置%s后,%s菜品可售数量由供应链原材料库存自动计算将自动关闭,确认设置?";

    /** 沽清联动供应链提示文案格式化（2个参数） */
    public static final String syncStockCloseFormat = "设置%s菜品后,店内菜品可售量同步到%s将自动关闭,确认设置?";

    // ==================== 配置开关提示文案 ====================

    /** 销售时段开关提示 */
    public static final String saleTimeSlotSwitchTip = "开关打开：销售时段内全部菜可售；非销售时段内，未设置销售时段的菜品可售；开关关闭：销售时段内，销售时段菜品可售；非销售时段内，扫码点餐无菜品售卖，POS/点餐助手/平板点餐端全部菜品可售";

    /** 默认不打印结账单开关提示 */
    public static final String defaultNoPrintCheckoutTip = "开关打开：桌台/点餐结账时，结账单默认不打印";

    /** 会员积分自动抵现开关提示 */
    public static final String memberPointsAutoRedeemTip = "开关开启：会员核销时，POS收银机/点餐助手自动使用会员积分抵现";

    // ==================== 做法选择相关提示文案 ====================

    /** 始终显示做法和加料 */
    public static final String alwaysShowMethodAndAddon = "始终显示做法和加料";

    /** 固定展示做法加料提示 */
    public static final String frequentMethodScenarioTip = "该设置适用于茶饮店、面馆等需要频繁选择做法/加料的场景；\n"
            + "固定展示做法/加料后，菜品卡片默认改为“小卡片”展示，且加料弹窗“大窗口模式”不生效";

    /** 快餐下固定展示做法、加料下展示做法、加料内容区域 */
    public static final String quickServiceFixedDisplayTip = "开启后，快餐点餐页面固定展示规格/做法和加料内容(POS的加料弹窗展示大小在该模式下不生效，菜品卡片默认展示“小卡片”)";

    /** 宴会开台退菜提示 */
    public static final String banquetRefundTip = "开启后，宴会开台后，宴会套餐子菜支持操作退菜，仅POS端生效";

    /** KDS自动同步开关提示文案 */
    public static final String kdsSyncTip = "开关开启：\n\n开关开启后，POS、点餐助手将自动同步已经关联KDS的档口的划菜信息且不再支持手动划菜。若当前订单有手动划菜记录，则该记录将被KDS划菜记录覆盖。\n\n开关关闭：\n\n开关关闭后，POS、点餐助手将停止同步KDS划菜信息并不再展示已经同步的划菜情况。POS、点餐助手划菜情况会恢复至开关打开之前。";

    // ==================== 其他提示文案 ====================

    /** 服务未购买文案 */
    public static final String serviceNotPurchasedTip = "当前服务未购买，如需使用请联系销售人员购买";

    /** 每人1份菜提示语 */
    public static final String perPersonFixedDishTip = "开启后，如设置每人1份的固定菜品在开台后自动加入购物车，增加桌台人数后，菜品数量将随人数增加";

    /** 每人开台必点费提示 */
    public static final String perPersonCoverChargeTip = "门店若根据就餐人数收取开台必点费，请开启此开关。避免服务员未准确输入就餐人数导致错收开台必点费的情况";

    /** 购物车助记码提示语 */
    public static final String cartMnemonicCodeTip = "开关打开，购物车已点菜品会显示数字助记码";

    /** 做法沽清提示语 */
    public static final String methodCleanTip = "开启后，可设置做法沽清";

    /** 做法沽清确认文案 */
    public static final String confirmDisableMethodClean = "确认关闭做法沽清功能吗？";
    /**
     * Note shown together with confirmDisableMethodClean, which carries the doc comment just
     * above: turning the feature off puts cooking methods that were marked sold out back on sale.
     */
    public static final String disableMethodCleanNote = "关闭后，已沽清的做法将自动启用";

    /** 分渠道沽清关闭功能确认文案 */
    public static final String confirmDisableChannelClean = "确认关闭分渠道沽清功能吗？";
    /**
     * Confirm text for turning per-channel sold-out on, the counterpart of
     * confirmDisableChannelClean on the line above.
     */
    public static final String confirmEnableChannelClean = "确认开启分渠道沽清功能吗？";
    /**
     * Warns that when per-channel sold-out is turned off, dishes already marked sold out in store
     * fall back to the cashier ordering channel's rule, then asks whether to go on.
     */
    public static final String disableChannelCleanDishesTip = "关闭后，已设置沽清的菜品，店内沽清规则自动应用收银点餐渠道规则，是否继续关闭？";
    /**
     * Warns that turning per-channel sold-out on stops supply-chain automatic stock calculation
     * from taking effect; this matches costCardTip and channelCleanOffSyncTip, which describe the
     * same two features from the other side.
     */
    public static final String enableChannelCleanSupplyTip = "开启后，供应链自动计算库存将无效，是否继续打开分渠道沽清？";

    /** 套餐沽清提示语 */
    public static final String comboCleanTip = "开启后，可在沽清页设置套餐沽清。套餐沽清后，不影响套餐子菜的沽清设置。";

    /** 首页应用管理提示文案 */
    public static final String homeAppCustomTip = "首页应用自定义配置，可自行配置首页应用展示及排序";
    /**
     * Help text for choosing which information the home page may show; it sits beside
     * homeAppCustomTip, which covers which apps appear there and in what order.
     */
    public static final String homeInfoDisplayTip = "可以设置首页可以展示的信息";

    /** L4设备客显总价提示文案 */
    public static final String l4ShowTotalTip = "使用L4设备的商户开启后，当未称重时，客显总价显示为订单总价";

    /**
     * Popup tip for the moment an item expires, completing a set of four texts:
     * expiryAutoPrintLabel prints at expiry, expiringSoonPopupTip and expiringSoonAutoPrint act
     * before expiry, and this one shows a popup at expiry.
     */
    public static final String expiryPopupTip = "在物料到期时，展示消息提醒弹窗";

    /**
     * Int whose name repeats its value, 12; the same naming holds for the other codeN ints below.
     */
    public static final int code12 = 12;

    /** 营业报表-交班单营业金额扣减平台外卖订单数据弹窗文案 */
    public static final String shiftExcludePlatformTakeaway = "开启后，交班单将不统计平台外卖（美团，饿了么）的订单数据（外卖单数，外卖金额，外卖菜品），请根据店面实际需要决定是否打开此业务开关";

    /** 主收银登录时不展示开班引导 */
    public static final String mainCashierShiftGuide = "开启后，主收银登录时，不会展示开班引导，但在主收银上完成结账、手动接单等操作时，依然展示开班引导弹窗。适用于同时安装了主副收银，且主收银用作服务器的门店";

    /** 开启弹钱箱-交接班备用金 */
    public static final String reserveCashOpenDrawerTip = "开启后，当开班时有备用金时，会自动打开钱箱，如果没有备用金，则不打开。";

    /** 交接班备用金填写-需要他人进行核准 */
    public static final String reserveCashApprovalTip = "开启后，开班时如果填写了备用金，则需要让有备用金核准权限的账号来进行核准，如果开班账号有核准权限，则不需要再次核准。核准完成后，会打印“备用金核准小票”";

    /**
     * First of a run of string codes from "1701" to "1722", continued later by "1723" to "1725".
     * They are Strings, not ints, so a value built at run time matches them through equals, not
     * ==.
     */
    public static final String code1701 = "1701";

    public static final String code1702 = "1702";

    public static final String code1703 = "1703";

    public static final String code1704 = "1704";

    public static final String code1705 = "1705";

    public static final String code1706 = "1706";

    public static final String code1707 = "1707";

    public static final String code1708 = "1708";

    public static final String code1709 = "1709";

    public static final String code1710 = "1710";

    public static final String code1711 = "1711";

    public static final String code1712 = "1712";

    public static final String code1713 = "1713";

    public static final String code1714 = "1714";

    public static final String code1715 = "1715";

    public static final String code1716 = "1716";

    public static final String code1717 = "1717";

    public static final String code1718 = "1718";

    public static final String code1719 = "1719";

    public static final String code1720 = "1720";

    public static final String code1721 = "1721";

    /**
     * Last code of this run; the sequence resumes with code1723 after the section titles.
     */
    public static final String code1722 = "1722";

    /** 做法加料模式适用场景文案 */
    public static final String frequentMethodNoteTip = "适用于需要频繁选择做法、加料的场景，如茶饮、面食等，且暂不支持调整“POS的加料弹窗展示大小”、“POS添加套餐子菜时展示做法加料弹窗”";

    /** 通用点餐适用场景文案 */
    public static final String generalOrderScenarioTip = "适用于普遍的点餐场景，如普通快餐等。支持调整菜品卡片样式。\n\n";

    /** 会员登录按钮 */
    public static final String memberLoginHiddenTip = "开启后，POS购物车上会员登录入口隐藏且不展示会员信息，需在结账页面进行会员登录和会员信息查看";

    /** 关闭自动打印客单 */
    public static final String autoPrintCustomerBillOff = "开启后，收银点餐和扫码点餐订单不会自动打印客单。注：若同时打开“显示打印客单”开关，桌台订单下单时仍然支持勾选客单";

    /** 定时启停售未启售菜品展示提示 */
    public static final String scheduledSaleUnstartedDishTip = "设置菜品定时启停售后，针对未启售的菜品，POS上可选择点餐时展示，在加菜时提示且允许售卖或者点餐时不展示";

    /** 售罄菜品排在最后提示 */
    public static final String soldOutDishLastTip = "开启后，售罄且不可超售的菜品在点餐页面将排列在最后显示";

    /** 手动操作日结开关提示语 */
    public static final String manualDailyCloseTip = "开启后，需在POS收银机手动进行日结，并打印日结小票；关闭时则自动按【管家-门店档案】的“营业结算时间”日结。\n\n业务场景及注意事项:\n1.手动日结主要解决店面打烊或交班时间可能提前或延后的问题，营业日数据按实际经营的时间段进行归属，每日营业结束后需确保人员完成作日结操作，日结后才会切换营业日\n "
            + "2.启动手动日结后，日结后订单无法操作退单/反结账";

    /** 登录前需先完成日结开关提示文案 */
    public static final String loginDayCloseTip = "开启后，登录主收银、副收银、点餐助手、平板点餐时，如果当前自然日期大于营业日期，则需要先完成日结后才能开始今天的经营，适用于非通宵（跨过晚上12点）营业的餐饮店";

    /** 登录自动日结开关提示文案 */
    public static final String loginAutoDayCloseTip = "开启后，登录收银机的时候，如果当前自然日大于营业日，且当前营业日没有任何营业数据（比如没有订单、营业额等）时，系统会自动完成当前营业日的日结，营业日切换至本自然日。";

    /** 代金券使用张数限制提示文案 */
    public static final String reserveCouponLimitTip = "如订单金额￥29，开启则会员代金券/团购代金券/抵用代金券最多允许使用2张￥10代金券，关闭则最多允许使用3张￥10代金券；仅支持POS、点餐助手、平板点餐、扫码点餐（牌号送餐和叫号取餐）先付模式，暂不支持扫码点餐（桌台点餐）先付模式、扫码点餐后付模式、自提、自营外卖";

    /** 可用活动优先展示提示 */
    public static final String promoOrderTip = "开启后，选择优惠时可用的活动在不可用的活动前面展示";

    /**
     * Help text for a fixed cart area that lists the dishes covered by promotions already in
     * effect.
     */
    public static final String cartPromoDishTip = "开启后，可在购物车固定区域查看已生效促销活动的优惠菜品";

    /**
     * Covers discount labels in the cart: order-wide discount, category discount, spend-and-save
     * and spend-and-get-percent-off. The buy-and-gift style promotions are listed separately in
     * cartPromoLabelTip, so the two texts split the kinds between them.
     */
    public static final String cartDiscountLabelTip = "开启后，购物车内参与整单折扣、分类折扣、满减/每满减、满折的菜品旁可展示优惠标签";

    /**
     * Covers promotion labels in the cart for the Nth-item deal, buy-get-free, add-on purchases
     * and spend-based gifts. A new promotion kind would belong in only one of this text and
     * cartDiscountLabelTip.
     */
    public static final String cartPromoLabelTip = "开启后，购物车内参与第N份优惠、买赠、买免、菜品加价购、满赠/每满赠、满额加价购/每满额加价购、满额优惠购/每满额优惠购的适用菜品旁可展示促销标签";

    /**
     * When the switch is on, a weighed dish takes its weight from the electronic scale
     * automatically, with no manual confirm step.
     */
    public static final String autoWeightEntryTip = "开启后，称重菜使用电子秤称重后自动录入重量，无需手动确认重量";

    /**
     * When the switch is on, lowering the count of an already-ordered promotional dish in the swap
     * dialog returns that dish directly.
     */
    public static final String discountDishReduceTip = "开启后，如下单优惠菜品，在换优惠菜弹窗中减少已下单菜品数量，可直接退菜";

    /**
     * Lets the dishes of an optional set meal be swapped after the order is placed;
     * confirmDisableComboChange and disableComboChangeTip below are the texts shown when it is
     * turned off.
     */
    public static final String optionalComboChangeTip = "开启后，可在下单后更换可选套餐的菜品";

    /**
     * States that, in small-card mode, multi-line dish names do not apply to set-meal sub-dish
     * cards in the ordering assistant.
     */
    public static final String smallCardMultiLineTip = "小卡片模式下，「点餐时菜品名称可展示多行」在点餐助手的套餐子菜卡片不生效";

    /**
     * Confirm question shown before the post-order set-meal swap feature is turned off.
     */
    public static final String confirmDisableComboChange = "确认关闭可选套餐下单后换菜功能吗？";

    /**
     * Consequence note paired with the confirm question above: once off, optional set-meal dishes
     * can no longer be swapped after ordering.
     */
    public static final String disableComboChangeTip = "关闭后，将不能在可选套餐下单后更换可选套餐的菜品";

    /**
     * Describes recording cash taken out of the drawer and subtracting it from the shift's reserve
     * cash plus cash income. For example, a reserve of 200 plus cash income of 500 with 300 taken
     * out gives 400.
     */
    public static final String cashDrawerWithdrawTip = "可记录从钱箱抽取的现金金额，并在交班的备用金和现金收入之和中扣减掉";

    /** 摄像头扫码提示文案 */
    public static final String cameraScanPayTip = "开启后，支持开启摄像头扫码支付、核验会员卡、核销团购券等功能（主要适用于在平板上安装POS的使用场景，注：扫会员码、团购券功能需升级到v5.40.10以上可使用）";

    /** 打烊自动进入休息提示 */
    public static final String platformTakeawayAutoPauseTip = "开启后，手动操作日结时，外卖平台会自动进入打烊或休息状态；开班后平台外卖营业开关自动打开";

    /** 日结前存在未交班的拦截提示文案 */
    public static final String dailyCloseUnshiftTip = "开启后，日结时如果有未交班订单不允许日结，另外，如果在未开班时产生外卖或扫码点餐自动接单，以及点餐助手或平板点餐结账时，展示提醒开班的消息。";

    /** 交班单设置-跨结算日打印方式 */
    public static final String shiftPrintOptionTip = "设置后，如果交班时存在跨结算日的业务数据，可以选择打印一张交班单，或者按结算日打印多张交班单，方便与营业报表核对账目";

    /** 交班时存在未结账或未接单订单的拦截提示文案 */
    public static final String shiftBlockTip = "开启后，交班时如果有未结账订单、未接单订单则不允许交班";

    /**
     * Int whose name repeats its value, 13.
     */
    public static final int code13 = 13;

    /**
     * String id with the c_eco_ prefix; the field name repeats the suffix, so a search by either
     * finds it.
     */
    public static final String ecoBqjsbgyr = "c_eco_bqjsbgyr";

    // ==================== 路由路径常量 ====================

    /** 语音配置路由 */
    public static final String voiceConfigsPath = "/setting/voiceconfigs";

    /** 快捷支付配置路由 */
    public static final String payQuickPath = "/setting/payquick";

    /** 按钮配置路由 */
    public static final String buttonConfigPath = "/setting/buttonconfig";

    /** POS初始化路由 */
    public static final String posInitPath = "/setting/pos-init";

    /** 文件对象key */
    public static final String filedObjectKey = "filedObjectKey";

    /** 现金(钱正好) */
    public static final String cashExactPayLabel = "现金(钱正好)";

    /** 现金支付 */
    public static final String cashPayLabel = "现金支付";

    /** 现金(钱正好)适用场景 */
    public static final String cashExactPayTip = "适用于顾客支付金额完全等于订单金额，不需要找零的情况";

    /** 现金支付适用场景 */
    public static final String cashChangePayTip = "适用于顾客支付的金额超过订单金额，需要找零的情况";

    /** 桌台设置 */
    public static final String tableSettings = "桌台设置";

    /** 桌台点餐设置 */
    public static final String tableOrderSettings = "桌台点餐设置";

    /** 直接点餐设置 */
    public static final String directOrderSettings = "直接点餐设置";

    /** 通用点餐设置 */
    public static final String generalOrderSettings = "通用点餐设置";

    /** 结账设置 */
    public static final String checkoutSettings = "结账设置";

    /** 订单设置 */
    public static final String orderSettings = "订单设置";

    /** 沽清设置 */
    public static final String cleanSettings = "沽清设置";

    /** 交接班/日结设置 */
    public static final String shiftDailyCloseSettings = "交接班/日结设置";

    /** 点菜宝设置 */
    public static final String dishTreasureSettings = "点菜宝设置";

    /** 效期设置 */
    public static final String expirySettings = "效期设置";

    /** 通用设置 */
    public static final String generalSettings = "通用设置";

    /** 订金设置 */
    public static final String depositSettings = "订金设置";

    /** 寄存设置 */
    public static final String storageSettings = "寄存设置";

    /** 快捷入口 */
    public static final String quickEntry = "快捷入口";

    /** 桌台 */
    public static final String table = "桌台";

    /** 桌台点餐 */
    public static final String tableOrder = "桌台点餐";

    /**
     * Continues the 17xx string codes after code1722, through code1725 two fields below.
     */
    public static final String code1723 = "1723";

    public static final String code1724 = "1724";

    public static final String code1725 = "1725";

    /**
     * Start of a block of c_eco_ prefixed string ids; each is matched as an exact, case-sensitive
     * string.
     */
    public static final String ecoEp38phd5 = "c_eco_ep38phd5";

    /**
     * The field name adds a word that does not appear in the value, so search by the literal when
     * tracing uses.
     */
    public static final String ecoFilled9xzeauf7 = "c_eco_9xzeauf7";

    /**
     * The value's suffix starts with a digit that the field name leaves out; the same holds for
     * ecoBrq8giq, ecoTn5cs4, ecoPudtdx2 and ecoZd50av below.
     */
    public static final String ecoCht7c4g = "c_eco_4cht7c4g";

    public static final String ecoBrq8giq = "c_eco_4brq8giq";

    public static final String ecoIgo63we1 = "c_eco_igo63we1";

    public static final String ecoT8ewg4mn = "c_eco_t8ewg4mn";

    public static final String ecoEu0cz97n = "c_eco_eu0cz97n";

    public static final String ecoM0cf7rob = "c_eco_m0cf7rob";

    public static final String ecoTn5cs4 = "c_eco_2t6n5cs4";

    /**
     * The three ng00200NN ids here and two lines down are not declared in numeric order: 40, 41,
     * then 39.
     */
    public static final String ecoNg0020040 = "c_eco_ng0020040";

    public static final String ecoRs4iovxe = "c_eco_rs4iovxe";

    public static final String ecoPudtdx2 = "c_eco_6pudtdx2";

    public static final String ecoNg0020041 = "c_eco_ng0020041";

    public static final String ecoNg0020039 = "c_eco_ng0020039";

    public static final String ecoH1cgouk5 = "c_eco_h1cgouk5";

    public static final String ecoBpoaelr1 = "c_eco_bpoaelr1";

    public static final String ecoB48ve7jf = "c_eco_b48ve7jf";

    public static final String ecoThpdlznj = "c_eco_thpdlznj";

    public static final String ecoCmtob4ou = "c_eco_cmtob4ou";

    public static final String ecoZd50av = "c_eco_35zd50av";

    public static final String ecoAk224roz = "c_eco_ak224roz";

    public static final String ecoQfsigmgu = "c_eco_qfsigmgu";

    /**
     * Last of the c_eco_ block; the keys that follow use plain camelCase values instead.
     */
    public static final String ecoFs2bxo5d = "c_eco_fs2bxo5d";

    /**
     * Int whose name repeats its value, 14.
     */
    public static final int code14 = 14;

    /**
     * Start of a run of config keys whose value is the field name without its Key suffix, for
     * example skuAttrKey is "skuAttr". Lookups with these strings are exact and case-sensitive.
     */
    public static final String skuAttrKey = "skuAttr";

    public static final String sideDishKey = "sideDish";

    public static final String modifyOrderKey = "modifyOrder";

    public static final String lockTableKey = "lockTable";

    public static final String printConsumeKey = "printConsume";

    public static final String serviceFeeKey = "serviceFee";

    public static final String deductionStaffKey = "deductionStaff";

    public static final String divideBagsKey = "divideBags";

    /**
     * From here to comboModifyKey, the keys concern set meals: generating, renaming, repricing,
     * temporary set meals and editing.
     */
    public static final String generateComboKey = "generateCombo";

    public static final String comboChangeNameKey = "comboChangeName";

    public static final String comboModifyPriceKey = "comboModifyPrice";

    public static final String tempComboKey = "tempCombo";

    /**
     * Last key of this run; the section titles that follow are shorter forms of the ...Settings
     * titles above, such as directOrder beside directOrderSettings.
     */
    public static final String comboModifyKey = "comboModify";

    // ==================== 配置分类名称常量 ====================

    /** 直接点餐 */
    public static final String directOrder = "直接点餐";

    /** 通用点餐 */
    public static final String generalOrder = "通用点餐";

    /** 结账 */
    public static final String checkout = "结账";

    /** 沽清 */
    public static final String clean = "沽清";

    /** 交接班/日结 */
    public static final String shiftDailyClose = "交接班/日结";

    /** 订单 */
    public static final String order = "订单";

    /** 效期 */
    public static final String expiry = "效期";

    /** 预订 */
    public static final String reservation = "预订";

    /** 点菜宝 */
    public static final String dishTreasure = "点菜宝";

    /** 订金 */
    public static final String deposit = "订金";

    /** 快捷入口 */
    public static final String quickEntryLabel = "快捷入口";

    /** 寄存 */
    public static final String storage = "寄存";

    // ==================== 快捷支付配置文案 ====================

    /** 自动结账开启提示语 */
    public static final String autoCheckoutPayTip = "开启后，使用以下结账方式足额支付后将自动结账：";

    /** 自动结账支付方式（带备注） */
    public static final String autoCheckoutMethodsWithNoteA = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n"
            + "● 顾客通过预结单/客单二维码扫码支付\n"
            + "● 顾客通过点菜宝二维码扫码支付\n\n"
            + "注：\n1.实付大于应付时，不会自动结账\n"
            + "2.暂不支持点餐助手/平板点餐";

    /** 自动结账支付方式替代文案 */
    public static final String autoCheckoutMethodsAlt = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n\n\n\n"
            + "注：\n1.实付大于应付时，不会自动结账\n2.暂不支持点餐助手/平板点餐\"";

    /** 自动结账关闭提示语 */
    public static final String manualCheckoutPayTip = "关闭后，使用以下结账方式足额支付后将手动结账：";

    /** 手动结账支付方式 */
    public static final String manualCheckoutMethods = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n"
            + "● 顾客通过预结单/客单二维码扫码支付\n"
            + "● 顾客通过点菜宝二维码扫码支付\n\n";

    /** 手动结账支付方式简短 */
    public static final String manualCheckoutMethodsShort = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n\n\n\n";

    /** 自动结账提示语 */
    public static final String autoCheckoutHint = "使用以下结账方式足额支付后将自动结账";

    /** 自动结账支付方式（带备注） */
    public static final String autoCheckoutMethodsWithNoteB = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n"
            + "● 顾客通过预结单/客单二维码扫码支付\n"
            + "● 顾客通过点菜宝二维码扫码支付\n\n"
            + "注：\n1.实付大于应付时，不会自动结账\n"
            + "2.暂不支持点餐助手/平板点餐";

    /** 自动结账支付方式简短（带备注） */
    public static final String autoCheckoutMethodsShortNote = "● 顾客通过小白盒/扫码枪/副屏扫码支付\n\n"
            + "注：\n1.实付大于应付时，不会自动结账\n"
            + "2.暂不支持点餐助手/平板点餐";

    /** 仅二维码扫码支付方式 - 备注文案 */
    public static final String autoCheckoutMethodsNoCardNote = "● 顾客通过预结单/客单二维码扫码支付\n"
            + "● 顾客通过点菜宝二维码扫码支付\n\n"
            + "注：\n"
            + "1.实付大于应付时，不会自动结账\n"
            + "2.暂不支持点餐助手/平板点餐";

    /** 快捷键设置路由 */
    public static final String hotkeyPath = "/setting/hotkey";

    /** 键盘设置路由 */
    public static final String keyboardPath = "/setting/keyboard";

    /** 叫号取餐设置路由 */
    public static final String callForMealPath = "/setting/callformeal";

    /**
     * Config key with the value "couponCheck", following the same name-minus-Key pattern as the
     * keys above.
     */
    public static final String couponCheckKey = "couponCheck";

    /**
     * Start of the ints 15 to 20, each named after its own value; code4 follows them out of order.
     */
    public static final int code15 = 15;

    public static final int code16 = 16;

    public static final int code17 = 17;

    public static final int code18 = 18;

    public static final int code19 = 19;

    public static final int code20 = 20;

    /**
     * Int 4, declared after code20; code1 to code3 come further down.
     */
    public static final int code4 = 4;

    /**
     * Config key with the value "vipCharge", again the field name without Key.
     */
    public static final String vipChargeKey = "vipCharge";

    /**
     * Config key with the value "dinnerWithCheckout"; it shares the Key-suffix pattern of
     * vipChargeKey above.
     */
    public static final String dinnerWithCheckoutKey = "dinnerWithCheckout";

    /** 当前从pos的存储key */
    public static final String currentSlavePosKey = "currentSlavePos";

    /**
     * Ints 1, 2 and 3, each named after its value like the other codeN fields.
     */
    public static final int code1 = 1;

    public static final int code2 = 2;

    public static final int code3 = 3;

    /** 权限相关文案 */
    public static final String noPermissionText = "您的权限不足";

    /** 点击配置权限文案 */
    public static final String contactAdminPermissionTip = "请联系管理员到【美团管家后台-运营中心-系统设置-角色管理】页点击员工所属角色的【编辑】，再到【功能权限-收银POS-设备管理-收银设备】中勾选“副收银功能设置”权限项";

    /** 我知道了按钮文案 */
    public static final String iKnowAlt = "我知道了";

    /**
     * Int holding 100; the name gives no unit or use, so any change of value should be checked
     * against the code that reads it.
     */
    public static final int limit100 = 100;

    /** 免密登录设置是否展示的存储key */
    public static final String autoLoginSettingShowKey = "is_auto_login_setting_show";

    /** 编辑权限提示文案 */
    public static final String noEditPermissionTip = "您没有修改此配置的权限，只能查看";

    /** 非法字符和标点符号正则表达式 */
    public static final String invalidCharsPattern = "[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-"
            + "\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]";

    /** 是否开启把相邻加购同种菜合并再展示 */
    public static final String adjacentMergeTip = "相邻加购的相同菜品在购物车是否合并展示";

    /** 开关打开文案 */
    public static final String orderPageCountTip = "开关打开，加菜页的菜品卡片/菜品分类不展示[已下单菜品]的数量";
}
