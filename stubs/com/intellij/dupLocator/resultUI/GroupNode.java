// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

import com.intellij.openapi.vfs.VirtualFile;

import java.util.*;

public record GroupNode(Set<VirtualFile> files) {
  public Set<VirtualFile> getAffectedFiles() { return new HashSet<>(files); }
}
