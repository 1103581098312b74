package com.sankuai.ng.business.shoppingcart;

public final class R {

    private R() {}

    public static final class string {

        public static final String SHOPPINGCART_BATCH_PRESENT_TITLE = "批量赠菜（%d份）";
        public static final String SHOPPINGCART_BATCH_RETREAT_TITLE = "批量退菜（%d份）";
        public static final String SHOPPINGCART_BATCH_SINGLE_COMMENT = "批量单品备注（%d份）";
        public static final String SHOPPINGCART_BATCH_DELETE_CONTAINS_MANDATORY = "删除包含必点菜，是否要删除";
        public static final String SHOPPINGCART_CANCEL = "取消";
        public static final String SHOPPINGCART_CONFIRM_DELETE = "确认删除";
        public static final String SHOPPINGCART_DELA_COUNT = "菜品增量销售份数为%d";
        public static final String SHOPPINGCART_STRIKE_GOODS = "划菜";
        public static final String SHOPPINGCART_CHANGE_GOODS_COUNT_FAILED = "菜品数量修改失败";
        public static final String SHOPPINGCART_QUANTITY_LIMIT_EXCEEDED = "超出可选数量上限";
        public static final String SHOPPINGCART_ORDERED_UNSUPPORT_INPUT_CUTOMER_COUNT = "下单后无法修改人数";
        public static final String SHOPPINGCART_ORDERED_UNSUPPORT_INPUT_MEAL_CART_NO = "下单后无法修改餐牌号";
        public static final String SHOPPINGCART_ANTICHECK_ORDER_UNSUPPORT_INPUT_CUTOMER_COUNT = "反结账订单不能输入人数";
        public static final String SHOPPINGCART_ANTICHECK_ORDER_UNSUPPORT_INPUT_MEAL_CART_NO = "反结账订单不能输入餐牌号";
        public static final String SHOPPINGCART_ANTICHECK_ORDER_UNSUPPORT_UPDATE_CUTOMER_COUNT = "反结账订单不能修改人数";
        public static final String SHOPPINGCART_ANTICHECK_ORDER_UNSUPPORT_UPDATE_MEAL_CART_NO = "反结账订单不能修改餐牌号";
        public static final String SHOPPINGCART_SINGLE_COMMENT = "单品备注";
        public static final String SHOPPINGCART_UNDERSTOCK_NOTICE = "菜品数量不足，请到沽清中修改数量";
        public static final String SHOPPINGCART_MIN_COUNT = "菜品起售份数为%d";
        public static final String SHOPPINGCART_COUNT_LIMIT_MESSAGE = "当前订单菜品数量过多，以免影响正常使用，请下单结账后使用新的订单进行点餐";
        public static final String SHOPPINGCART_GOODS_TOO_MANNEY_WITHOUT_CAMPAIGN = "商品数量过多，本次不自动应用促销，请手动选择促销";
        public static final String SHOPPINGCART_STOP_SALE_TODAY_NOTICE = "请到沽清中更改菜品售卖方式";
        public static final String SHOPPINGCART_STRIKE_GOODS_CHECK_ALL = "请确认%s是否全部已上菜？";
        public static final String SHOPPINGCART_STRIKE_GOODS_CHECK = "请确认%s是否已上菜？";
        public static final String SHOPPINGCART_STRIKE_GOODS_COMBO = "请确认%1$s中%2$d个菜品是否全部已上菜？";
        public static final String SHOPPINGCART_CANCEL_STRIKE_GOOD = "请确认%s是否取消上菜状态？";
        public static final String SHOPPINGCART_PLUS_TIPS = "可以点击修改数量";
        public static final String SHOPPINGCART_DELETE_MANDATORY = "此菜品为必点菜，是否删除";
        public static final String SHOPPINGCART_SYNC_ORDER = "当前订单正在其他设备上操作，请刷新并查看最新订单信息";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_UNION_TABLE = "当前订单已在其他设备操作联台";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_CHECKOUT = "当前订单已在其他设备结账";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_MERGE_ORDER = "当前订单已在其他设备并台到其他桌台";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_CANCEL_ORDER = "当前订单已在其他设备撤单";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_CHARGE_BACK = "当前订单已在其他设备退单";
        public static final String SHOPPINGCART_SYNC_ORDER_AFTER_PAY_CHANGED = "当前订单正在其他设备上操作结账，请确认后操作";
        public static final String SHOPPINGCART_SYNC_ORDER_FAILED = "刷新订单出错，请重试";
        public static final String SHOPPINGCART_ORDER_SYNC_FAIL = "订单同步失败，请稍后重试";
        public static final String SHOPPINGCART_ESCALE_CONNECTED = "电子秤已连接";
        public static final String SHOPPINGCART_ESCALE_DISCONNECTED = "电子秤已断开";
        public static final String SHOPPINGCART_STOCK_ATLEAT_COUNT_CAN_MODIFY = "至少设置%s份才能修改";
        public static final String SHOPPINGCART_BANQUET_NO_MODIFY_HELP_TEXT = "宴会菜品价格合计与餐标不符，且该宴会套餐不允许收银端修改，请在管家端将宴会套餐修改为允许收银端修改或调整宴会套餐内的菜品";
        public static final String SHOPPINGCART_MEMBER_BENIFET_PAY_WARNING = "至少使用一笔会员储值或会员积分才能使用会员权益";
        public static final String SHOPPINGCART_RESERVATION_MULTI_TABLE_WEIGHT_NOT_SUPPORTED = "预订多个桌台，暂不能选择称重菜";
        public static final String SHOPPINGCART_UNION_WEIGHT_NOT_SUPPORTED = "联台暂不能选择称重菜";
        public static final String SHOPPINGCART_BANQUET_WEIGHT_NOT_SUPPORTED = "宴会暂不能选择称重菜";
        public static final String SHOPPINGCART_CONFIG_STAFF_TIPS = "还没有设置员工，请到管家PC端-运营中心-员工管理中进行设置";
        public static final String SHOPPINGCART_STATISTIC_CUSTOMER_GUIDE = "快餐就餐人数默认按1人计算，如需按“菜品销量”计算请到[设置]-[经营设置]中修改";
        public static final String SHOPPINGCART_TRANSFER_TABLE_ERROR = "当前桌台已经被删除，无法进行该操作";
        public static final String SHOPPINGCART_VIP_LOGIN_WARNING = "请在右侧选择菜品后登录会员";
        public static final String SHOPPINGCART_QUICK_PAY_HAS_PAYED = "订单已发生支付，请在结账页处理";
        public static final String SHOPPINGCART_QUICK_PAY_ZERO = "订单无需支付，请在结账页结账";

        // region scalecart
        public static final String SHOPPINGCART_PRINT_WARNING = "打印准备中，请稍后";
        public static final String SHOPPINGCART_RETRY = "重试";
        public static final String SHOPPINGCART_WARNING_WEIGHT_HINT = "确认数量后会直接通知到后厨";
        // endregion

        // region dish
        public static final String SHOPPINGCART_ERROR_PLEASE_PRINTER = "请选择出品档口";
        public static final String SHOPPINGCART_ERROR_TEMP_INFO_INCOMPLETE = "请完整填写临时菜信息";
        public static final String SHOPPINGCART_ERROR_TEMP_INFO_INCOMPLETE_COMBO = "请完整填写临时套餐信息";
        public static final String SHOPPINGCART_ERROR_TEMP_PRICE_EMPTY = "请填写正确的临时菜价格";
        public static final String SHOPPINGCART_ERROR_TEMP_PRICE_EMPTY_COMBO = "请填写正确的临时套餐价格";
        public static final String SHOPPINGCART_ERROR_TEMP_COUNT_EMPTY = "请填写正确的临时菜数量";
        public static final String SHOPPINGCART_ERROR_TEMP_SAME_NAME = "当前菜品名称已存在，请修改";
        public static final String SHOPPINGCART_ERROR_TEMP_KITCHEN_PRINTER_EMPTY = "请设置后厨(标签)出品档口";
        public static final String SHOPPINGCART_ERROR_GET_KITCHEN_PRINTER_FAILED = "获取后厨(标签)出品档口失败";
        public static final String SHOPPINGCART_ADD_TEMP_GOODS = "添加临时菜";
        public static final String SHOPPINGCART_ADD_TEMP_COMBO = "添加临时套餐";
        public static final String SHOPPINGCART_EDIT_TEMP_GOODS = "修改临时菜";
        public static final String SHOPPINGCART_EDIT_TEMP_COMBO = "修改临时套餐";
        public static final String SHOPPINGCART_TMEP_COMBO_NAME = "临时套餐";
        public static final String SHOPPINGCART_TEMP_JOIN_TO_CART = "加入购物车";
        public static final String SHOPPINGCART_TEMP_MOFIFY_TEMP_GOODS = "确认";
        // endregion

        // region campaign
        public static final String SHOPPINGCART_CAMPAIGN_CHOOSE = "选择优惠";
        public static final String SHOPPINGCART_CAMPAIGN_UNPACK = "取消打包后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DELETE_GOODS = "删菜后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_PRESENT = "赠菜后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_RETREAT = "退菜后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_TRANSFER = "转菜后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_CHANGE = "换菜后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_FORMAT = "%s后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_WARNING = "优惠失效提醒";
        public static final String SHOPPINGCART_CAMPAIGN_STOP_DETAIL = "结束活动详情：";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_PRICE_MODIFY = "改价后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_FREE_ORDER = "免单后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_BEFORE_ORDER = "以下活动已结束，请注意优惠菜品变化";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_EXCHANGE = "退菜后将导致活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_DISABLED_BEFORE_ORDER2 = "以下活动已结束";
        public static final String SHOPPINGCART_CAMPAIGN_NOT_REMIND = "本单不再提醒上述活动";
        public static final String SHOPPINGCART_CAMPAIGN_CONFLICT_WARNING = "优惠冲突提示";
        public static final String SHOPPINGCART_CAMPAIGN_CONFLICT_CLICK_WARNING = "与已选择的优惠活动互斥，不可叠加使用";
        public static final String SHOPPINGCART_CAMPAIGN_CUSTOM_ORDER = "打折后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_CUSTOM_DISCOUNT = "打折后将导致以下活动变化，是否继续？";
        public static final String SHOPPINGCART_CAMPAIGN_GOODS_EMPTY = "没有可选的优惠菜品，优惠菜品可能被删除、停售或在非可售卖时段。请不要将优惠菜品设置为称重菜、时价菜、仅套餐可售菜品。";
        public static final String SHOPPINGCART_CAMPAIGN_GOODS_EMPTY_EXCLUDE_WEIGHT = "没有可选的优惠菜品，优惠菜品可能被删除、停售或在非可售卖时段。请不要将优惠菜品设置为时价菜、仅套餐可售菜品。";
        // endregion

        // region batch
        public static final String SHOPPINGCART_CANNOT_SAVE_SNACK_ORDER_BECAUSE_PAYED = "当前订单存在在线支付，不能进行存单操作";
        public static final String SHOPPINGCART_CANNOT_SAVE_SNACK_ORDER_BECAUSE_LOGGED = "当前订单会员已登录，不能进行存单操作";
        public static final String SHOPPINGCART_CANNOT_SAVE_SNACK_ORDER_BECAUSE_LOGGED_AND_PAYED = "当前订单会员已登录并且存在在线支付，不能进行存单操作";
        public static final String SHOPPINGCART_DELETE_SNACK_ORDER_WITH_VIP_LOGIN = "此订单会员已登录，请确认此单并退出会员后再操作";
        public static final String SHOPPINGCART_SAVE_ORDER_REFUSED = "当前订单不是本收银机产生的快餐订单，暂不能存单";
        public static final String SHOPPINGCART_CONFIRM_CANCEL_SNACK_ORDER = "当前订单存在支付记录，是否撤单并删除？";
        public static final String SHOPPINGCART_DELETE_HOLDER_SUCCESS = "删除存单成功";
        // endregion

        public static final String SHOPPINGCART_WARNING_WEIGHT_NOT_PRINT = "已下单的称重菜，点击“确认”后重量修改才生效";
        public static final String SHOPPINGCART_PLEASE_CHECK_OUT_ORDER_OPERATE = "请将当前订单结账后操作[取单]";
        public static final String SHOPPINGCART_PLEASE_HANDLE_CURRENT_ORDER = "请先处理完成当前购物车订单再进行取单操作";
        public static final String SHOPPINGCART_PLEASE_QUIT_MEMBER_OPERATE_OPERATE = "请退出会员后操作[取单]";
        public static final String SHOPPINGCART_PLEASE_CANCEL_COUPON_OR_PART_PAY_OPERATE = "请撤销优惠券/部分支付后操作[取单]";

        // region dialog
        // region dialog button text
        public static final String SHOPPINGCART_BTN_DINNER_PLACE_BILL = "下单并结账";
        public static final String SHOPPINGCART_BTN_DINNER_BILL = "去结账";
        public static final String SHOPPINGCART_BTN_DINNER_PRINT = "打印预结单";
        public static final String SHOPPINGCART_BTN_DINNER_ADD_GOODS = "加菜";
        public static final String SHOPPINGCART_BTN_DINNER_PLACE = "下单";
        public static final String SHOPPINGCART_BTN_SNACK_GO_CHECKOUT = "去结账";
        public static final String SHOPPINGCART_BTN_SNACK_MORE = "更多支付";
        public static final String SHOPPINGCART_BTN_SNACK_ADD_GOODS = "加菜";
        // endregion
        // region retreat
        public static final String SHOPPINGCART_RETREAT_COUNT_TITLE = "已点 %d %s";
        public static final String SHOPPINGCART_PRESENT_REASON_TITLE = "赠菜原因";
        public static final String SHOPPINGCART_RETREAT_REASON_TITLE = "退菜原因";
        public static final String SHOPPINGCART_RETREAT_COUNT_WARNING = "请选择退菜数量";
        public static final String SHOPPINGCART_RETREAT_WEIGHT_WARNING = "请选择退菜重量";
        public static final String SHOPPINGCART_RETREAT_SUB_BREAKAGE_COUNT_OVER_WARNING = "套餐子菜报损数量超过可退数量,请修改后重试";
        public static final String SHOPPINGCART_RETREAT_BREAKAGE_COUNT_OVER_WARNING = "报损数量不能超过退菜数量,请修改后重试";
        public static final String SHOPPINGCART_RETREAT_SUB_COUNT_WARNING = "只能退主菜的整数倍";
        public static final String SHOPPINGCART_RETREAT_SUB_BREAKAGE_COUNT_WARNING = "请选择子菜报损信息";
        public static final String SHOPPINGCART_RETREAT_COMBO_SUB_COUNT_WARNING = "套餐子菜数据不可为空,请修改后重试";
        public static final String SHOPPINGCART_RETREAT_COMBO_COUNT_WARNING = "退套餐数量需要大于零,请修改后重试";
        public static final String SHOPPINGCART_RETREAT_COMBO_BREKAGE_TITLE = "选择报损菜品";
        // endregion
        // region reason
        public static final String SHOPPINGCART_SELECT_PRESENT_REASON_WARNING = "请填写赠菜原因";
        public static final String SHOPPINGCART_WARNING_SELECT_PRESENT_COUNT = "请选择赠菜数量";
        public static final String SHOPPINGCART_SELECT_RETREAT_REASON_WARNING = "请填写退菜原因";
        // endregion
        public static final String SHOPPINGCART_UNION_DIALOG_ITEM_TITLE = "桌台 %1$s %2$s%3$s";
        public static final String SHOPPINGCART_UNION_DIALOG_TITLE = "联台%1$s-%2$s";
        public static final String SHOPPINGCART_UNION_DIALOG_NONE_SELECT_WARNING = "请选择%1$s%2$s";
        public static final String SHOPPINGCART_UNION_DIALOG_TABLE_COUNT = "当前%1$s桌台：共 %2$d 桌";
        public static final String SHOPPINGCART_UNION_DIALOG_TOTAL_GOODS_COUNT = "%1$s%2$s：%3$s %4$s";
        public static final String SHOPPINGCART_UNION_DIALOG_EDIT_ENTRY_TEXT = "修改%1$s%2$s";
        public static final String SHOPPINGCART_CHANGE_GOODS_WEIGHT_FAILED = "录入的数量超过了菜品剩余数量，请修改";
        // endregion

        // region member
        public static final String SHOPPINGCART_MEMBER_THIRD_DISCOUNT_CANNOT_CHANGE = "订单已使用三方会员或三方支付，请撤销后再操作";
        // endregion

        // region 桌台和添加重量提示
        /**
         * 餐牌号 xxxxxx
         */
        public static final String SHOPPINGCART_MEAL_CARD_NO_FORMATTER = "餐牌号 %s";

        /**
         * 人数:1人
         */
        public static final String SHOPPINGCART_TABLE_SUBTITLE_CUSTOMER_COUNT = "人数:%d人";

        /**
         * /备注
         */
        public static final String SHOPPINGCART_TABLE_TITLE_COMMENT = "/%s";

        /**
         * 桌台 xxxx
         */
        public static final String SHOPPINGCART_TABLE_TITLE_PREFIX = "桌台 %s";

        public static final String SHOPPINGCART_MIN_WEIGHT_WARNING = "不能小于起售重量%s";

        public static final String SHOPPINGCART_TITLE_PICK_GOODS = "点餐";

        public static final String SHOPPINTCART_RETREAT_MSG = "添加%s，需将已下单的%s进行退菜";

        /**
         * 正调整单
         */
        public static final String SHOPPINGCART_TITLE_POSITIVE_ADJUST = "录入正调整单";

        /**
         * 负调整单
         */
        public static final String SHOPPINGCART_TITLE_NEGATIVE_ADJUST = "录入负调整单";

        public static final String SHOPPINGCART_TITLE_PRE_COUNT = "数量-%s";

        public static final String SHOPPINGCART_TITLE_PRE_COUNT_MPDIFY = "修改数量-%s";

        public static final String SHOPPINGCART_TITLE_PRE_WEIGHT_MODIFY = "修改重量-%s";

        public static final String SHOPPINGCART_TITLE_PRE_WEIGHT = "重量-%s";

        public static final String SHOPPINGCART_CANCEL_TABLE_WHILE_MEMBER_LOGGINNED = "会员已登录，请退出会员登录后操作撤台";

        public static final String SHOPPINGCART_CANCEL_ORDER_WHILE_MEMBER_LOGINNED = "会员已登录，请退出会员登录后操作撤单";
        // endregion

        // region warning
        public static final String SHOPPINTCART_CONFORM_RETREAT = "去退菜";

        public static final String SHOPPINTCART_GOODS_TRANSFER_PRICE_CHANGE = "转菜后将导致以下菜品变化，是否继续？";

        /**
         * 请将菜品放在秤上
         */
        public static final String SHOPPINGCART_WARNING_WEIGHT_PRICE_IGNORE_PRICE = "请将菜品放在秤上";

        /**
         * 请输入重量
         */
        public static final String SHOPPINGCART_WARNING_INPUT_WEIGHT_IGNORE_PRICE = "请输入重量";

        /**
         * 授权已过期，请重新授权
         */
        public static final String SHOPPINTCART_PERMISSION_IS_EXPIRED_NOTICE = "授权已过期，请重新授权";

        public static final String SHOPPINTCART_MODIFY_TABLE_CUSTOMER_COUNT = "桌台人数已调整。必点菜品数量不随人数自动变更，请检查是否要增加或减少菜品";
        public static final String SHOPPINTCART_MODIFY_TABLE_CUSTOMER_COUNT_DISHES_NOT_CHANGE = "桌台人数已调整。必点菜品数量不随人数自动变更，请检查菜品数量";
        public static final String SHOPPINTCART_MODIFY_TABLE_CUSTOMER_COUNT_DISHES_NOT_CHANGE_TITLE = "必点菜品数量未随人数变化";
        public static final String SHOPPINTCART_MODIFY_TABLE_CUSTOMER_COUNT_DISHES_INCREASE = "桌台人数已调整。部分必点菜品数量已随人数自动增加，请检查菜品数量";
        public static final String SHOPPINTCART_MODIFY_TABLE_CUSTOMER_COUNT_DISHES_INCREASE_TITLE = "部分必点菜品数量已自动增加";
        public static final String SHOPPINTCART_CANCEL = "取消";
        public static final String SHOPPINTCART_NOTICE = "提示";
        public static final String SHOPPINTCART_CAMPAIGN_CHANNEL_WARNING = "确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用";
        // endregion

        // region 套餐菜
        public static final String SHOPPINGCART_COMBO_SAVE = "保存";
        public static final String SHOPPINGCART_ADD_COMBO = "加入点菜列表";
        // endregion

        // region 购物车触发活动
        public static final String SHOPPINTCART_CAMPAIGN_PICK_TITLE = "选择优惠活动";
        public static final String SHOPPINTCART_CAMPAIGN_AUTO_PICK_TITLE = "本次操作触发了多个活动，请选择";
        public static final String SHOPPINTCART_CAMPAIGN_CONFIRM_CANCEL = "确认撤销";
        public static final String SHOPPINTCART_CAMPAIGN_QUIT_CANCEL = "不撤销";
        // endregion

        public static final String SHOPPINGCART_TIME_SERVICEFEE_STOPED = "计时服务费已停止自动计算，如需调整金额可在账单明细编辑";
        public static final String SHOPPINTCART_WEIGHT_PRINT_CLOSE = "已关闭改重打印制作单，每次改重都不会打印制作单";
        public static final String SHOPPINTCART_WEIGHT_PRINT_OPEN = "已开启修改重量打印制作单，每次修改重量都会打印制作单";

        // region 优惠
        public static final String SHOPPINGCART_MODIFY_CAMPAIGN = "修改优惠";
        // endregion

        // region 分组菜
        public static final String SHOPPINGCART_GROUP_NAME_SELECT = "可选分组";
        public static final String SHOPPINGCART_GROUP_NAME_FIX = "固定分组";
        public static final String SHOPPINGCART_COMBO_WARNING_GOODS_FULL = "当前菜品已达到最大可选份数，请选择其他菜品";
        public static final String SHOPPINGCART_COMBO_WARNING_GROUP_SINGLE = "当前分组菜品不能重复选";
        // endregion

        // region 更多订单相关
        public static final String SHOPPINGCART_CANCEL_ORDER_TIPS = "您的订单已支付，请将全部支付方式撤销后，再进行撤单操作";
        // endregion

        public static final String SHOPPINGCART_STOP_SALE_TODAY_NOTICE_WITH_NAME = "%s已停售，请到沽清中更改售卖方式";

        /**
         * 最多可以点%d份
         */
        public static final String SHOPPINGCART_GOODS_COUNT_OVER_WARNING = "最多可以点%d份";

        public static final String SHOPPINGCART_WARNING_INPUT_WEIGHT_BANQUET_RESERVATION = "支持下单后修改称重菜重量，修改后餐标金额不变";

        public static final String SHOPPINGCART_BANQUET_HELP_TEXT = "宴会菜品价格合计需等于餐标金额";

        public static final String SHOPPINGCART_TEMP_COMBO_HELP_TEXT = "差额：子菜总计价格-套餐头价格\n差额比例：差额/套餐头价格";

        public static final String SHOPPINGCART_CANCEL_STRIKE_GOODS = "取消划菜";

        public static final String SHOPPINGCART_EMPTY_MEAL_CARD_NO_AND_CUSTOMER_NO = "选择餐牌号和人数";

        public static final String SHOPPINGCART_EMPTY_CUSTOMER_NO = "录入人数";

        public static final String SHOPPINGCART_EMPTY_MEAL_CARD_NO = "输入餐牌号";

        public static final String SHOPPINGCART_TEMP_HINT_SELECT = "请选择";

        public static final String SHOPPINGCART_EDIT_GOODS_FORBID = "请取消%1$s后%2$s";

        public static final String SHOPPINTCART_DELETE_STOCK_NOTICI_WHEN_CONTAINS_TEMP_COMBO = "订单中有临时套餐，需前往套餐修改中手动删除";

        public static final String SHOPPINGCART_COMBO_GROUP_FULL = "当前分组已选满，请取消已选菜品再加菜";

        public static final String SHOPPINGCART_COMBO_EDIT_SUCCESS = "菜品选择完成，请点击“保存”按钮";

        public static final String SHOPPINGCART_COMBO_ADD_SUCCESS = "菜品选择完成，请点击“加入点菜列表”按钮";

        public static final String SHOPPINTCART_WEIGHT_NOT_SUPPORT_IN_UNION = "联台暂不能修改称重菜";

        public static final String SHOPPINGCART_SKIP = "跳过";
        public static final String SHOPPINGCART_GOON = "继续";
        public static final String SHOPPINGCART_CONFIRM = "确认";
        public static final String SHOPPINGCART_I_KNOW = "我知道了";
    }
}
