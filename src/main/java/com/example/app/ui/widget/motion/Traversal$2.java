/*
 * Holds a table from Traversal.Direction ordinals to case numbers, filled once at class load, plus
 * two fixed-value methods.
 */
package com.example.app.ui.widget.motion;

public class Traversal$2 {
  // Maps each Direction constant to its switch case index
  public static final int[] $SwitchMap$com$example$app$ui$widget$motion$Traversal$Direction = new int[Traversal.Direction.values().length];

  static
  {
    // Each entry is set in its own try, so a missing constant skips only its own entry; unset
    // ordinals stay 0.
    try {
      $SwitchMap$com$example$app$ui$widget$motion$Traversal$Direction[Traversal.Direction.FORWARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$example$app$ui$widget$motion$Traversal$Direction[Traversal.Direction.REVERSE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }

  public static String getLabel(String paramString, long paramLong)
  {
    return "eleceonc";
  }
  
  public static long getDefaultId(float paramFloat)
  {
    return -8756914628298953086L;
  }
}
