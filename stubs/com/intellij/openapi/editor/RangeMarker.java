// Stand-in for the host's type.
package com.intellij.openapi.editor;

public record RangeMarker(Document getDocument, int getStartOffset, int getEndOffset) {
  public boolean isValid() { return getEndOffset <= getDocument.getText().length(); }
}
