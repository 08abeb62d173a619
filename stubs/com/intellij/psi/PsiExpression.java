// Stand-in for the host's type.
package com.intellij.psi;

public class PsiExpression extends PsiElement {
  public PsiExpression(PsiElement parent, int start, int end) {
    super(parent, start, end);
  }
}
