// Stand-in for BackgroundLibrary's BLButton (com.noober.background): a plain AppCompatButton.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class BLButton extends AppCompatButton {
  public BLButton(Context context) {
    super(context);
  }

  public BLButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
