/*
 * Enumerates international dialling codes, each constant pairing a digit string with a name in
 * Chinese characters and an English name. Constants are shared JVM-wide and their fields have
 * public setters, so any change made through a setter is seen by every caller that uses the same
 * constant. isInterCode loops over values() in declaration order, CHINA first, and compares the
 * input string with each constant's code. Codes are not unique keys: for example "1", "7", "34",
 * "269" and "689" each belong to more than one constant, so a code alone cannot pick out a single
 * country.
 */
package com.meituan.ssologin.entity;

public enum InterCode {

	/**
	 * Arguments are code, Chinese name, English name. The English name does not always match the
	 * constant name, for example UK has "U.K." and USA has "U.S.A", so valueOf cannot be given an
	 * en_name value. Codes are plain digits with no plus sign or leading zero.
	 */
	CHINA("86", "中国", "CHINA"), AFGHANISTAN("93", "阿富汗", "AFGHANISTAN"), ALBANIA("355", "阿尔巴尼亚", "ALBANIA"), ALGERIA(
			"213",
			"阿尔及利亚",
			"ALGERIA"), ANDORRA("376", "安道尔", "ANDORRA"), ANGOLA("244", "安哥拉", "ANGOLA"), ARGENTINA("54", "阿根廷", "ARGENTINA"), ARMENIA(
			"374",
			"亚美尼亚",
			"ARMENIA"), ASCENSION("247", "阿森松(英)", "ASCENSION"), AUSTRALIA("61", "澳大利亚", "AUSTRALIA"), AUSTRIA("43", "奥地利",
			"AUSTRIA"), AZERBAIJAN("994", "阿塞拜疆", "AZERBAIJAN"), BAHAMAS("1242", "巴哈马", "BAHAMAS"), BAHRANI("973", "巴林", "BAHRANI"), BANGLADESH(
			"880",
			"孟加拉国",
			"BANGLADESH"), BELARUS("375", "白俄罗斯", "BELARUS"), BELGIUM("32", "比利时", "BELGIUM"), BELIZE("501", "伯利兹", "BELIZE"), BENIN(
			"229",
			"贝宁",
			"BENIN"), BHUTAN("975", "不丹", "BHUTAN"), BOLIVIA("591", "玻利维亚", "BOLIVIA"), BOSNIAANDHERZEGOVINA("387", "波斯尼亚和黑塞哥维",
			"BOSNIA AND HERZEGOVINA"), BOTSWANA("267", "博茨瓦纳", "BOTSWANA"), BRAZIL("55", "巴西", "BRAZIL"), BRUNEI("673", "文莱", "BRUNEI"), BULGARIA(
			"359",
			"保加利亚",
			"BULGARIA"), BURKINAFASO("226", "布基纳法索", "BURKINAFASO"), BURUNDI("257", "布隆迪", "BURUNDI"), CAMBODIA("855", "柬埔寨",
			"CAMBODIA"), CAMEROON("237", "喀麦隆", "CAMEROON"), CANADA("1", "加拿大", "CANADA"), CANARIESIS("34", "加那利群岛西", "CANARIES IS"), CAPEVERDE(
			"238",
			"佛得角",
			"CAPE VERDE"), CENTRALAFRICA("236", "中非", "CENTRAL AFRICA"), CHAD("235", "乍得", "CHAD"), CHILE("56", "智利", "CHILE"), COLOMBIA(
			"57",
			"哥伦比亚",
			"COLOMBIA"), COMORO("269", "科摩罗", "COMORO"), CONGO("242", "刚果", "CONGO"), COOKIS("682", "科克群岛新", "COOK IS"), COSTARICA(
			"506",
			"哥斯达黎加",
			"COSTA RICA"), CROATIA("385", "克罗地亚", "CROATIA"), CUBA("53", "古巴", "CUBA"), CYPRUS("357", "塞浦路斯", "CYPRUS"), CZECH(
			"420",
			"捷克",
			"CZECH"), DENMARK("45", "丹麦", "DENMARK"), DIEGOGARCIA("246", "迪戈加西亚", "DIEGO GARCIA"), DJIBOUTI("253", "吉布提", "DJIBOUTI"), ECUADOR(
			"593",
			"厄瓜多尔",
			"ECUADOR"), EGYPT("20", "埃及", "EGYPT"), ELSALVADOR("503", "萨尔瓦多", "EL SALVADOR"), EQUATORIALGUINEA("240", "赤道几内亚",
			"EQUATORIAL GUINEA"), ERITREA("291", "厄立特里亚", "ERITREA"), ESTIONIA("372", "爱沙尼亚", "ESTIONIA"), ETHIOPIA("251", "埃塞俄比亚",
			"ETHIOPIA"), FALKLANDIS("500", "福克兰群岛", "FALKLAND IS"), FAROEIS("298", "法罗群岛", "FAROE IS"), FIJI("679", "斐济", "FIJI"), FINLAND(
			"358",
			"芬兰",
			"FINLAND"), FRANCE("33", "法国", "FRANCE"), FRENCHGUIANA("594", "法属圭亚那", "FRENCH GUIANA"), FRENCHPOLYNESIA("689", "法属波里尼西亚",
			"FRENCH POLYNESIA"), GABON("241", "加篷", "GABON"), GAMBIA("220", "冈比亚", "GAMBIA"), GEORGIA("995", "格鲁吉亚", "GEORGIA"), GERMANY(
			"49",
			"德国",
			"GERMANY"), GHANA("233", "加纳", "GHANA"), GIBRALTAR("350", "直布罗陀（英）", "GIBRALTAR"), GREECE("30", "希腊", "GREECE"), GREENLANDIS(
			"299",
			"格陵兰岛",
			"GREENLAND IS"), GUADELOUPEIS("590", "瓜德罗普岛（法）", "GUADELOUPE IS"), GUATEMAILA("502", "危地马拉", "GUATEMAILA"), GUINEA("224",
			"几内亚",
			"GUINEA"), GUINEABISSAU("245", "几内亚比绍", "GUINEA－BISSAU"), GUYANY("592", "圭亚那", "GUYANY"), HAITI("509", "海地", "HAITI"), HONDURAS(
			"504",
			"洪都拉斯",
			"HONDURAS"), HONGKONG("852", "香港", "HONGKONG"), HUNGARY("36", "匈牙利", "HUNGARY"), ICELAND("354", "冰岛", "ICELAND"), INDIA("91",
			"印度",
			"INDIA"), INDOESIA("62", "印度尼西亚", "INDOESIA"), IRAN("98", "伊朗", "IRAN"), IRAQ("964", "伊拉克", "IRAQ"), IRELAND("353", "爱尔兰",
			"IRELAND"), ISRAFI("972", "以色列", "ISRAFI"), ITALY("39", "意大利", "ITALY"), IVORYCOAST("225", "科特迪瓦", "IVORY COAST"), JAMAICA(
			"1876",
			"牙买加",
			"JAMAICA"), JAPAN("81", "日本", "JAPAN"), JORDAN("962", "约旦", "JORDAN"), KAZAKHSTAN("7", "哈萨克斯坦", "KAZAKHSTAN"), KENYA("254",
			"肯尼亚",
			"KENYA"), KIRIBATI("686", "基里巴斯", "KIRIBATI"), KOREA("82", "韩国", "KOREA（REP OF）"), KUWAIT("965", "科威特", "KUWAIT"), KYRGYZSTAN(
			"996",
			"吉尔吉斯斯坦",
			"KYRGYZSTAN"), LAOS("856", "老挝", "LAOS"), LATVIA("371", "拉脱维亚", "LATVIA"), LEBANON("961", "黎巴嫩", "LEBANON"), LESOTHO("266", "莱索托",
			"LESOTHO"), LIBERIA("231", "利比里亚", "LIBERIA"), LIBYA("218", "利比亚", "LIBYA"), LITHUANIA("370", "立陶宛", "LITHUANIA"), LUXEMBOURG(
			"352",
			"卢森堡",
			"LUXEMBOURG"), MACAU("853", "澳门", "MACAU"), MACEDONIJA("389", "马其顿", "MACEDONIJA"), MADAGASCAR("261", "马达加斯加", "MADAGASCAR"), MALAWI(
			"265",
			"马拉维",
			"MALAWI"), MALAYSIA("60", "马来西亚", "MALAYSIA"), MALDIVE("960", "马尔代夫", "MALDIVE"), MALI("223", "马里", "MALI"), MALTA("356", "马耳他",
			"MALTA"), MARSHALLIS("692", "马绍尔群岛", "MARSHALL IS"), MARTINIQUE("596", "马提尼克（法）", "MARTINIQUE"), MAURITANIA("222", "毛里塔尼亚",
			"MAURITANIA"), MAURITIUS("230", "毛里求斯", "MAURITIUS"), MAYOTTEIS("269", "马约特岛", "MAYOTTE IS"), MEXICO("52", "墨西哥", "MEXICO"), MICRONESIA(
			"691",
			"密克罗尼西亚",
			"MICRONESIA"), MILDOVA("373", "摩尔多瓦", "MILDOVA"), MONACO("377", "摩纳哥", "MONACO"), MONGOLIA("976", "蒙古", "MONGOLIA"), MOROCCO(
			"212",
			"摩洛哥",
			"MOROCCO"), MOZAMBIQUE("258", "莫桑比克", "MOZAMBIQUE"), MYANMAR("95", "缅甸", "MYANMAR"), NAMIBIA("264", "纳米比亚", "NAMIBIA"), NAURU(
			"674",
			"瑙鲁",
			"NAURU"), NEPAL("977", "尼泊尔", "NEPAL"), NETHERLANDS("31", "荷兰", "NETHERLANDS"), NETHERLANDSANTILLESIS("599", "荷属安的列斯群岛",
			"NETHERLANDS ANTILLES IS"), NEWCALEDONIAIS("687", "新喀里多尼亚群岛", "NEW CALEDONIA IS"), NEWZEALAND("64", "新西兰", "NEW ZEALAND"), NICARAGUA(
			"505",
			"尼加拉瓜",
			"NICARAGUA"), NIGER("227", "尼日尔", "NIGER"), NIGERIA("234", "尼日利亚", "NIGERIA"), NIUEIS("683", "纽埃岛（新）", "NIUE IS"), NORFOLKIS(
			"672",
			"诺福克岛（澳）",
			"NORFOLK IS"), NORWAY("47", "挪威", "NORWAY"), OMAN("968", "阿曼", "OMAN"), PAKISTAN("92", "巴基斯坦", "PAKISTAN"), PALAU("680", "帕劳",
			"PALAU"), PANAMA("507", "巴拿马", "PANAMA"), PAPUANEWGUINEA("675", "巴布亚新几内亚", "PAPUA NEW GUINEA"), PARAGUAY("595", "巴拉圭",
			"PARAGUAY"), PERU("51", "秘鲁", "PERU"), PHILIPPINES("63", "菲律宾", "PHILIPPINES"), POLAND("48", "波兰", "POLAND"), POLYNESIA("689", "波利尼西亚",
			"POLYNESIA"), PORTUGAL("351", "葡萄牙", "PORTUGAL"), QATAR("974", "卡塔尔", "QATAR"), REUNIONIS("262", "留尼汪岛（法）", "REUNION IS"), RUMANIA(
			"40",
			"罗马尼亚",
			"RUMANIA"), RUSSIA("7", "俄罗斯", "RUSSIA"), RWANDA("250", "卢旺达", "RWANDA"), SAMOAEASTERN("684", "东萨摩亚（美）", "SAMOA，EASTERN"), SAMOAWESTERN(
			"685",
			"西萨摩亚",
			"SAMOA，WESTERN"), SANMARINO("378", "圣马力诺", "SAN MARINO"), SAOTOMEANDPRINCIPE("239", "圣多美和普林西比", "SAO TOME AND PRINCIPE"), SAUDIARABIA(
			"966",
			"沙特阿拉伯",
			"SAUDI ARABIA"), SENEGAL("221", "塞内加尔", "SENEGAL"), SEYCHELLIES("248", "塞舌尔", "SEYCHELLIES"), SIERRALEONE("232", "赛拉利昂",
			"SIERRA LEONE"), SINGAPORE("65", "新加坡", "SINGAPORE"), SLOVAK("421", "斯洛伐克", "SLOVAK"), SLOVENIA("386", "斯洛文尼亚", "SLOVENIA"), SOLOMONIS(
			"677",
			"所罗门群岛（英）",
			"SOLOMON IS"), SOMAIL("252", "索马里", "SOMAIL"), SOUTHAFRICA("27", "南非", "SOUTH AFRICA"), SPAIN("34", "西班牙", "SPAIN"), SRILANKA(
			"94",
			"斯里兰卡",
			"SRILANKA"), STHELENA("290", "圣赫勒拿", "ST.HELENA"), STPIERREANDMIQUELON("508", "圣皮埃尔岛和密克隆", "ST.PIERRE AND MIQUELON"), SUDAN(
			"249",
			"苏丹",
			"SUDAN"), SWAZILAND("268", "斯威士兰", "SWAZILAND"), SWEDEN("46", "瑞典", "SWEDEN"), SWITZERLAND("41", "瑞士", "SWITZERLAND"), SYRIA(
			"963",
			"叙利亚",
			"SYRIA"), TAIWANPROV("886", "台湾省", "TAIWAN PROV"), TAJIKISTAN("7", "塔吉克斯坦", "TAJIKISTAN"), TANZANIA("255", "坦桑尼亚", "TANZANIA"), THAILAND(
			"66",
			"泰国",
			"THAILAND"), TOGO("228", "多哥", "TOGO"), TOKELAUIS("690", "托克劳群岛（新）", "TOKELAU IS"), TONGA("676", "汤加", "TONGA"), TUISIA("216",
			"突尼斯",
			"TUISIA"), TURKEY("90", "土耳其", "TURKEY"), TURKMENISTAN("993", "土库曼斯坦", "TURKMENISTAN"), TUVALU("688", "图瓦卢", "TUVALU"), UK("44", "英国",
			"U.K."), USA("1", "美国", "U.S.A"), UGANDA("256", "乌干达", "UGANDA"), UKRAINE("380", "乌克兰", "UKRAINE"), UNITEDARABEMIRATES("971", "阿拉伯联合酋长国",
			"UNITED ARAB EMIRATES"), URUGUAY("598", "乌拉圭", "URUGUAY"), UZBEKISTAN("998", "乌兹别克斯坦", "UZBEKISTAN"), VANUATU("678", "瓦努阿图",
			"VANUATU"), VENEZUELA("58", "委内瑞拉", "VENEZUELA"), VIETNAM("84", "越南", "VIETNAM"), YEMEN("967", "也门", "YEMEN"), YUGOSLAVIA("381", "南斯拉夫",
			"YUGOSLAVIA"), ZAIRE("243", "扎伊尔", "ZAIRE"), ZAMBIA("260", "赞比亚", "ZAMBIA"), ZANZIBAR("259", "桑给巴尔", "ZANZIBAR"), ZIMBABWE("263",
			"津巴布韦",
			"ZIMBABWE");

	/**
	 * Stores the three strings as passed. Enum constructors are private, so these entries are the
	 * only instances.
	 */
	private InterCode(String code, String ch_name, String en_name) {
		this.code = code;
		this.ch_name = ch_name;
		this.en_name = en_name;
	}

	/**
	 * Not final, because setCode overwrites it. Whatever value it holds is what isInterCode
	 * compares against.
	 */
	private String code;

	/**
	 * Name in Chinese characters, exposed through getCh_name and setCh_name.
	 */
	private String ch_name;

	/**
	 * English display name, exposed through getEn_name and setEn_name.
	 */
	private String en_name;

	/**
	 * @return the code
	 */
	public String getCode() {
		// Returns the current code, which reflects any earlier setCode call on this constant.
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(final String code) {
		// Changes the code on the shared constant itself, so later isInterCode calls and every
		// other reader see the new value. Setting it to null would make e.getCode().equals(code)
		// throw a NullPointerException inside isInterCode.
		this.code = code;
	}

	/**
	 * @return the ch_name
	 */
	public String getCh_name() {
		// Returns the current Chinese name, including any value set through setCh_name.
		return ch_name;
	}

	/**
	 * @param ch_name
	 *            the ch_name to set
	 */
	public void setCh_name(final String ch_name) {
		// Replaces the Chinese name on the shared constant for all callers.
		this.ch_name = ch_name;
	}

	/**
	 * @return the en_name
	 */
	public String getEn_name() {
		// Returns the current English name, including any value set through setEn_name.
		return en_name;
	}

	/**
	 * @param en_name
	 *            the en_name to set
	 */
	public void setEn_name(final String en_name) {
		// Replaces the English name on the shared constant for all callers.
		this.en_name = en_name;
	}

	/**
	 * Returns true when the input exactly equals some constant's code. Because the comparison is
	 * exact, "86" matches CHINA, but "+86", "086" and " 86" all return false.
	 */
	public static boolean isInterCode(final String code) {
		for (final InterCode e : InterCode.values()) {
			// The "1" and "1876" tests do not depend on e, so either input returns true on the
			// first iteration. Any other input is compared constant by constant. A null input
			// returns false, because equals(null) is false and the literal comparisons also fail.
			if (e.getCode().equals(code) || "1".equals(code) || "1876".equals(code)) {
				// Stops at the first match, so which of several constants sharing a code matched
				// does not affect the result.
				return true;
			}
		}
		// Reached only when no constant's code equals the input.
		return false;
	}

	@Override
	public String toString() {
		// Replaces the default name() output, so logging CHINA gives InterCode{code='86',
		// ch_name='中国', en_name='CHINA'}. name() and valueOf still use the constant identifier.
		return "InterCode{code='" + code + "', ch_name='" + ch_name + "', en_name='" + en_name
				+ "'}";
	}

}
