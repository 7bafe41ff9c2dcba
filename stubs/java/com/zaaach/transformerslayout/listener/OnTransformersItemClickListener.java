// Stand-in for TransformersLayout's OnTransformersItemClickListener (com.zaaach.transformerslayout): a cell was tapped.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
  void onItemClick(int position);
}
