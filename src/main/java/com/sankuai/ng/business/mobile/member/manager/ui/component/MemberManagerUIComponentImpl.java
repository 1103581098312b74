/*
 * Service registered under "member-manager-ui" that lets other modules get the card-list adapter
 * through IMemberManagerUIComponent without referring to CardInfoAdapter. The given list is passed
 * straight to the adapter's constructor.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.component;

import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.business.mobile.member.common.ui.manager.component.IMemberManagerUIComponent;
import com.sankuai.ng.business.mobile.member.manager.ui.change.adapter.CardInfoAdapter;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import java.util.List;

@ServiceInterface(interfaceClass = IMemberManagerUIComponent.class, key = "member-manager-ui")
public class MemberManagerUIComponentImpl implements IMemberManagerUIComponent {

    @Override
    public RecyclerView.Adapter createAdapter(List<SimpleCardDTO> list) {
        return new CardInfoAdapter(list);
    }
}
