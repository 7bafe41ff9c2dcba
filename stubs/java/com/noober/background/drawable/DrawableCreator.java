// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): builds a rounded solid GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
  public static class Builder {
    private final float[] radii = new float[8];
    private Integer solidColor;

    public Builder setCornersRadius(float radius) {
      return setCornersRadius(radius, radius, radius, radius);
    }

    public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
      float[] r = {topLeft, topRight, bottomRight, bottomLeft};
      for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = r[i];
      return this;
    }

    public Builder setSolidColor(int color) {
      solidColor = color;
      return this;
    }

    public Drawable build() {
      GradientDrawable d = new GradientDrawable();
      d.setShape(GradientDrawable.RECTANGLE);
      d.setCornerRadii(radii);
      if (solidColor != null) d.setColor(solidColor);
      return d;
    }
  }
}
