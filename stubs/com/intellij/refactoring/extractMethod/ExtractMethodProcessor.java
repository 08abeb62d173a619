// Stand-in for the host's type.
package com.intellij.refactoring.extractMethod;

import com.intellij.psi.*;

public class ExtractMethodProcessor {
  final PsiElement[] myElements;
  PsiMethod myExtractedMethod;

  public ExtractMethodProcessor(PsiElement[] elements) {
    myElements = elements;
  }

  public PsiMethod getExtractedMethod() { return myExtractedMethod; }
}
