// Stand-in for the host's type.
package com.intellij.psi.util;

import com.intellij.psi.*;

public class PsiUtil {
  public static PsiElement getElementInclusiveRange(PsiFile file, com.intellij.openapi.util.TextRange range) {
    PsiElement element = file.findElementAt(range.getStartOffset());
    while (element.getTextRange().getEndOffset() < range.getEndOffset()) element = element.getParent();
    return element;
  }
}
