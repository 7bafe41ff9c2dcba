// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView with android.text.Html; link taps go to urlClick.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import java.io.File;

public class RichText {
  public interface OnUrlClickListener {
    /** True when the tap is handled; otherwise the link opens as a plain URL. */
    boolean urlClicked(String url);
  }

  private static File cacheDir;
  private final String html;
  private OnUrlClickListener urlClick;

  private RichText(String html) {
    this.html = html;
  }

  public static void initCacheDir(Context context) {
    cacheDir = new File(context.getCacheDir(), "richText");
    cacheDir.mkdirs();
  }

  public static RichText from(String html) {
    return new RichText(html);
  }

  public RichText urlClick(OnUrlClickListener listener) {
    urlClick = listener;
    return this;
  }

  public void into(TextView textView) {
    SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
      int start = text.getSpanStart(span);
      int end = text.getSpanEnd(span);
      text.removeSpan(span);
      text.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          if (urlClick == null || !urlClick.urlClicked(span.getURL())) span.onClick(widget);
        }
      }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    textView.setText(text);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
