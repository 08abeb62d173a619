// Stand-in for the host's type.
package com.intellij.openapi.util;

public interface Segment {
  int getStartOffset();

  int getEndOffset();
}
