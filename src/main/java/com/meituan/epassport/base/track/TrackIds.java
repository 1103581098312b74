/*
 * Groups fixed bid and cid strings by flow in nested interfaces: login, register, password, third
 * party and profile. Their fields are implicitly public static final constants for passing to
 * StatTracker.
 */
package com.meituan.epassport.base.track;

/**
 * 埋点使用的 bid、cid 常量
 */
public interface TrackIds {

    /**
     * BID and CID suffixes are numbered separately (CID_2 here sits after BID_3), so a matching
     * suffix does not pair a bid with a cid.
     */
    interface LoginTrackIds {
        String BID_1 = "40629587";
        String CID_1 = "c_zcfttpbk";

        String BID_2 = "b_eco_9tffu3pf_mc";

        String BID_3 = "40629592";
        String CID_2 = "c_f67equv8";

        String BID_4 = "40629595";
        String CID_3 = "c_pgewb66i";

        String BID_5 = "b_pjocosgo";
    }

    interface RegisterTrackIds {
        String BID_1 = "40629561";
        String CID_1 = "c_urq7mieh";

        String BID_2 = "40629565";
        String CID_2 = "c_fas57u0t";

        String BID_3 = "b_eco_e5cdrrmb_mc";

        String BID_4 = "40629573";
        String CID_3 = "c_r9unl5q4";

        String BID_5 = "b_0kxsp3ib";
    }

    interface PasswordTrackIds {
        String BID_1 = "40629537";
        String CID_1 = "c_30t2kapa";

        String BID_2 = "40629545";
        String CID_2 = "c_8ru3gypf";
    }

    interface ThirdPartyTrackIds {
        String BID_1 = "40629386";
        String CID_1 = "c_ixt46yhz";

        String BID_2 = "b_ldu4k6qk";

        String BID_3 = "b_d4hfacso";

        String BID_4 = "40629449";
        String CID_2 = "c_iydqno8j";

        String BID_5 = "b_dhj1scn4";

        String BID_6 = "b_o48097xs";

        String BID_7 = "b_tehpo78b";
    }

    interface ProfileTrackIds {
        String BID_1 = "40629608";
        String CID_1 = "c_zh5uep1k";

        String BID_2 = "b_6ciybp5j";

        /**
         * This holds the same string as CID_1 in this group.
         */
        String CID_2 = "c_zh5uep1k";
        String BID_3 = "b_ne4kyo73";
    }

}
