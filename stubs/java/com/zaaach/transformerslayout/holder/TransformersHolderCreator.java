// Stand-in for TransformersLayout's TransformersHolderCreator (com.zaaach.transformerslayout): cell layout and holder.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
  int getLayoutId();

  Holder<T> createHolder(View itemView);
}
