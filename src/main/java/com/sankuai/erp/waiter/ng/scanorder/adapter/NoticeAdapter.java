package com.sankuai.erp.waiter.ng.scanorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;

import java.util.List;

/**
 * The rows of the notice list: title, header and time of a notice, the title marked while the
 * notice is unread (status 1; the list writes 2 once read, as the messages screen reads 1 as
 * unread). A tap hands the notice to the listener.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeHolder> {

    private static final int STATUS_UNREAD = 1;

    public interface OnItemClickListener {
        void onItemClick(Notice notice);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private List<Notice> notices;

    public NoticeAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeHolder(context);
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, int position) {
        final Notice notice = notices.get(position);
        boolean unread = notice.getStatus() == STATUS_UNREAD;
        holder.title.setText(unread ? "● " + notice.getTitle() : notice.getTitle());
        holder.header.setText(notice.getHeader());
        holder.header.setVisibility(TextUtils.isEmpty(notice.getHeader()) ? View.GONE : View.VISIBLE);
        holder.time.setText(ClockUtils.format(notice.getCreatedTime(), ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(notice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices == null ? 0 : notices.size();
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView header;
        final TextView time;

        NoticeHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = add(root, new TextView(context));
            header = add(root, new TextView(context));
            time = add(root, new TextView(context));
        }

        private static TextView add(LinearLayout root, TextView view) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }
}
