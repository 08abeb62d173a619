// Stand-in for the host's CodeInsightUtil.
package com.intellij.codeInsight;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiUtil;

public class CodeInsightUtil {
  public static PsiExpression findExpressionInRange(PsiFile file, int start, int end) {
    final PsiElement[] statements = findStatementsInRange(file, start, end);
    return statements.length == 1 && statements[0] instanceof PsiExpression ? (PsiExpression)statements[0] : null;
  }

  /**
   * Yields at most one exactly matching element, where the host's version can return several
   * statements.
   */
  public static PsiElement[] findStatementsInRange(PsiFile file, int start, int end) {
    final PsiElement element = PsiUtil.getElementInclusiveRange(file, new TextRange(start, end));
    final boolean exact = element.getTextRange().equals(new TextRange(start, end));
    return exact && !(element.getParent() instanceof PsiMethod) ? new PsiElement[] {element} : new PsiElement[0];
  }
}
