/*
 * Groups permission codes into nested enums, one per feature area, where each constant pairs an
 * integer id with a Chinese label and exposes them through getId() and getDescription(). Each
 * constructor copies its two arguments into private fields and each getter returns one unchanged,
 * so all the meaning sits in the constant lists. Checks should compare ids, not names or labels:
 * some ids appear under more than one constant, inside one enum or across enums, and many labels
 * repeat with different ids. Declaration order does not follow id order, so values() and ordinal()
 * say nothing about ids.
 */
package com.sankuai.ng.permission;

public final class Permissions {
    /**
     * Private and empty, so no code outside can create a Permissions object; the enums are reached
     * as Permissions.Table.OPEN_TABLE and so on.
     */
    private Permissions() {}

    /**
     * Business is the only enum here typed as PermissionCodeEntry; every other enum implements
     * PermissionCode. Its ids 1, 2 and 3 are far below every other id in this class, and the
     * labels of those three entries and of SERVICE_FEE_DISCOUNT_TOP_LIMIT mark an upper limit
     * rather than a plain action.
     */
    public enum Business implements PermissionCodeEntry {
        //菜品打折(上限)
        DISH_DISCOUNT_TOP_LIMIT(1, "菜品打折(上限)"),

        //点餐抹零(上限)
        MO_LING_TOP_LIMIT(2, "点餐抹零(上限)"),

        //订单自定义折扣(上限)
        ORDER_DISCOUNT_TOP_LIMIT(3, "订单自定义折扣(上限)"),

        FREE_ORDER(616, "免单"),

        /**
         * Id 606 is also Menu.LARGESS, so both constants match the same permission when compared
         * by getId().
         */
        PRESENT_GOODS(606, "赠菜"),
        //服务费打折(上限)
        SERVICE_FEE_DISCOUNT_TOP_LIMIT(2633, "服务费打折(上限)"),

        /**
         * Same id, 2745, as Orders.CHARGE_BACK; only the label differs, by its per-dish
         * original-price limit note, so getDescription() is the one value that tells them apart.
         */
        CHARGE_BACK(2745, "一键退单(单一菜品菜原价上限)"),

        /**
         * Id 4810 matches Orders.CHARGE_PART_BACK, with the same kind of limit suffix on the
         * label.
         */
        CHARGE_PART_BACK(4810, "部分退(单一菜品菜原价上限)"),

        /**
         * The three cancel entries copy the ids of Accept.WM_PLATFORM_ORDER_CANCEL (1780),
         * WM_SELF_RUN_ORDER_CANCEL (1785) and WM_SELF_PICK_ORDER_CANCEL (2770) and share one
         * label, so only the name or id shows the order channel.
         */
        WM_PLATFORM_ORDER_CANCEL(1780, "取消订单/退款"),

        WM_SELF_RUN_ORDER_CANCEL(1785, "取消订单/退款"),

        /**
         * The semicolon ending the constant list is required before the constructor; without it
         * Java would try to read the members below as constants.
         */
        WM_SELF_PICK_ORDER_CANCEL(2770, "取消订单/退款");



        /**
         * Runs once per constant while the enum class initialises, in declaration order; it copies
         * the arguments without checks, so a null or empty label would be stored as given.
         */
        private Business(int id, String description) {
            this.id = id;
            this.description = description;
        }
        /**
         * Private and written only by the constructor, so each constant keeps the id from its
         * declaration.
         */
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            // Returns the label exactly as stored, so it serves display and is not a unique key:
            // the three cancel entries return identical text.
            return this.description;
        }
    }

    /**
     * CLOSE_TABLE (deprecated) and JOIN_TABLE both hold 598 with the same label, so mapping an id
     * back to a constant here cannot tell them apart, and a scan of values() reaches CLOSE_TABLE
     * first. CLEAN_TABLE and CHANGE_WAITER are deprecated but still declared, keeping 601 and 602
     * reachable.
     */
    public enum Table implements PermissionCode{
        //开台
        OPEN_TABLE(597, "开台"),

        //联台
        @Deprecated
        CLOSE_TABLE(598, "联台"),

        //联台
        JOIN_TABLE(598, "联台"),

        //转台
        TRANSFER_TABLE(599, "转台"),

        //并台
        MERGE_TABLE(600, "并台"),

        //清台
        @Deprecated
        CLEAN_TABLE(601, "清台"),

        //修改服务员
        @Deprecated
        CHANGE_WAITER(602, "修改服务员"),


        //解锁桌台
        UNLOCK_TABLE(2365, "解锁桌台"),

        //外卖手动录单
        WAIMAI_MANUAL_RECORD(5040, "外卖手动录单");


        private Table(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Ordering actions. LARGESS (606) is the same id as Business.PRESENT_GOODS; TURN_FOOD,
     * WAIT_AND_ROUSE and CANCEL_BOX are deprecated. CANCEL_TABLE (659) sits between 604 and 605 in
     * the list.
     */
    public enum Menu implements PermissionCode{
        //点菜
        NEW_ORDER(603, "点菜"),

        //下单
        PLACE_ORDER(604, "下单"),

        //撤台
        CANCEL_TABLE(659, "撤台"),

        //撤单
        RETREAT_ORDER(605, "撤单"),

        //赠菜/取消
        LARGESS(606, "赠菜/取消"),

        //修改服务费
        CHANGE_FEE(963, "修改服务费"),

        //退菜
        CANCEL_ORDER(609, "退菜"),

        //催菜
        @Deprecated
        TURN_FOOD(610, "催菜"),

        //转菜
        CHANGE_GOODS(611, "转菜"),

        //等叫 / 叫起
        @Deprecated
        WAIT_AND_ROUSE(612, "等叫/叫起"),

        //划菜
        CANCEL_FOOD(613, "划菜"),

        //打印预结单
        PRINT_STATEMENT(614, "打印预结单"),

        //修改菜品重量
        CHANGE_GOODS_WEIGHT(850, "修改菜品重量"),

        // 修改数量
        CHANGE_GOODS_AMOUNT(6679, "修改数量（确认数量后再下单制作）"),

        //撤销打包
        @Deprecated
        CANCEL_BOX(970, "撤销打包"),
        //设置提成人
        SET_COMMISSION(1090, "设置提成人"),

        //打印消费单
        PRINT_CONSUME(2280, "打印消费单"),

        //存单/取单
        SAVE_AND_FETCH_ORDER(2634, "存单/取单"),

        //调整单
        ADJUST_ORDER(2809, "调整单"),

        //退菜打印单
        RETREAT_GOODS_WITHOUT_PRINT(4818, "退菜打印单"),

        //修改价格
        TIME_GOODS_MODIFY_PRICE(4819, "修改价格"),
        //单品备注
        GOODS_COMMENT(5115, "单品备注"),
        //整单备注
        ORDER_COMMENT(5116, "整单备注"),

        //套餐换菜
        EXCHANGE_COMBO_GOODS(5394, "套餐换菜"),


        //生成套餐-套餐改价
        TEMP_COMBO_MODIFY_PRICE(7361, "生成套餐-套餐改价"),

        //生成套餐-套餐改名
        TEMP_COMBO_MODIFY_NAME(7362, "生成套餐-套餐改名"),

        //分袋-套餐改价
        TEMP_COMBO_MODIFY_PRICE_SNACK(7363, "分袋-套餐改价"),

        //分袋-套餐改名
        TEMP_COMBO_MODIFY_NAME_SNACK(7364, "分袋-套餐改名"),


        /**
         * Declared after the temporary-combo ids 7361 to 7364 though its own id, 6140, is lower,
         * so values() returns it last.
         */
        EXCHANGE_COMBO_OUTER_GOODS(6140, "换套餐外菜品"),
        /**
         * A lone semicolon after a trailing comma, which Java accepts; new Menu constants go above
         * it.
         */
        ;


        private Menu(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * FREE_ORDER is deprecated here while Business.FREE_ORDER keeps 616. LOCK_TABLE (1751) and
     * MANAGE_LOCK_TABLE (1752) belong to Pay, not Table. The constant PAY shares its enum's name,
     * legal in Java, and is written Pay.PAY.
     */
    public enum Pay implements PermissionCode{
        //免单
        @Deprecated
        FREE_ORDER(616, "免单"),

        //结账
        PAY(618, "结账"),

        //挂账
        BUY_ON_CREDIT(837, "挂账"),

        //在线支付退款
        ONLINE_PAYMENT_REFUND(619, "在线支付退款"),

        //结账页开发票
        PAY_INVOICE(1091, "结账页开发票"),

        //订金消费
        DEPOSIT_CONSUME(1172,"订金消费"),

        // 使用过期营销优惠
        USE_EXPIRED_CAMPAIGN(1755, "使用已过期优惠"),

        // 锁台
        LOCK_TABLE(1751, "锁台"),

        // 查看或操作已锁桌台
        MANAGE_LOCK_TABLE(1752, "查看or操作已锁桌台"),

        // 团购券支付
        COUPON_PAY(1786, "团购券支付"),

        // 团购券撤销
        COUPON_REFUND(6560,"团购券撤销"),

        // 关联菜品
        COUPON_BIND(1612, "关联菜品"),

        //会员资产消费
        MEMBER_PAY(1787, "会员资产消费"),

        //扫码支付离线记账-前台码支付
        OFFLINE_BSCANC_PAY(5402, "扫码支付离线记账-前台码支付")

        ;
        /**
         * As in every enum here, the private modifier changes nothing, since enum constructors are
         * private by language rule.
         */
        private Pay(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * REFUND_ORDER (622, deprecated) and REFUND_ORDER_NEW (4944) carry the same label, so the
     * label cannot show which one a check used. CHARGE_BACK and CHARGE_PART_BACK reuse the
     * Business ids 2745 and 4810.
     */
    public enum Orders implements PermissionCode{
        //反结账
        REFUND_MONEY(620, "反结账"),

        //开发票
        @Deprecated
        RECEIPT(621, "开发票"),

        //退单
        @Deprecated
        REFUND_ORDER(622, "退单"),

        //查看订单
        ORDER_VIEW(623, "查看订单"),

        //补打小票
        PRINT_BILLS(716, "补打小票"),

        //订单页开发票
        ORDERS_INVOICE(1092, "订单页开发票"),

        // 一键退单
        CHARGE_BACK(2745, "一键退单"),

        //部分退权限
        CHARGE_PART_BACK(4810, "部分退"),

        //查看近一年已结账订单
        VIEW_RECENT_ONE_YEAR_ORDER(4540, "查看近一年已结账订单"),

        //打印退菜单权限
        CANCEL_PRINT_RETREAT(4901, "打印退菜单权限"),

        //退单 全部退
        REFUND_ORDER_NEW(4944, "退单"),

        //查看订单列表统计
        COUNT_INFO_VIEW(7191,"查看订单列表统计"),

        //自定义开票
        CUSTOM_INVOICE(7391, "自定义开票"),

        //失效发票二维码
        INVALID_INVOICE_QR_CODE(7745, "失效发票二维码"),

        //手动红冲发票
        MANUAL_RED_OFFSET_INVOICE(7746, "手动红冲发票")
        ;



        private Orders(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Acceptance codes for several channels: unprefixed entries, pre-dinner checkout (1773 to
     * 1775), platform delivery (1776 to 1780 and 2658), self-run delivery (1781 to 1785 and 6680)
     * and self-pickup (2766 to 2770). Labels repeat across channels; the accept label, for
     * example, appears on 624, 1773, 1776, 1781 and 2766.
     */
    public enum Accept implements PermissionCode{
        //接单
        ACCEPT_ORDER(624, "接单"),

        //拒单
        REJECT_ORDER(625, "拒单"),

        //接单设置
        AUTO_ACCEPT_ORDER(626, "接单设置"),

        // 修改订单
        MODIFY_ORDER(2285, "修改订单"),

        //扫码点餐-临时歇业
        ODC_SETTING_REST(6678, "扫码点餐-临时歇业"),

        /**
         * Unprefixed produce code 1189; the channel produce codes below are 1779, 1784 and 2769.
         */
        ORDER_PRODUCE(1189, "下单制作"),

        /**
         * Its label matches the three channel cancel entries, but its id 1190 is its own, so a
         * check on ORDER_CANCEL does not cover them.
         */
        ORDER_CANCEL(1190, "取消订单/退款"),

        //餐前结账-接单
        PRE_DC_ACCEPT(1773, "接单"),

        //餐前结账-拒单
        PRE_DC_REJECT(1774, "拒单"),

        //餐前结账-接单设置
        PRE_DC_CONFIG(1775, "接单设置"),


        //外卖平台单-接单
        WM_PLATFORM_ACCEPT_ORDER(1776, "接单"),

        //外卖平台单-拒单
        WM_PLATFORM_REJECT_ORDER(1777, "拒单"),

        //外卖平台单-接单设置
        WM_PLATFORM_ORDER_SETTINGS(1778, "接单设置"),

        //外卖平台单-下单制作
        WM_PLATFORM_ORDER_PREPARE(1779, "下单制作"),

        //外卖平台单-取消订单/退款
        WM_PLATFORM_ORDER_CANCEL(1780, "取消订单/退款"),

        //外卖平台单-卡餐上报
        WM_PLATFORM_ORDER_REPORT_BLOCK(2658, "卡餐上报"),

        //自营外卖单-接单
        WM_SELF_RUN_ACCEPT_ORDER(1781, "接单"),

        //自营外卖单-拒单
        WM_SELF_RUN_REJECT_ORDER(1782, "拒单"),

        //自营外卖单-接单设置
        WM_SELF_RUN_ORDER_SETTINGS(1783, "接单设置"),

        //自营外卖单-下单制作
        WM_SELF_RUN_ORDER_PREPARE(1784, "下单制作"),

        //自营外卖单-取消订单/退款
        WM_SELF_RUN_ORDER_CANCEL(1785, "取消订单/退款"),

        //自营外卖 临时歇业
        WM_SELF_RUN_SETTING_REST(6680, "自营外卖-临时歇业"),

        //外卖自提单-接单
        WM_SELF_PICK_ACCEPT_ORDER(2766, "接单"),

        //外卖自提单-拒单
        WM_SELF_PICK_REJECT_ORDER(2767, "拒单"),

        //外卖自提单-接单设置
        WM_SELF_PICK_ORDER_SETTINGS(2768, "接单设置"),

        //外卖自提单-下单制作
        WM_SELF_PICK_ORDER_PREPARE(2769, "下单制作"),

        //外卖自提单-取消订单/退款
        WM_SELF_PICK_ORDER_CANCEL(2770, "取消订单/退款"),

        ;

        private Accept(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Two view codes for checkout settings; the all-capitals type name must be written exactly, as
     * Permissions.PAYMENTMETHOD.
     */
    public enum PAYMENTMETHOD implements PermissionCode {
        //快速结账设置查看
        QUICK_PAY_SETTING_VIEW(4858, "快速结账设置查看"),
        //抵用券展示方式设置
        COUPON_DISPLAY_SETTING_VIEW(4859, "抵用券展示方式设置");

        private PAYMENTMETHOD(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Common-remark codes 4196, 4856, 6103 and 6104. The names MODIFY and VIEW recur in
     * POSBASESETTING, DUALSCREENSETTING and COMMONNOTES with other ids, so each must be qualified
     * by its enum; statically importing two of these enums makes the bare names clash.
     */
    public enum POSCOMMENTS implements PermissionCode {
        //编辑常用备注修改
        MODIFY(4196, "编辑常用备注修改"),
        //查看
        VIEW(4856, "查看"),
        //删除
        DELETE(6103, "删除"),
        //新建
        BUILD(6104, "新建");

        private POSCOMMENTS(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * VIEW is 277 and MODIFY 278; 278 is also Setting.LAUNCHER_CONFIG, so a check on either
     * constant tests the same id.
     */
    public enum POSBASESETTING implements PermissionCode {
        //修改
        MODIFY(278, "修改"),
        //查看
        VIEW(277, "查看");

        private POSBASESETTING(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    public enum Login implements PermissionCode{
        /**
         * Id 2921, labelled as the master cashier login permission.
         */
        MASTER_POS_LOGIN(2921, "登录主收银权限"),
        LOGIN_TRAINING_PERMISSION(4309, "登录训练模式"),
        /**
         * Id 7339 is grouped under Login though its label is about creating a cashier
         * configuration automatically.
         */
        AUTO_CREATE_AND_ASSOCIATE_CONFIG(7339, "自动创建收银机配置");

        private Login(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }


    /**
     * CASHBOX (1173) has the same open-cash-drawer label as Rota.OPEN_CASHBOX, whose id is 989;
     * they are separate codes, so checking one says nothing about the other.
     */
    public enum UserCenter implements PermissionCode{
        //开钱箱
        CASHBOX(1173, "开钱箱"),

        //抽大钞
        BIGAMOUNT(5264, "抽大钞");

        private UserCenter(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Every constant in Report is deprecated, so any use raises a deprecation warning; while they
     * stay declared, references to 654 and 655 still compile.
     */
    public enum Report implements PermissionCode{
        //查看
        @Deprecated
        BUSINESS_VIEW(654, "查看"),
        //打印
        @Deprecated
        BUSINESS_PRINT(655, "打印"),
        ;

        private Report(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Handover and day-end codes. The two history entries (656, 657) are deprecated; ROTA_RECORD
     * (1306) is labelled as viewing handover records.
     */
    public enum Rota implements PermissionCode{
        //交班记录
        @Deprecated
        SHOW_HISTORY_ROTA(656, "交班记录"),
        //未交班记录
        @Deprecated
        SHOW_HISTORY_UN_ROTA(657, "未交班记录"),

        //交班
        ACTION_ROTA(660, "交班"),

        //日结
        DAY_SETTLEMENT(658, "日结"),

        //日结记录
        DAY_SETTLEMENT_RECORD(4918, "日结记录"),

        //现金审核
        CASH_AUDIT(4919, "现金审核"),

        //开钱箱
        OPEN_CASHBOX(989, "开钱箱"),

        //查看交班记录
        ROTA_RECORD(1306, "查看交班记录"),

        //开班备用金核准
        OPEN_RESERVE_FUND_CHECK(5792,"开班备用金核准")
        ;


        private Rota(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * ADD_PRINTER (deprecated) and MANAGE_PRINTER both hold 652 with the same label, so no id or
     * label comparison can separate them. The settings codes form blocks of view, add, edit and
     * delete: 918 to 921 for cashier printing, 922 to 925 for kitchen outlets, 926 to 929 for
     * label outlets.
     */
    public enum Print implements PermissionCode{
        //添加打印机
        @Deprecated
        ADD_PRINTER(652, "打印机管理"),
        //打印机管理
        MANAGE_PRINTER(652, "打印机管理"),


        //编辑打印机
        @Deprecated
        EDIT_PRINTER(653, "编辑打印机"),
        //打印任务管理
        MANAGE_PRINTER_TASK(982, "打印任务管理"),

        //收银打印设置-查看配置
        POS_PRINTER_SETTING_VIEW(918, "收银打印设置-查看配置"),
        //收银打印设置-新增配置
        POS_PRINTER_SETTING_ADD(919, "收银打印设置-新增配置"),
        //收银打印设置-编辑配置
        POS_PRINTER_SETTING_EDIT(920, "收银打印设置-编辑配置"),
        //收银打印设置-删除配置
        POS_PRINTER_SETTING_DEL(921, "收银打印设置-删除配置"),

        //后厨出品档口-查看配置
        KITCHEN_OUTLET_VIEW(922, "后厨出品档口-查看配置"),
        //后厨出品档口-新增配置
        KITCHEN_OUTLET_ADD(923, "后厨出品档口-新增配置"),
        //后厨出品档口-编辑配置
        KITCHEN_OUTLET_EDIT(924, "后厨出品档口-编辑配置"),
        //后厨出品档口-删除配置
        KITCHEN_OUTLET_DEL(925, "后厨出品档口-删除配置"),

        //标签出品档口-查看配置
        TAG_OUTLET_VIEW(926, "标签出品档口-查看配置"),
        //标签出品档口-新增配置
        TAG_OUTLET_ADD(927, "标签出品档口-新增配置"),
        //标签出品档口-编辑配置
        TAG_OUTLET_EDIT(928, "标签出品档口-编辑配置"),
        //标签出品档口-删除配置
        TAG_OUTLET_DEL(929, "标签出品档口-删除配置")

        ;
        private Print(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * BUSINESS_SETTING and SETTING_NODE are deprecated. LAUNCHER_CONFIG reuses 278, the id of
     * POSBASESETTING.MODIFY, although the labels differ.
     */
    public enum Setting implements PermissionCode{
        // 经营设置
        @Deprecated
        BUSINESS_SETTING(650, "经营设置"),
        // 单注品注
        @Deprecated
        SETTING_NODE(651, "单注品注"),

        // 查看标签秤页面
        VIEW_LABEL_SCALE(2297,"查看标签秤"),

        // 查看客显页面
        VIEW_CUSTOMER_SHOW(2600,"查看客显页面"),

        //桌面应用自定义配置
        LAUNCHER_CONFIG(278, "桌面应用自定义配置"),

        // 副收银功能设置
        SETTING_SLAVE(1325, "副收银功能设置"),

        POS_INIT(5419,"初始化设置"),

        ;

        private Setting(int id, String description){
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Unbind and rename codes come in pairs from 644 to 649 for cashier, mobile and kitchen
     * devices; POS_UPGRADE (1754) and SHORT_ACCOUNT_CODE (2248) follow, then the view codes.
     */
    public enum Device implements PermissionCode{
        //解除绑定 - POS收银设备
        POS_UNBIND(644, "收银设备解绑"),
        //重命名 - POS收银设备
        POS_RENAME(645, "收银设备重命名"),

        //解除绑定 - 移动设备
        MOBILE_UNBIND(646, "移动设备解绑"),
        //重命名 - 移动设备
        MOBILE_RENAME(647, "移动设备重命名"),

        //解除绑定 - 厨房端设备
        KITCHEN_UNBIND(648, "厨房端设备解绑"),
        //重命名 - 厨房端设备
        KITCHEN_RENAME(649, "厨房端设备重命名"),
        //设置本机为主收银
        POS_UPGRADE(1754, "设置本机为主收银"),

        //短账号授权码
        SHORT_ACCOUNT_CODE(2248,"短账号授权码"),


        /**
         * View codes 4860 to 4866 run consecutively, one per device kind; INTELLECT_POS at the end
         * lacks a VIEW suffix but belongs to the same run.
         */
        POS_VIEW(4860, "收银机查看"),
        KDS_CALL_FOR_MEAL_VIEW(4861, "KDS叫号设备查看"),
        WAITER_VIEW(4862, "点餐助手设备查看"),
        WAITER_PAD_VIEW(4863, "点餐平板查看"),
        DCB_DEVICE_VIEW(4864, "点菜宝查看"),
        MONEYBOX_VIEW(4865, "钱箱查看"),
        INTELLECT_POS(4866, "智能POS"),
        ;
        private Device(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return  this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Peripheral and screen settings use 2290 to 2296, sold-out (stock) codes 2305 to 2309, and
     * settings views 4868 to 4870 plus 4874.
     */
    public enum CHARGECONTROL implements PermissionCode {
        //语音播报设置
        VOICEPLAY(2290, "语音播报设置"),
        //快捷键设置
        KEY(2291, "快捷键设置"),
        //外设电子秤
        ESCALE(2294, "外设电子秤"),


        CARDREADER(2295, "外设读卡器"),

        SMARTPLATE(2296, "外设智能点餐盘"),


        LOCK_SCREEN(2293, "锁屏设置"),
        //沽清-店内菜品沽清查看
        STOCK_SHOP_VIEW(2305, "沽清-店内菜品沽清查看"),

        //沽清-美团外卖沽清查看
        STOCK_MT_VIEW(2306, "沽清-美团外卖沽清查看"),

        //沽清-饿了么外卖沽清查看
        STOCK_ELE_VIEW(2307, "沽清-饿了么外卖沽清查看"),

        //沽清-打印菜品沽清
        STOCK_PRINT(2308, "沽清-打印菜品沽清"),

        //沽清-沽清后询问是否可点餐
        STOCK_CONTINUE_DINNER(2309, "沽清-沽清后询问是否可点餐"),

        //屏幕键盘设置查看
        KEYBOARD_SCREEN_VIEW(4868, "屏幕键盘设置查看"),
        //POS重启时自动登录查看
        POS_AUTO_LOGIN_VIEW(4869, "POS重启时自动登录查看"),
        //叫号取餐设置查看
        CALL_FOR_MEAL_VIEW(4870, "叫号取餐设置查看"),
        //点餐/结账操作按钮自定义设置
        DIY_DEAL_MEAL_BUTTON_VIEW(4874, "点餐/结账操作按钮自定义设置");

        private CHARGECONTROL(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Ids 4871 to 4873 fill the gap between CHARGECONTROL's 4870 and 4874 while living in a
     * separate type.
     */
    public enum UPDATEDATA implements PermissionCode {
        //数据更新
        UPDATE_DATA(4871, "数据更新"),
        //数据信息上传
        UPLOAD(4872, "数据信息上传"),
        //设置信息备份与恢复
        RECOVERY(4873, "设置信息备份与恢复");

        private UPDATEDATA(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    public enum GiftCoupon implements PermissionCode{
        //礼品券核销
        CONSUME(2630, "礼品券核销"),
        //礼品券激活
        ACTIVATE(2629, "礼品券激活"),
        //礼品券取消激活
        CANCEL_ACTIVATE(2631, "礼品券取消激活"),

        /**
         * The mixed-case name Gift_COUPON_VIEW must be spelled exactly; its id 2632 is also
         * Member.MEMBER_GIFT_COUPON_DISPLAY, so both test the same id.
         */
        Gift_COUPON_VIEW(2632,"查看礼品券")
        ;
        private GiftCoupon(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * TRADE_DETAIL_VIEW's id 2089 is reused by Member.MEMBER_GIFT_CARD_DISPLAY.
     */
    public enum GiftCard implements PermissionCode{
        //售卖
        SALE(1807, "售卖"),
        //修改价格
        MODIFY_PRICE(1805, "修改价格"),
        //退卡
        RETREAT_CARD(1806, "退卡"),

        //查看礼品卡交易明细
        TRADE_DETAIL_VIEW(2089, "查看礼品卡交易明细"),

        //查看礼品卡销售订单
        SALE_ORDER_VIEW(2090, "查看礼品卡销售订单")
        ;
        private GiftCard(int id, String description){
            this.id = id;
            this.description = description;
        }
        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Ids run 627 to 640, then 839 to 844, then 641 to 643 before later additions.
     * MEMBER_CHARGE_VIEW and MEMBER_ENTRANCE_DISPLAY both hold 642 with the same label. Four
     * constants are deprecated: MEMBER_CHARGE_CANCEL, MEMBER_RESET_PW, MEMBER_WRITER_CARD and
     * SEARCH_MEMBER_CARD. The MEMBER_PART_REFUND label starts with a space, which getDescription
     * returns unchanged.
     */
    public enum Member implements PermissionCode{
        //新增会员
        MEMBER_ADD(627, "新增会员"),
        //会员充值
        MEMBER_CHARGE(628, "会员充值"),
        //编辑
        MEMBER_EDIT(629, "编辑"),
        //详情
        MEMBER_VIEW(630, "详情"),
        //充值
        MEMBER_CHARGE_2(631, "充值"),
        //充值撤销
        // @deprecated
        @Deprecated
        MEMBER_CHARGE_CANCEL(632, "充值撤销"),
        //积分兑换
        MEMBER_POINT_CHANGE(633, "积分兑换"),
        //发优惠券
        MEMBER_COUPON(634, "发优惠券"),
        //挂失
        MEMBER_LOST(635, "挂失"),
        //修改密码
        MEMBER_CHANGE_PW(636, "修改密码"),
        //重置密码
        // @deprecated
        @Deprecated
        MEMBER_RESET_PW(637, "重置密码"),
        //换卡
        MEMBER_CHANGE_CARD(638, "换卡"),
        //写卡
        // @deprecated
        @Deprecated
        MEMBER_WRITER_CARD(639, "写卡"),
        //退卡
        MEMBER_BACK_CARD(640, "退卡"),
        //修改赠送金额
        EDIT_PRESENT_MONEY(839, "修改赠送金额"),
        //修改赠送积分
        EDIT_PRESENT_POINT(840, "修改赠送积分"),
        //搜索会员卡
        // @deprecated
        @Deprecated
        SEARCH_MEMBER_CARD(841, "搜索会员卡"),
        //编辑会员标签
        EDIT_MEMBER_TAG(842, "编辑会员标签"),
        //卡延期
        CARD_DELAY(843, "卡延期"),
        //解挂
        UNLOCK_LOST(844, "解挂"),
        //会员消费明细
        MEMBER_CONSUME_VIEW(641, "会员消费明细"),
        //会员储值明细
        MEMBER_CHARGE_VIEW(642, "会员储值明细"),
        //积分兑换明细
        MEMBER_POINT_VIEW(643, "积分兑换明细"),
        //权益包售卖
        MEMBER_PURCHASE_EQUITY(1192, "权益包售卖"),
        //储值开票
        MEMBER_INVOICE(2336, "储值开票"),

        //充值撤销(卡操作)
        MEMBER_CHARGE_RETREAT(2897, "充值撤销（卡操作）"),

         // 部分退款
         MEMBER_PART_REFUND(4606, " 充值撤销部分退"),

        //权益包退款
        MEMBER_EQUITY_REFUND(2628, "权益包退款"),

        //会员储值明细入口
        MEMBER_ENTRANCE_DISPLAY(642, "会员储值明细"),

        //会员礼品卡权限点
        MEMBER_GIFT_CARD_DISPLAY(2089,"礼品卡查看"),

        //会员礼品券入口
        MEMBER_GIFT_COUPON_DISPLAY(2632,"礼品劵入口");

        private Member(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Deposit codes: charge 1164, refund 1165, view 1166, carry-over 1198, and the bind and unbind
     * pair 2102 and 2103.
     */
    public enum Deposit implements PermissionCode {
        //订金退款
        DEPOSIT_REFUND(1165, "退订金"),
        //收订金
        DEPOSIT_CHARGE(1164, "收定金"),
        //查看订金
        DEPOSIT_CHECK(1166, "查看订金"),
        //绑定订金
        DEPOSIT_BIND(2102, "绑定订金"),
        //解绑订金
        DEPOSIT_UNBIND(2103, "解绑订金"),
        //结转订金
        DEPOSIT_CARRY_OVER(1198, "订金结转")
        ;

        private Deposit(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * View and repay pairs, 892 and 893 for personal accounts and 898 and 899 for company
     * accounts, plus CREDIT_VIEW at 6718; Pay.BUY_ON_CREDIT (837) is a separate code.
     */
    public enum Credit implements PermissionCode{
        //个人挂账管理-查看
        PERSONAL_VIEW(892, "个人挂账管理-查看"),
        //个人挂账管理-挂账还款
        PERSONAL_REPAY(893, "个人挂账管理-挂账还款"),
        //企业挂账管理-查看
        COMPANY_VIEW(898, "企业挂账管理-查看"),
        //企业挂账管理-挂账还款
        COMPANY_REPAY(899, "企业挂账管理-挂账还款"),
        //挂账-查看
        CREDIT_VIEW(6718, "挂账-查看");

        private Credit(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Sales-plan codes: set 874, clear 875, and 2311 for pausing or resuming the automatic
     * calculation of sellable quantity from supply-chain stock.
     */
    public enum STOCK implements PermissionCode{
        //设置菜品销售计划-设置菜品销售计划
        SET_GOODS_STOCK(874, "设置菜品销售计划"),
        //设置菜品销售计划-清空菜品销售计划
        CLEAN_GOODS_STOCK(875, "清空菜品销售计划"),
        //暂停/开始根据供应链库存自动计算菜品可售数量
        LINK_SCM_AUTO_CALCULATE_STOCK(2311, "暂停/开始根据供应链库存自动计算菜品可售数量");

        private STOCK(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Dual-screen settings with MODIFY at 281 and VIEW at 913.
     */
    public enum DUALSCREENSETTING implements PermissionCode {
        //双屏设置-修改
        MODIFY(281, "修改"),
        //双屏设置-查看
        VIEW(913, "查看");

        private DUALSCREENSETTING(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Common-remark view (279) and modify (280); POSCOMMENTS holds a separate set of remark codes
     * with different ids.
     */
    public enum COMMONNOTES implements PermissionCode {
        //常用备注-修改
        MODIFY(280, "修改"),
        //常用备注-查看
        VIEW(279, "查看");

        private COMMONNOTES(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * A single code, 962, for receiving sensitive-operation notices at handover.
     */
    public enum Notify implements PermissionCode {
        //接收交班敏感操作通知
        CAN_GET_ROTA_SECRET_NOTIFY(962, "接收交班敏感操作通知");

        private Notify(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    public enum Staff implements PermissionCode{
        //员工档案-编辑
        ARCHIVES_EDIT(878, "员工档案-编辑")
        ;

        private Staff(int id, String description){
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Its id 1195 differs from DUALSCREENSETTING.MODIFY (281) though both labels describe editing
     * dual-screen settings.
     */
    public enum Screen implements PermissionCode{
        //双屏设置 - 编辑
        SECONDARY_SCREEN_EDIT(1195,"双屏设置-编辑")
        ;

        private Screen(int id, String description){
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Banquet and DinnerReservation share names such as ADD_ORDER, OPEN_TABLE and
     * EDIT_OVERDUE_ORDER but no ids: Banquet uses 1262 to 1272 and 1750, DinnerReservation 1336 to
     * 1341 and 1753. Banquet calls its view code CHECK_ORDER, and only Banquet has EDIT_GOODS.
     */
    public enum Banquet implements PermissionCode{
        //查看预订单
        CHECK_ORDER(1272, "查看预订单"),
        //添加预订单
        ADD_ORDER(1271, "添加预订单"),
        //修改宴会套餐菜品
        EDIT_GOODS(1263, "修改宴会套餐菜品"),
        //取消预订
        CANCEL_ORDER(1262, "取消预订"),
        //打印预订单详情
        PRINT_ORDER(1267, "打印预订单详情"),
        //编辑预订单
        EDIT_ORDER(1268, "编辑预订单"),
        //预订单开台
        OPEN_TABLE(1269, "预订单开台"),
        //修改已逾期订单
        EDIT_OVERDUE_ORDER(1750, "修改已逾期订单")
        ;

        private Banquet(int id, String description){
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }


    /**
     * OPEN_TABLE here (1338) is distinct from Table.OPEN_TABLE (597) and Banquet.OPEN_TABLE
     * (1269), so the enum qualifier decides which id is checked.
     */
    public enum DinnerReservation implements PermissionCode{
        //编辑预订单
        EDIT_ORDER(1336, "编辑预订单"),

        //添加预订单
        ADD_ORDER(1337, "添加预订单"),

        //预订单开台
        OPEN_TABLE(1338, "预订单开台"),

        //查看预订单
        VIEW_ORDER(1339, "查看预订单"),

        //打印预订单详情
        PRINT_ORDER(1340, "打印预订单详情"),

        //取消预订
        CANCEL_ORDER(1341, "取消预订"),


        // 修改已逾期订单
        EDIT_OVERDUE_ORDER(1753, "修改已逾期订单");

        private DinnerReservation(int id, String description){
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }


    /**
     * Expiry management for opened materials, ids 5478 to 5481.
     */
    public enum EXPIRYMANAGE implements PermissionCode {
        // 查看
        VIEW(5478, "查看"),
        // 拆封/新拆封
        OPEN_MATERIAL(5479, "新拆封物料"),

        //拆封/用完报损
        CLEAN_UP_MATERIAL(5480, "用完/报损"),

        //拆封/补打
        REPRINT_MATERIAL(5481, "补打");

        /**
         * No private modifier here or in CALLNUMBER; enum constructors are private anyway, so
         * behaviour matches the other enums.
         */
        EXPIRYMANAGE(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * MODIFY_HARDWARE_SETTING (4629) is declared before VIEW_HARDWARE_SETTING (4628).
     */
    public enum CALLNUMBER implements PermissionCode {
        // 叫号取餐设置-修改配置
        MODIFY_CALL_SETTING(4570, "修改叫号配置"),

        // 叫号取餐设置-查看叫号配置
        VIEW_CALL_SETTING(4571, "查看叫号配置"),

        // 硬件设置--修改
        MODIFY_HARDWARE_SETTING(4629, "修改硬件设置"),

        // 硬件设置--查看
        VIEW_HARDWARE_SETTING(4628, "查看硬件设置"),

        /**
         * A constant named like its enum, written CALLNUMBER.CALLNUMBER; its id 1109 and
         * CALLNUMBER_FUNCTION's 1177 are far below the settings ids above.
         */
        CALLNUMBER(1109, "叫号取餐"),
        CALLNUMBER_FUNCTION(1177, "叫号功能"),
        ;

        CALLNUMBER(int id, String description) {
            this.id = id;
            this.description = description;
        }

        private int id;
        private String description;

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getDescription() {
            return this.description;
        }
    }

    /**
     * Codes for depositing and fetching wine and viewing stored items, 2651 to 2653.
     */
    public enum STASH implements PermissionCode {
        CREATE(2651, "存酒"),
        FETCH(2652, "取酒"),
        VIEW(2653, "查看寄存物品")
        ;


        private STASH(int id, String description){
            this.id = id;
            this.description = description;
        }

    /**
     * Indented at class level but still inside the STASH body, which closes with the brace after
     * getDescription.
     */
    private int id;
    private String description;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getDescription() {
        return this.description;
    }
    
    }

}
