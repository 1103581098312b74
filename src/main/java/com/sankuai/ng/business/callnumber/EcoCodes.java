/*
 * Static string codes that are not final, so any code can reassign them at runtime.
 */
package com.sankuai.ng.business.callnumber;

public class EcoCodes {
    public static String ecoCodePrimary = "c_eco_1m0miot2";
    public static String ecoCodeSecondary = "b_eco_sy0pci50_mc";
}
