// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

import com.intellij.openapi.editor.RangeMarker;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;

public record CodeNode(Project getProject, VirtualFile getVirtualFile, RangeMarker rangeMarker, GroupNode getParent) {
  public RangeMarker getRangeMarker() throws InvalidatedException {
    if (!rangeMarker.isValid()) throw new InvalidatedException();
    return rangeMarker;
  }

  public TextRange getTextRange() throws InvalidatedException { return new TextRange(getRangeMarker().getStartOffset(), rangeMarker.getEndOffset()); }
}
