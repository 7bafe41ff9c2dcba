// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), replacing the served 3.0.0 class: title tabs bound to a ViewPager2.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/** Takes the layout's tl_textsize, tl_textSelectColor, tl_textUnselectColor, tl_textBold, tl_indicator_color/height, tl_tab_space_equal, tl_tab_padding. */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val tabs = LinearLayout(context)
    private val indicator = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textSize: Float
    private val selectColor: Int
    private val unselectColor: Int
    private val textBold: Int
    private val indicatorHeight: Float
    private val spaceEqual: Boolean
    private val tabPadding: Int
    private var pager: ViewPager2? = null
    var currentTab = 0
        private set

    init {
        isFillViewport = true
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        val dp = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * resources.displayMetrics.scaledDensity)
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFFFFFFFF.toInt())
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xAAFFFFFF.toInt())
        textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0)
        indicator.color = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFFFFFFFF.toInt())
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * dp)
        spaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false)
        tabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 20 * dp).toInt()
        a.recycle()
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** One tab per title; a tap shows that page and paging moves the selection. */
    fun setViewPager2(viewPager: ViewPager2, titles: ArrayList<String>) {
        pager = viewPager
        tabs.removeAllViews()
        titles.forEachIndexed { i, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SlidingTabLayout.textSize)
                setPadding(tabPadding, 0, tabPadding, 0)
                setOnClickListener { setCurrentTab(i) }
            }
            tabs.addView(tab, if (spaceEqual) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        // Only onPageSelected is handled, so the selection and indicator jump once a page settles,
        // while the library's SlidingTabLayout also follows onPageScrolled and slides the
        // indicator during a drag.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(viewPager.currentItem)
    }

    fun setCurrentTab(index: Int) = pager?.setCurrentItem(index) ?: select(index)

    fun getTabCount() = tabs.childCount

    private fun select(index: Int) {
        currentTab = index
        for (i in 0 until tabs.childCount) (tabs.getChildAt(i) as TextView).apply {
            setTextColor(if (i == index) selectColor else unselectColor)
            setTypeface(null, if (textBold == 2 || (textBold == 1 && i == index)) Typeface.BOLD else Typeface.NORMAL)
        }
        tabs.getChildAt(index)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(currentTab) ?: return
        canvas.drawRect(tab.left + tabPadding.toFloat(), height - indicatorHeight, tab.right - tabPadding.toFloat(), height.toFloat(), indicator)
    }
}
