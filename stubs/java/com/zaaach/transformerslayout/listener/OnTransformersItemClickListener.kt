// Stand-in for TransformersLayout's OnTransformersItemClickListener (com.zaaach.transformerslayout.listener).
package com.zaaach.transformerslayout.listener

fun interface OnTransformersItemClickListener {
    fun onItemClick(position: Int)
}
