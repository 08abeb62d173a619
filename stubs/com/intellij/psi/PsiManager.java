// Stand-in for the host's type.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

import java.util.*;

public class PsiManager {
  static final Map<VirtualFile, PsiFile> ourFiles = new HashMap<>();

  /**
   * Ignores the project and shares one static map, where the host's manager is per project.
   */
  public static PsiManager getInstance(com.intellij.openapi.project.Project project) { return new PsiManager(); }

  public PsiFile findFile(VirtualFile file) { return ourFiles.get(file); }
}
