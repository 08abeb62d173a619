// Stand-in for the host's type.
package com.intellij.refactoring.extractMethod;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.refactoring.util.duplicates.MethodDuplicatesHandler;

import java.util.Set;

public class JavaDuplicatesExtractMethodProcessor extends ExtractMethodProcessor {
  public JavaDuplicatesExtractMethodProcessor(PsiElement[] elements, com.intellij.openapi.editor.Editor editor, String refactoringName) {
    super(elements);
  }

  /**
   * Always true here, where the host's can fail when the elements can't be extracted.
   */
  public boolean prepare(boolean showErrorHint) { return true; }

  public void applyDefaults(String methodName, String visibility) {}

  public boolean hasDuplicates(Set<VirtualFile> files) {
    return files.stream().anyMatch(file -> !MethodDuplicatesHandler.findText(PsiManager.getInstance(null).findFile(file), myElements).isEmpty());
  }
}
