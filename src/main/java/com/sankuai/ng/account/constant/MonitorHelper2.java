/*
 * Holds analytics ids as string constants in nested groups, plus a helper that turns any object
 * into a key for the analysis library. Callers read the group fields directly, so no method links
 * the groups. Most fields are literal compile-time constants. Several in EventGroupQ, EventGroupJ
 * and EventGroupK are chosen when their group is first initialized, from whether this device is
 * the main register. Some groups share identical strings, so editing one id can silently merge or
 * split events reported through another group.
 */
package com.sankuai.ng.account.constant;

import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.info.UserCenter2;

/**
 * 埋点常量：c_eco_ 开头为页面 cid，b_eco_ 开头为事件 bid。
 * 部分埋点在主收银与副收银上取不同的值。
 */
public final class MonitorHelper2 {

    private MonitorHelper2() {
    }

    /**
     * Passes the object straight to AnalysisUtils.identityKey and adds nothing, so the key format
     * and the handling of null are whatever that library does.
     */
    public static final String formatForMonitor(Object obj) {
        return AnalysisUtils.identityKey(obj);
    }

    public static final class EventGroupB {
        public static final String eventIdOne = "c_eco_ka3slv0m";
        public static final String eventIdTwo = "b_eco_amu8i8cw_mc";
        public static final String eventIdThree = "b_eco_iayxepnk_mv";
        public static final String eventIdFour = "b_eco_nvad2h4r_mv";
        public static final String eventIdFive = "b_eco_puhtpfif_mc";
        public static final String eventIdSix = "b_eco_d6b0dd4c_mv";
        public static final String eventIdSeven = "b_eco_ec2fd5u2_mv";
        public static final String eventIdEight = "b_eco_8vmgyare_mc";
        public static final String eventIdNine = "b_eco_m11711vq_mc";
        public static final String eventIdTen = "b_eco_jzx4tqjp_mc";
        public static final String eventIdEleven = "b_eco_ul3cjen3_mv";
    }

    /**
     * eventIdThree and eventIdFour share one stem and differ only in the _mc or _mv ending, so
     * renaming the stem means changing both.
     */
    public static final class EventGroupA {
        public static final String eventIdOne = "c_eco_3glfgozu";
        public static final String eventIdTwo = "b_eco_cieb9vbh_mc";
        public static final String eventIdThree = "b_eco_go1zb7en_mc";
        public static final String eventIdFour = "b_eco_go1zb7en_mv";
    }

    /**
     * eventIdEleven and eventIdTwelve hold the same strings as EventGroupE.eventIdEight and
     * eventIdNine, so events logged through either group arrive under one id.
     */
    public static final class EventGroupO {

        public static final String eventIdOne = "c_eco_1tr506ju";
        public static final String eventIdTwo = "b_eco_a3sql1zz_mv";
        public static final String eventIdThree = "b_eco_281yqzk0_mc";
        public static final String eventIdFour = "b_eco_4xh73q8i_mc";
        public static final String eventIdFive = "b_eco_0ftjc097_mv";
        public static final String eventIdSix = "b_eco_ivyqehtq_mc";
        public static final String eventIdSeven = "b_eco_okn547yo_mc";
        public static final String eventIdEight = "b_eco_qa8yra9u_mv";
        public static final String eventIdNine = "b_eco_t3ojlgia_mv";
        public static final String eventIdTen = "b_eco_jc671b3d_mv";
        public static final String eventIdEleven = "b_eco_ng020029_mc";
        public static final String eventIdTwelve = "b_eco_ng020030_mc";
        public static final String eventIdThirteen = "b_eco_au3ilyn0_mc";
    }


    /**
     * Three stems appear twice each: eventIdTwo and eventIdFive, eventIdThree and eventIdSix,
     * eventIdFour and eventIdSeven differ only by the _mc or _mv ending.
     */
    public static final class EventGroupP {

        public static final String eventIdOne = "c_eco_6mudp4oj";
        public static final String eventIdTwo = "b_eco_and6ihpq_mc";
        public static final String eventIdThree = "b_eco_yygcrvpp_mc";
        public static final String eventIdFour = "b_eco_x3055dfn_mc";
        public static final String eventIdFive = "b_eco_and6ihpq_mv";
        public static final String eventIdSix = "b_eco_yygcrvpp_mv";
        public static final String eventIdSeven = "b_eco_x3055dfn_mv";
        public static final String eventIdEight = "b_eco_2ap2835o_mc";
        public static final String eventIdNine = "b_eco_9576e1q9_mv";
        public static final String eventIdTen = "b_eco_bpcuc824_mc";
        public static final String eventIdEleven = "b_eco_rqusjjkd_mc";
        public static final String eventIdTwelve = "b_eco_8hjpos6d_mc";
        public static final String eventIdThirteen = "b_eco_0hfmgym3_mc";

    }

    /**
     * Each field here is chosen by isMasterPos once, when the JVM first initializes this nested
     * class. A later change of register role does not update these ids while the class stays
     * loaded.
     */
    public static final class EventGroupQ {

        /**
         * Being computed, these fields are not compile-time constants. Callers read them at run
         * time, whereas the literal fields in other groups are copied into callers when they are
         * compiled.
         */
        public static final String eventIdOne = UserCenter2.getInstance8().isMasterPos() ? "c_eco_ng0020008" : "c_eco_ng0020012";
        public static final String eventIdTwo = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020047_mc" : "b_eco_ng020055_mc";
        public static final String eventIdThree = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020048_mc" : "b_eco_ng020056_mc";

    }

    public static final class EventGroupR {

        public static final String eventIdOne = "c_eco_41wh03ox";
        public static final String eventIdTwo = "b_eco_wxwksu7l_mv";
        public static final String eventIdThree = "b_eco_bchuu2p9_mc";
        public static final String eventIdFour = "b_eco_spjpy23p_mc";

    }

    public static final class EventGroupD {
        public static final String eventIdOne = "c_eco_ssv3o5i3";
        public static final String eventIdTwo = "b_eco_mosps5of_mc";
    }

    public static final class EventGroupN {

        public static final String eventIdOne = "c_eco_0fsgdno5";
        public static final String eventIdTwo = "b_eco_yvfvb8k9_mc";
        public static final String eventIdThree = "b_eco_861dwhn1_mc";

    }

    public static final class EventGroupM {

        public static final String eventIdOne = "c_eco_ng0020014";
        public static final String eventIdTwo = "b_eco_ng020059_mc";
    }

    public static final class EventGroupG {

        public static final String eventIdOne = "c_eco_ng0020015";
        public static final String eventIdTwo = "b_eco_ng020060_mc";
        public static final String eventIdThree = "b_eco_ng020061_mc";
    }

    public static final class EventGroupF {

        public static final String eventIdOne = "c_eco_ng0020016";
        public static final String eventIdTwo = "b_eco_ng020062_mc";
    }

    public static final class EventGroupH {

        public static final String eventIdOne = "c_eco_ng0020013";
        public static final String eventIdTwo = "b_eco_ng020057_mc";
        public static final String eventIdThree = "b_eco_ng020058_mc";
    }

    public static final class EventGroupL {
        public static final String eventIdOne = "c_eco_ng0020009";
        public static final String eventIdTwo = "b_eco_ng020049_mc";
        public static final String eventIdThree = "b_eco_ng020050_mc";
    }

    public static final class EventGroupI {
        public static final String eventIdOne = "c_eco_ng0020010";
        public static final String eventIdTwo = "b_eco_ng020051_mc";
    }

    /**
     * Mixes fixed and role-dependent ids: eventIdFour to eventIdSix are the same on every
     * register, and the rest follow isMasterPos. This class reads the role at its own
     * initialization, separately from EventGroupQ and EventGroupK.
     */
    public static final class EventGroupJ {

        public static final String eventIdOne = UserCenter2.getInstance8().isMasterPos() ? "c_eco_ng0020007" : "c_eco_ng0020011";
        public static final String eventIdTwo = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020043_mc" : "b_eco_ng020052_mc";
        public static final String eventIdThree = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020044_mc" : "b_eco_ng020053_mc";
        public static final String eventIdFour = "b_eco_ng020046_mc";
        public static final String eventIdFive = "b_eco_ce8egy7w_mc";
        public static final String eventIdSix = "b_eco_fdzlw6y3_mc";
        public static final String eventIdSeven = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020045_mc" : "b_eco_ng020054_mc";

    }

    /**
     * On a secondary register, eventIdOne, eventIdTwo, eventIdThree and eventIdEleven take the
     * same strings as EventGroupJ's eventIdOne, eventIdTwo, eventIdSeven and eventIdThree, so
     * those events share ids there. On the main register they differ.
     */
    public static final class EventGroupK {

        public static final String eventIdOne = UserCenter2.getInstance8().isMasterPos() ? "c_eco_ng0020005" : "c_eco_ng0020011";
        public static final String eventIdTwo = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020031_mc" : "b_eco_ng020052_mc";
        public static final String eventIdThree = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020032_mc" : "b_eco_ng020054_mc";
        public static final String eventIdFour = "b_eco_ng020038_mc";
        public static final String eventIdFive = "b_eco_ng020034_mc";
        public static final String eventIdSix = "b_eco_ng020035_mc";
        public static final String eventIdSeven = "b_eco_ng020036_mc";
        public static final String eventIdEight = UserCenter2.getInstance8().isMasterPos() ? "b_eco_p7wt6je2_mc" : "b_eco_87r615ac_mc";
        public static final String eventIdEleven = UserCenter2.getInstance8().isMasterPos() ? "b_eco_ng020033_mc" : "b_eco_ng020053_mc";
        public static final String eventIdTwelve = UserCenter2.getInstance8().isMasterPos() ? "b_eco_p5ucetke_mc" : "b_eco_6tiuja0c_mc";
        /**
         * eventIdThree2, eventIdTheen and eventIdSeven2 are fixed strings whatever the register
         * role, and their names do not follow the numeric order of the fields above.
         */
        public static final String eventIdThree2 = "b_eco_ng020037_mc";
        public static final String eventIdTheen = "b_eco_wekre53a_mc";
        public static final String eventIdSeven2 = "b_eco_6eqmql6m_mc";
    }

    /**
     * All fields are fixed literals; unlike EventGroupJ and EventGroupK, nothing here depends on
     * the register role.
     */
    public static final class EventGroupC {
        public static final String eventIdOne = "c_eco_ng0020006";
        public static final String eventIdTwo = "b_eco_ng020039_mc";
        public static final String eventIdThree = "b_eco_ng020040_mc";
        public static final String eventIdFour = "b_eco_ng020041_mc";
        public static final String eventIdFive = "b_eco_ng020042_mc";
        public static final String eventIdSix = "b_eco_l707sur8_mc";
        public static final String eventIdSeven = "b_eco_ck2or9di_mc";

    }

    /**
     * Holds no c_eco_ page id, only event ids. eventIdThree and eventIdFour, and eventIdSix and
     * eventIdSeven, are stem pairs that differ only in the _mv or _mc ending.
     */
    public static final class EventGroupS {
        public static final String eventIdOne = "b_eco_7wl6mwyo_mv";
        public static final String eventIdTwo = "b_eco_35qdqvtk_mv";
        public static final String eventIdThree = "b_eco_h227365d_mv";
        public static final String eventIdFour = "b_eco_h227365d_mc";
        public static final String eventIdFive = "b_eco_qr9agidf_mv";
        public static final String eventIdSix = "b_eco_ofp0oz2d_mv";
        public static final String eventIdSeven = "b_eco_ofp0oz2d_mc";
    }

    /**
     * Like EventGroupS, holds only event ids and no page id.
     */
    public static final class EventGroupT {
        public static final String eventIdOne = "b_eco_v4d6tnvw_mc";
        public static final String eventIdTwo = "b_eco_vxwyzn5h_mc";
    }

    /**
     * eventIdEight and eventIdNine are shared with EventGroupO.eventIdEleven and eventIdTwelve, so
     * changing one pair without the other splits those events across two ids.
     */
    public static final class EventGroupE {
        public static final String eventIdOne = "c_eco_ng0020004";
        public static final String eventIdTwo = "b_eco_ng020023_mc";
        public static final String eventIdThree = "b_eco_ng020024_mc";
        public static final String eventIdFour = "b_eco_ng020025_mc";
        public static final String eventIdFive = "b_eco_ng020026_mc";
        public static final String eventIdSix = "b_eco_ng020027_mc";
        public static final String eventIdSeven = "b_eco_ng020028_mc";
        public static final String eventIdEight = "b_eco_ng020029_mc";
        public static final String eventIdNine = "b_eco_ng020030_mc";
        /**
         * eventIdTen breaks the sequential ng020023 to ng020030 pattern of the fields above it.
         */
        public static final String eventIdTen = "b_eco_umtqvm2e_mv";
    }
}
