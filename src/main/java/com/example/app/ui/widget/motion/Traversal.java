package com.example.app.ui.widget.motion;

/**
 * Holds the traversal direction whose constants Traversal$2 maps to switch cases.
 */
public class Traversal {

  public enum Direction {
    FORWARD,
    REVERSE
  }
}
