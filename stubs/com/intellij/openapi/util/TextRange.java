// Stand-in for the host's type.
package com.intellij.openapi.util;

public record TextRange(int getStartOffset, int getEndOffset) implements Segment {}
