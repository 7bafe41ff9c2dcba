// Stand-in for TransformersLayout (com.zaaach.transformerslayout): a grid of menu cells (5 per row) on a RecyclerView.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import java.util.ArrayList;
import java.util.List;

public class TransformersLayout extends FrameLayout {
  private final RecyclerView recyclerView;
  private final List<Object> dataList = new ArrayList<>();
  private final List<OnTransformersItemClickListener> listeners = new ArrayList<>();

  public TransformersLayout(Context context) {
    this(context, null);
  }

  public TransformersLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
    recyclerView.setNestedScrollingEnabled(false);
    addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public List<Object> getDataList() {
    return dataList;
  }

  public TransformersLayout addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
    listeners.add(listener);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> void load(List<T> data, TransformersHolderCreator<T> creator) {
    dataList.clear();
    if (data != null) dataList.addAll(data);
    recyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
      @Override
      public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder<T> holder = creator.createHolder(
            LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false));
        holder.initView(holder.itemView);
        holder.itemView.setOnClickListener(v -> {
          int position = holder.getAdapterPosition();
          if (position != RecyclerView.NO_POSITION) for (OnTransformersItemClickListener l : listeners) l.onItemClick(position);
        });
        return holder;
      }

      @Override
      public void onBindViewHolder(Holder<T> holder, int position) {
        holder.onBind(getContext(), (List<T>) dataList, (T) dataList.get(position), position);
      }

      @Override
      public int getItemCount() {
        return dataList.size();
      }
    });
  }
}
