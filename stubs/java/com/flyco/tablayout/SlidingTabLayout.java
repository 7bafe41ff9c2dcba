// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), replacing the served 3.0.0 class: title tabs bound to a ViewPager2.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;

/** Reads the layout's tl_textsize, tl_textSelectColor, tl_textUnselectColor, tl_textBold, tl_indicator_*, tl_tab_*. */
public class SlidingTabLayout extends HorizontalScrollView {
  private final LinearLayout tabs;
  private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float textSize;
  private final int selectColor;
  private final int unselectColor;
  private final int textBold;
  private final float indicatorHeight;
  private final float indicatorWidth;
  private final boolean spaceEqual;
  private final int tabPadding;
  private int currentTab;
  private ViewPager2 pager;

  public SlidingTabLayout(Context context) {
    this(context, null);
  }

  public SlidingTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFillViewport(true);
    setWillNotDraw(false);
    setHorizontalScrollBarEnabled(false);
    float dp = getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
    textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
    selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFFFFFFFF);
    unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xAAFFFFFF);
    textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
    indicator.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFFFFFFFF));
    indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * dp);
    indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
    spaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
    tabPadding = (int) a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 20 * dp);
    a.recycle();
    tabs = new LinearLayout(context);
    addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** One tab per title; a tap shows that page and paging moves the selection. */
  public void setViewPager2(ViewPager2 viewPager, ArrayList<String> titles) {
    pager = viewPager;
    tabs.removeAllViews();
    for (int i = 0; i < titles.size(); i++) {
      TextView tab = new TextView(getContext());
      tab.setText(titles.get(i));
      tab.setGravity(Gravity.CENTER);
      tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      tab.setPadding(tabPadding, 0, tabPadding, 0);
      int index = i;
      tab.setOnClickListener(v -> setCurrentTab(index));
      tabs.addView(tab, spaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        select(position);
      }
    });
    select(viewPager.getCurrentItem());
  }

  public void setCurrentTab(int index) {
    if (pager != null) pager.setCurrentItem(index); else select(index);
  }

  public int getCurrentTab() {
    return currentTab;
  }

  public int getTabCount() {
    return tabs.getChildCount();
  }

  private void select(int index) {
    currentTab = index;
    for (int i = 0; i < tabs.getChildCount(); i++) {
      TextView tab = (TextView) tabs.getChildAt(i);
      tab.setTextColor(i == index ? selectColor : unselectColor);
      tab.setTypeface(null, textBold == 2 || (textBold == 1 && i == index) ? Typeface.BOLD : Typeface.NORMAL);
    }
    View tab = tabs.getChildAt(index);
    if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = tabs.getChildAt(currentTab);
    if (tab == null) return;
    float w = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2f * tabPadding;
    float left = tab.getLeft() + (tab.getWidth() - w) / 2;
    canvas.drawRect(left, getHeight() - indicatorHeight, left + w, getHeight(), indicator);
  }
}
