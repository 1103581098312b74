/*
 * Contract for building a RecyclerView adapter from a list of SimpleCardDTO member cards.
 */
package com.sankuai.ng.business.mobile.member.common.ui.manager.component;

import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import java.util.List;

public interface IMemberManagerUIComponent {
    RecyclerView.Adapter createAdapter(List<SimpleCardDTO> cardDTOS);
}
