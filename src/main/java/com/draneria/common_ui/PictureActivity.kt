/*
 * Builds the whole screen in code: a black FrameLayout holding a ViewPager2 of Glide-loaded image
 * views, with a counter text laid over the top. The list and start index are read from the extras
 * that getParams writes, under the same "list" and "position" keys.
 */
package com.draneria.common_ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.draneria.common_ui.model.PictureEntity
import com.draneria.utils.ScreenUtils

/**
 * Full-screen pictures to swipe through, starting at "position", with "n/total" on top. A tap
 * closes it.
 */
class PictureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so the pager has no pages.
        val list = intent.getParcelableArrayListExtra<PictureEntity>("list") ?: arrayListOf()
        val index = TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            // 24 dp converted to pixels moves the counter down from the top edge.
            setPadding(0, ScreenUtils.dp2px(24f), 0, 0)
        }
        val pager = ViewPager2(this).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Every holder wraps a new ImageView that fills the page and fits the picture
                // without cropping.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setOnClickListener { finish() }
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Glide.with on the item view ties the request to that view, and into() on a
                    // recycled view replaces its earlier load.
                    Glide.with(holder.itemView).load(list[position].url).into(holder.itemView as ImageView)
                }

                override fun getItemCount() = list.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions start at 0, so the counter adds 1: page 0 of 5 shows 1/5.
                    index.text = "${position + 1}/${list.size}"
                }
            })
            // Jumps without animation; ViewPager2 clamps an out-of-range index to the valid pages.
            setCurrentItem(intent.getIntExtra("position", 0), false)
        }
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager)
            addView(index, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        })
    }

    companion object {
        fun getParams(list: List<PictureEntity>, position: Int = 0) = Bundle().apply {
            // Copied into an ArrayList because the Bundle method accepts only that list type.
            putParcelableArrayList("list", ArrayList(list))
            putInt("position", position)
        }
    }
}
