// Stand-in for TransformersLayout's Holder (com.zaaach.transformerslayout): the view holder of one grid cell.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
  public Holder(View itemView) {
    super(itemView);
  }

  /** Called once, right after the holder is created. */
  public abstract void initView(View itemView);

  public abstract void onBind(Context context, List<T> list, T data, int position);
}
