// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): first child is the content, the second a right menu shown by swiping left.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {
  private final int touchSlop;
  private float downX;
  private float lastX;
  private boolean dragging;

  public EasySwipeMenuLayout(Context context) {
    this(context, null);
  }

  public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  private int menuWidth() {
    return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = child.getLayoutParams();
      int ws = i == 0 ? getChildMeasureSpec(widthMeasureSpec, 0, lp.width)
          : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      child.measure(ws, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
      if (i == 0) width = child.getMeasuredWidth();
      height = Math.max(height, child.getMeasuredHeight());
    }
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
      child.layout(left, 0, left + w, getMeasuredHeight());
      left += w;
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = lastX = ev.getX();
      dragging = false;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
      dragging = true;
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        int x = (int) (getScrollX() + lastX - ev.getX());
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
        lastX = ev.getX();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
        return true;
      default:
        return true;
    }
  }
}
