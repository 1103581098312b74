/*
 * Holds the string identifiers the shopping cart passes when it reports events, as public static
 * final constants gathered in one holder that cannot be instantiated. Callers read the fields
 * directly, so there are no methods, no shared mutable state and no call order to respect. Most
 * values start with "b_eco_" and end in "_mc" or "_mv", while one short run starts with "c_eco_"
 * and has no suffix. Each value is a compile-time constant, so the compiler copies it into every
 * class that reads it, and a changed value only reaches those callers once they are recompiled.
 */
package com.sankuai.ng.business.shoppingcart.logic;

/**
 * Tracking event ids used by the shopping cart.
 */

public final class ShoppingCartCodes {
    /**
     * With the class final and this constructor private, no instance or subclass can exist, and
     * the fields are reached only through the class name, as in
     * ShoppingCartCodes.Code_p55aljhc_mc.
     */
    private ShoppingCartCodes() {
    }

    /**
     * Names follow the pattern Code_ plus the value without its b_eco_ prefix, so Code_p55aljhc_mc
     * holds "b_eco_p55aljhc_mc". A value seen in a report can be found here by searching for its
     * tail, and new entries should keep the pattern so that this search keeps working.
     */
    public static final String Code_p55aljhc_mc = "b_eco_p55aljhc_mc";
    public static final String Code_b0wlhqtd_mc = "b_eco_b0wlhqtd_mc";
    public static final String Code_ng020133_mc = "b_eco_ng020133_mc";
    public static final String Code_ng020134_mc = "b_eco_ng020134_mc";
    public static final String Code_ng020139_mc = "b_eco_ng020139_mc";
    public static final String Code_ng020140_mc = "b_eco_ng020140_mc";
    public static final String Code_ng020136_mc = "b_eco_ng020136_mc";
    public static final String Code_ng020138_mc = "b_eco_ng020138_mc";
    public static final String Code_726pqymr_mc = "b_eco_726pqymr_mc";
    public static final String Code_t9kp6a0n_mc = "b_eco_t9kp6a0n_mc";
    public static final String Code_ng020113_mc = "b_eco_ng020113_mc";
    public static final String Code_ng020187_mc = "b_eco_ng020187_mc";
    public static final String Code_empty = "";
    public static final String Code_empty_alt = "";
    public static final String Code_ng020188_mc = "b_eco_ng020188_mc";
    public static final String Code_ng020189_mc = "b_eco_ng020189_mc";
    public static final String Code_ng020192_mc = "b_eco_ng020192_mc";
    public static final String Code_31tyj4m0_mc = "b_eco_31tyj4m0_mc";
    public static final String Code_ng020193_mc = "b_eco_ng020193_mc";
    public static final String Code_ng020194_mc = "b_eco_ng020194_mc";
    public static final String Code_ng020195_mc = "b_eco_ng020195_mc";
    public static final String Code_ng020196_mc = "b_eco_ng020196_mc";
    public static final String Code_2r1i3q0x_mc = "b_eco_2r1i3q0x_mc";
    public static final String Code_ng020197_mc = "b_eco_ng020197_mc";
    public static final String Code_ng020198_mc = "b_eco_ng020198_mc";
    public static final String Code_ng020199_mc = "b_eco_ng020199_mc";

    /**
     * The ng020 numbers are not kept in numeric order, since ng020125 comes before ng020124 a few
     * lines below. Look an id up by searching rather than by scanning for where its number ought
     * to sit.
     */
    public static final String Code_ng020109_mc = "b_eco_ng020109_mc";
    public static final String Code_ng020110_mc = "b_eco_ng020110_mc";
    public static final String Code_ng020272_mc = "b_eco_ng020272_mc";
    public static final String Code_ng020273_mc = "b_eco_ng020273_mc";
    public static final String Code_ng020274_mc = "b_eco_ng020274_mc";
    public static final String Code_ng020114_mc = "b_eco_ng020114_mc";
    public static final String Code_r9bi47id_mc = "b_eco_r9bi47id_mc";
    public static final String Code_ng020116_mc = "b_eco_ng020116_mc";
    public static final String Code_ng020117_mc = "b_eco_ng020117_mc";
    public static final String Code_ng020118_mc = "b_eco_ng020118_mc";
    public static final String Code_ng020102_mc = "b_eco_ng020102_mc";
    public static final String Code_ng020103_mc = "b_eco_ng020103_mc";
    public static final String Code_ng020107_mc = "b_eco_ng020107_mc";
    public static final String Code_ng020108_mc = "b_eco_ng020108_mc";
    public static final String Code_ng020120_mc = "b_eco_ng020120_mc";
    public static final String Code_ng020121_mc = "b_eco_ng020121_mc";
    public static final String Code_ng020122_mc = "b_eco_ng020122_mc";
    public static final String Code_ynny69qd_mc = "b_eco_ynny69qd_mc";
    public static final String Code_ng020123_mc = "b_eco_ng020123_mc";
    public static final String Code_ng020125_mc = "b_eco_ng020125_mc";
    public static final String Code_ng020124_mc = "b_eco_ng020124_mc";
    public static final String Code_ng020127_mc = "b_eco_ng020127_mc";
    public static final String Code_ng020128_mc = "b_eco_ng020128_mc";
    public static final String Code_ng020129_mc = "b_eco_ng020129_mc";
    public static final String Code_ng020131_mc = "b_eco_ng020131_mc";
    public static final String Code_6jseyatn_mc = "b_eco_6jseyatn_mc";

    /**
     * This run uses eight-character keys instead of ng020 numbers. Nothing in the code ties an
     * entry's position to its use, so a new id can go anywhere in the class without changing
     * behaviour.
     */
    public static final String Code_mscq4jmi_mc = "b_eco_mscq4jmi_mc";
    public static final String Code_yntp8tgl_mc = "b_eco_yntp8tgl_mc";
    public static final String Code_3ms7f2ee_mc = "b_eco_3ms7f2ee_mc";
    public static final String Code_427yeh1v_mc = "b_eco_427yeh1v_mc";
    public static final String Code_pfybvo6z_mc = "b_eco_pfybvo6z_mc";
    public static final String Code_pxtqfbri_mc = "b_eco_pxtqfbri_mc";
    public static final String Code_5broc9eh_mc = "b_eco_5broc9eh_mc";
    public static final String Code_f2eyg5tn_mc = "b_eco_f2eyg5tn_mc";
    public static final String Code_wszd67vn_mc = "b_eco_wszd67vn_mc";
    public static final String Code_mfeigjo6_mc = "b_eco_mfeigjo6_mc";
    public static final String Code_hkdz9pwq_mc = "b_eco_hkdz9pwq_mc";
    public static final String Code_aevx4zk7_mc = "b_eco_aevx4zk7_mc";
    public static final String Code_fndnq075_mc = "b_eco_fndnq075_mc";
    public static final String Code_qupxecjh_mc = "b_eco_qupxecjh_mc";
    public static final String Code_zygz5509_mc = "b_eco_zygz5509_mc";
    public static final String Code_in9qflt9_mc = "b_eco_in9qflt9_mc";
    public static final String Code_sg0s8cpz_mc = "b_eco_sg0s8cpz_mc";
    public static final String Code_hejrtr57_mc = "b_eco_hejrtr57_mc";
    public static final String Code_wt3rd9tr_mc = "b_eco_wt3rd9tr_mc";
    public static final String Code_bblybjl9_mc = "b_eco_bblybjl9_mc";
    public static final String Code_jjq62j0p_mc = "b_eco_jjq62j0p_mc";
    public static final String Code_6xtgm6e6_mc = "b_eco_6xtgm6e6_mc";
    public static final String Code_ujuf917i_mc = "b_eco_ujuf917i_mc";
    public static final String Code_td5l386v_mc = "b_eco_td5l386v_mc";
    public static final String Code_338f8gle_mc = "b_eco_338f8gle_mc";
    public static final String Code_apigamp0_mc = "b_eco_apigamp0_mc";

    /**
     * ng020 numbers are spread over several runs: the two above, this one, one in the middle of
     * the class and the _mv run near the end. A gap here therefore does not mean a number is
     * unused; search the whole class before adding one.
     */
    public static final String Code_ng020204_mc = "b_eco_ng020204_mc";
    public static final String Code_ng020205_mc = "b_eco_ng020205_mc";
    public static final String Code_ng020206_mc = "b_eco_ng020206_mc";
    public static final String Code_ng020208_mc = "b_eco_ng020208_mc";
    public static final String Code_ng020210_mc = "b_eco_ng020210_mc";
    public static final String Code_hutdrukn_mc = "b_eco_hutdrukn_mc";
    public static final String Code_ng020214_mc = "b_eco_ng020214_mc";
    public static final String Code_ng020215_mc = "b_eco_ng020215_mc";
    public static final String Code_ng020225_mc = "b_eco_ng020225_mc";
    public static final String Code_ng020226_mc = "b_eco_ng020226_mc";
    public static final String Code_ng020254_mc = "b_eco_ng020254_mc";
    public static final String Code_ng020255_mc = "b_eco_ng020255_mc";
    public static final String Code_ng020257_mc = "b_eco_ng020257_mc";
    public static final String Code_ng020262_mc = "b_eco_ng020262_mc";
    public static final String Code_ng020258_mc = "b_eco_ng020258_mc";
    public static final String Code_ng020259_mc = "b_eco_ng020259_mc";
    public static final String Code_ng020260_mc = "b_eco_ng020260_mc";
    public static final String Code_ng020261_mc = "b_eco_ng020261_mc";
    public static final String Code_ng020101_mc = "b_eco_ng020101_mc";
    public static final String Code_ng020224_mc = "b_eco_ng020224_mc";
    public static final String Code_4uiw38ki_mc = "b_eco_4uiw38ki_mc";

    public static final String Code_fi0pani0_mc = "b_eco_fi0pani0_mc";
    public static final String Code_bpdyow4i_mc = "b_eco_bpdyow4i_mc";
    public static final String Code_bby9836t_mc = "b_eco_bby9836t_mc";
    public static final String Code_l536hd4w_mc = "b_eco_l536hd4w_mc";
    public static final String Code_t377f5hf_mc = "b_eco_t377f5hf_mc";

    public static final String Code_9z9rp2qi_mc = "b_eco_9z9rp2qi_mc";
    public static final String Code_afp74i3u_mc = "b_eco_afp74i3u_mc";
    public static final String Code_r769ld04_mc = "b_eco_r769ld04_mc";
    public static final String Code_nyjhkd8g_mc = "b_eco_nyjhkd8g_mc";
    public static final String Code_v1tpuxo2_mc = "b_eco_v1tpuxo2_mc";
    public static final String Code_w6yj5mn0_mc = "b_eco_w6yj5mn0_mc";
    public static final String Code_c5nhjob0_mc = "b_eco_c5nhjob0_mc";
    public static final String Code_r87gpstj_mc = "b_eco_r87gpstj_mc";
    public static final String Code_ky565vvr_mc = "b_eco_ky565vvr_mc";
    public static final String Code_laocu59s_mc = "b_eco_laocu59s_mc";
    public static final String Code_kmb4i38y_mc = "b_eco_kmb4i38y_mc";
    public static final String Code_rgjvqlfn_mc = "b_eco_rgjvqlfn_mc";
    public static final String Code_ifdz9pf2_mc = "b_eco_ifdz9pf2_mc";
    public static final String Code_ljj0s0jn_mc = "b_eco_ljj0s0jn_mc";
    public static final String Code_w7qawnf1_mc = "b_eco_w7qawnf1_mc";
    public static final String Code_zahtvcwd_mc = "b_eco_zahtvcwd_mc";
    public static final String Code_ouk3ecv3_mc = "b_eco_ouk3ecv3_mc";
    public static final String Code_8ywz8d42_mc = "b_eco_8ywz8d42_mc";
    public static final String Code_6vz84g67_mc = "b_eco_6vz84g67_mc";
    public static final String Code_2ldnnwas_mc = "b_eco_2ldnnwas_mc";
    public static final String Code_7h1bd5d0_mc = "b_eco_7h1bd5d0_mc";
    public static final String Code_pqlzoeax_mc = "b_eco_pqlzoeax_mc";
    /**
     * Code_pqlzoeax_mc_alt holds exactly the same string as the line above. Both compile to one
     * interned constant, so equals and == treat them as the same value, and a report sent through
     * either field is identical and cannot show which field was used. Editing one without the
     * other would split them into two ids.
     */
    public static final String Code_pqlzoeax_mc_alt = "b_eco_pqlzoeax_mc";
    public static final String Code_geoh8ooe_mc = "b_eco_geoh8ooe_mc";
    public static final String Code_f5j68vwg_mc = "b_eco_f5j68vwg_mc";
    public static final String Code_lbcrl6yy_mc = "b_eco_lbcrl6yy_mc";

    /**
     * Values in this run end in _mv rather than _mc. The suffix is part of the string, so callers
     * must pick the field with the intended ending, because equals treats the two endings as
     * different ids.
     */
    public static final String Code_ouh81kuc_mv = "b_eco_ouh81kuc_mv";
    public static final String Code_hwuopoxn_mv = "b_eco_hwuopoxn_mv";
    public static final String Code_8i8f294n_mv = "b_eco_8i8f294n_mv";
    public static final String Code_lxyhtrok_mv = "b_eco_lxyhtrok_mv";
    public static final String Code_dysi9my3_mv = "b_eco_dysi9my3_mv";
    public static final String Code_xtvtr1bj_mv = "b_eco_xtvtr1bj_mv";
    public static final String Code_huhwji3x_mv = "b_eco_huhwji3x_mv";
    public static final String Code_97nllm08_mv = "b_eco_97nllm08_mv";
    public static final String Code_qpj7n07e_mv = "b_eco_qpj7n07e_mv";
    public static final String Code_ns6yrurw_mv = "b_eco_ns6yrurw_mv";
    public static final String Code_vzknezxo_mv = "b_eco_vzknezxo_mv";
    public static final String Code_2rzigcjd_mv = "b_eco_2rzigcjd_mv";
    public static final String Code_e80snu6o_mv = "b_eco_e80snu6o_mv";
    public static final String Code_661dgkpz_mv = "b_eco_661dgkpz_mv";
    public static final String Code_4a3v5tdv_mv = "b_eco_4a3v5tdv_mv";
    /**
     * These values use the c_eco_ prefix and carry no suffix, and the field name drops the whole
     * prefix, so Code_hfo508jc holds "c_eco_hfo508jc". Code that looks for a b_eco_ prefix or a
     * _mc/_mv ending would not match these entries.
     */
    public static final String Code_hfo508jc = "c_eco_hfo508jc";
    public static final String Code_inacivxp = "c_eco_inacivxp";
    public static final String Code_468lcd1b = "c_eco_468lcd1b";
    public static final String Code_ikg909sa = "c_eco_ikg909sa";
    public static final String Code_u0v9o4gs = "c_eco_u0v9o4gs";
    public static final String Code_9isyzr13 = "c_eco_9isyzr13";
    public static final String Code_r06ksnbc = "c_eco_r06ksnbc";
    /**
     * This field and the next share the key zpps2kp9 and differ only in suffix, so they hold two
     * distinct values, and passing one where the other is meant changes the id that is sent.
     */
    public static final String Code_zpps2kp9_mv = "b_eco_zpps2kp9_mv";
    public static final String Code_zpps2kp9_mc = "b_eco_zpps2kp9_mc";
    public static final String Code_y2gfgkqf_mc = "b_eco_y2gfgkqf_mc";
    public static final String Code_ptd19ogs_mc = "b_eco_ptd19ogs_mc";

    /**
     * The fields are public and final, so callers can read them but never reassign them. The only
     * way to change an id is to edit its initializer here and recompile every class that reads it.
     */
    public static final String Code_yphy7fxp_mc = "b_eco_yphy7fxp_mc";
    public static final String Code_63a6yn6w_mc = "b_eco_63a6yn6w_mc";
    public static final String Code_z2nes8wf_mc = "b_eco_z2nes8wf_mc";
    public static final String Code_gr0vx9eo_mc = "b_eco_gr0vx9eo_mc";
    public static final String Code_a2ok03b8_mc = "b_eco_a2ok03b8_mc";
    public static final String Code_h4w6edzz_mc = "b_eco_h4w6edzz_mc";
    public static final String Code_w1kby9w3_mc = "b_eco_w1kby9w3_mc";
    public static final String Code_2jx6lu8l_mv = "b_eco_2jx6lu8l_mv";
    public static final String Code_tdf6ruh6_mc = "b_eco_tdf6ruh6_mc";
    public static final String Code_vws7tqxq_mc = "b_eco_vws7tqxq_mc";
    public static final String Code_fc6ub52j_mc = "b_eco_fc6ub52j_mc";
    public static final String Code_36pb1qzv_mv = "b_eco_36pb1qzv_mv";
    public static final String Code_rbpwoki2_mc = "b_eco_rbpwoki2_mc";
    public static final String Code_pjozqhgl_mc = "b_eco_pjozqhgl_mc";
    public static final String Code_e3ez0d98_mv = "b_eco_e3ez0d98_mv";
    public static final String Code_kljagtvp_mc = "b_eco_kljagtvp_mc";
    public static final String Code_86xzoptc_mc = "b_eco_86xzoptc_mc";
    public static final String Code_viv7q0v7_mc = "b_eco_viv7q0v7_mc";
    public static final String Code_s8woja0c_mv = "b_eco_s8woja0c_mv";
    public static final String Code_rfs6uiir_mc = "b_eco_rfs6uiir_mc";
    public static final String Code_atjbxycm_mc = "b_eco_atjbxycm_mc";
    public static final String Code_x30kmh05_mv = "b_eco_x30kmh05_mv";
    public static final String Code_audg3z7t_mc = "b_eco_audg3z7t_mc";
    public static final String Code_ij8ckjtd_mc = "b_eco_ij8ckjtd_mc";
    public static final String Code_rx03l1v9_mc = "b_eco_rx03l1v9_mc";
    public static final String Code_mfqnf2pc_mc = "b_eco_mfqnf2pc_mc";
    public static final String Code_8r0ldwj7_mc = "b_eco_8r0ldwj7_mc";
    public static final String Code_klr22hxu_mc = "b_eco_klr22hxu_mc";
    /**
     * Another run of ng020 numbers sits here, well away from the earlier ng020 runs. An
     * alphabetical or numeric search is the reliable way to check whether a number already exists.
     */
    public static final String Code_ng020434_mc = "b_eco_ng020434_mc";
    public static final String Code_ng020435_mc = "b_eco_ng020435_mc";
    public static final String Code_ng020436_mc = "b_eco_ng020436_mc";
    public static final String Code_wg7dxy45_mc = "b_eco_wg7dxy45_mc";
    public static final String Code_h3pz5war_mc = "b_eco_h3pz5war_mc";
    public static final String Code_6shqwmhz_mc = "b_eco_6shqwmhz_mc";
    public static final String Code_z968uz02_mc = "b_eco_z968uz02_mc";
    public static final String Code_f2obqxl3_mc = "b_eco_f2obqxl3_mc";
    public static final String Code_k7icad7u_mc = "b_eco_k7icad7u_mc";
    public static final String Code_pdqucpcr_mc = "b_eco_pdqucpcr_mc";
    public static final String Code_zw1gssri_mc = "b_eco_zw1gssri_mc";
    public static final String Code_j2clei5m_mc = "b_eco_j2clei5m_mc";
    public static final String Code_0obi8xk4_mc = "b_eco_0obi8xk4_mc";
    public static final String Code_4sjfudkz_mc = "b_eco_4sjfudkz_mc";
    public static final String Code_x738wrp1_mc = "b_eco_x738wrp1_mc";
    public static final String Code_8lp24pkj_mc = "b_eco_8lp24pkj_mc";
    public static final String Code_ujedguhx_mc = "b_eco_ujedguhx_mc";
    public static final String Code_8goybaz5_mc = "b_eco_8goybaz5_mc";
    public static final String Code_h9v51kth_mc = "b_eco_h9v51kth_mc";
    public static final String Code_ibbg54e2_mc = "b_eco_ibbg54e2_mc";
    public static final String Code_wqdzyclr_mc = "b_eco_wqdzyclr_mc";
    public static final String Code_awo68uyn_mc = "b_eco_awo68uyn_mc";

    /**
     * String is immutable and the fields are final, so every caller shares the same value and none
     * can alter it for the others.
     */
    public static final String Code_v0uyd8q2_mc = "b_eco_v0uyd8q2_mc";
    public static final String Code_4juswuwm_mc = "b_eco_4juswuwm_mc";
    public static final String Code_a2apt5ti_mc = "b_eco_a2apt5ti_mc";
    public static final String Code_cq4q05ty_mc = "b_eco_cq4q05ty_mc";
    public static final String Code_yj5p5az0_mc = "b_eco_yj5p5az0_mc";
    public static final String Code_dnexicfx_mc = "b_eco_dnexicfx_mc";
    public static final String Code_gwbabr9i_mc = "b_eco_gwbabr9i_mc";
    public static final String Code_4073myib_mc = "b_eco_4073myib_mc";
    public static final String Code_lwh5turv_mc = "b_eco_lwh5turv_mc";
    public static final String Code_2040br0s_mc = "b_eco_2040br0s_mc";
    public static final String Code_n5f9sat6_mc = "b_eco_n5f9sat6_mc";
    public static final String Code_3wziwgxw_mc = "b_eco_3wziwgxw_mc";
    public static final String Code_68k8d1rr_mc = "b_eco_68k8d1rr_mc";
    public static final String Code_a8ma8hyi_mc = "b_eco_a8ma8hyi_mc";
    public static final String Code_eosofeca_mc = "b_eco_eosofeca_mc";
    /**
     * This run adds _mv ids whose numbers fall between _mc numbers used earlier. For example,
     * 020115 lies between Code_ng020114_mc and Code_ng020116_mc, so a number's neighbour in
     * sequence may carry the other suffix.
     */
    public static final String Code_ng020093_mv = "b_eco_ng020093_mv";
    public static final String Code_ng020115_mv = "b_eco_ng020115_mv";
    public static final String Code_ng020119_mv = "b_eco_ng020119_mv";
    public static final String Code_ng020126_mv = "b_eco_ng020126_mv";
    public static final String Code_ng020130_mv = "b_eco_ng020130_mv";
    public static final String Code_ejmuee87_mv = "b_eco_ejmuee87_mv";
    public static final String Code_ng020287_mv = "b_eco_ng020287_mv";
    public static final String Code_sm4b68k5_mv = "b_eco_sm4b68k5_mv";
    public static final String Code_ng020256_mv = "b_eco_ng020256_mv";
    public static final String Code_ng020104_mv = "b_eco_ng020104_mv";
    public static final String Code_0pcktgcp_mv = "b_eco_0pcktgcp_mv";
    public static final String Code_6okut9tv_mv = "b_eco_6okut9tv_mv";
    /**
     * This shares its key with Code_viv7q0v7_mc declared above, and only the suffix differs. The
     * two are separate ids, so swapping them in a call changes the value that is sent.
     */
    public static final String Code_viv7q0v7_mv = "b_eco_viv7q0v7_mv";
    public static final String Code_bvxnl2x6_mc = "b_eco_bvxnl2x6_mc";
    public static final String Code_swju7pg6_mc = "b_eco_swju7pg6_mc";
    public static final String Code_hjzrz1vz_mc = "b_eco_hjzrz1vz_mc";
    public static final String Code_tiqyybn0_mc = "b_eco_tiqyybn0_mc";
    public static final String Code_hgpi45dh_mc = "b_eco_hgpi45dh_mc";
    public static final String Code_laxxpt3x_mc = "b_eco_laxxpt3x_mc";
    /**
     * Like Code_pqlzoeax_mc_alt, this repeats the previous line's value character for character.
     * The two fields are therefore interchangeable at run time, and whatever receives the value
     * cannot tell them apart.
     */
    public static final String Code_laxxpt3x_mc_alt = "b_eco_laxxpt3x_mc";
    public static final String Code_9mvai5gc_mv = "b_eco_9mvai5gc_mv";
    public static final String Code_0kwck9m5_mv = "b_eco_0kwck9m5_mv";
    public static final String Code_0vluisfm_mv = "b_eco_0vluisfm_mv";
    /**
     * When appending entries, first search the whole class for the value. Identical strings under
     * two names compile and run without complaint, as the _alt fields show, so nothing else will
     * flag the repeat.
     */
    public static final String Code_etev8m5t_mc = "b_eco_etev8m5t_mc";
    public static final String Code_qh2uszfm_mc = "b_eco_qh2uszfm_mc";
    public static final String Code_ypnacsul_mc = "b_eco_ypnacsul_mc";
    public static final String Code_2f99j0af_mc = "b_eco_2f99j0af_mc";
    public static final String Code_53pwwzod_mc = "b_eco_53pwwzod_mc";
    public static final String Code_eafarjfj_mv = "b_eco_eafarjfj_mv";
    public static final String Code_l5b5iivi_mc = "b_eco_l5b5iivi_mc";
    public static final String Code_zzq5qq57_mc = "b_eco_zzq5qq57_mc";
    public static final String Code_6ey1voee_mv = "b_eco_6ey1voee_mv";
    public static final String Code_0k8o40nc_mc = "b_eco_0k8o40nc_mc";
    /**
     * This is the last entry. New ids can be added after it in the same form, as a public static
     * final String whose value is a literal, so that it stays a compile-time constant.
     */
    public static final String Code_ph7ax0pw_mv = "b_eco_ph7ax0pw_mv";

}
