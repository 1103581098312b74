/*
 * Declares an empty class with no members, state or behavior.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member.detail

class MemberDetailRegistry
