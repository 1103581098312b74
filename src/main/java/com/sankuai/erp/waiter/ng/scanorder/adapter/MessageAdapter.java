package com.sankuai.erp.waiter.ng.scanorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;

import java.util.List;

/**
 * The rows of the new and processed scan-order message lists: table (service no.), title, content
 * and time of a message. A tap opens the message; a new message also has a "mark processed"
 * button. The list is the caller's own: the fragments remove and insert in it and notify here.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    /**
     * The new-message list overrides onMessageDetailClick and onMessageHandleClick, the processed
     * list onMessageClick; a tap calls onMessageClick, which by default opens the detail.
     */
    public interface OnMessageClickListener {
        default void onMessageClick(long messageId) {
            onMessageDetailClick(messageId);
        }

        default void onMessageDetailClick(long messageId) {
        }

        default void onMessageHandleClick(BuffetMessage message, int tableId) {
        }
    }

    private final Context context;
    private final OnMessageClickListener listener;
    private List<BuffetMessage> messages;

    public MessageAdapter(Context context, OnMessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<BuffetMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(context);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        final BuffetMessage message = messages.get(position);
        holder.table.setText(message.getServiceNo());
        holder.title.setText(message.getTitle());
        holder.content.setText(message.getContent());
        holder.content.setVisibility(TextUtils.isEmpty(message.getContent()) ? View.GONE : View.VISIBLE);
        holder.time.setText(ClockUtils.format(message.getCreatedTime(), "HH:mm:ss"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessageClick(message.getId());
                }
            }
        });
        if (BuffetMessageStatusEnum.NEW_MESSAGE.getStatus() == message.getStatus()) {
            holder.handle.setVisibility(View.VISIBLE);
            holder.handle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageHandleClick(message, message.getTableId());
                    }
                }
            });
        } else {
            holder.handle.setVisibility(View.GONE);
            holder.handle.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView table;
        final TextView title;
        final TextView content;
        final TextView time;
        final TextView handle;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            table = add(root, new TextView(context));
            title = add(root, new TextView(context));
            content = add(root, new TextView(context));
            time = add(root, new TextView(context));
            handle = add(root, new TextView(context));
            handle.setText(R.string.nw_messages_button_mark_processed);
        }

        private static TextView add(LinearLayout root, TextView view) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }
}
