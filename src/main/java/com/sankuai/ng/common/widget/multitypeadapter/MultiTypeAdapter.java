package com.sankuai.ng.common.widget.multitypeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的通用列表适配器：子类在 {@link #convert} 中把一条数据绑定到ViewHolder；点击和长按交给
 * {@link com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener}
 */
public abstract class MultiTypeAdapter<T> extends RecyclerView.Adapter<MultiTypeViewHolder> {

    /**
     * 与 {@link com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener} 相同，便于以适配器名引用
     */
    public interface MultiTypeClickListener
            extends com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener {
    }

    protected Context context;
    protected int layoutId;
    protected List<T> data;
    protected MultiTypeClickListener itemClickListener;

    public MultiTypeAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * 绑定一条数据
     */
    protected abstract void convert(MultiTypeViewHolder holder, T item, int position);

    @Override
    public MultiTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        final MultiTypeViewHolder holder = new MultiTypeViewHolder(context, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return itemClickListener != null && position != RecyclerView.NO_POSITION
                        && itemClickListener.onItemLongClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MultiTypeViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 替换数据并刷新；null视为空列表
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(
            final com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener listener) {
        if (listener == null || listener instanceof MultiTypeClickListener) {
            this.itemClickListener = (MultiTypeClickListener) listener;
            return;
        }
        this.itemClickListener = new MultiTypeClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                listener.onItemClick(view, holder, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return listener.onItemLongClick(view, holder, position);
            }
        };
    }
}
