// Stand-in for the host's type: it prints what it extracts.
package com.intellij.refactoring.extractMethod;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.*;

public class ExtractMethodHandler {
  public static boolean invokeOnElements(com.intellij.openapi.project.Project project, ExtractMethodProcessor processor, PsiFile file, boolean directTypes) {
    final PsiElement[] elements = processor.myElements;
    processor.myExtractedMethod = new PsiMethod(com.intellij.psi.util.PsiTreeUtil.getParentOfType(elements[0], PsiClass.class, true),
      elements[0].getTextRange().getStartOffset(), elements[elements.length - 1].getTextRange().getEndOffset());
    // Only prints and records a method spanning the elements, where the host runs the real
    // refactoring.
    System.out.println("Extract a method from " + processor.myExtractedMethod.getText() + " in " + file.getVirtualFile().getName());
    return true;
  }

  public static Editor openEditor(PsiFile file) { return new Editor(); }
}
