// Stand-in for the host's type.
package com.intellij.psi;

public class PsiClass extends PsiElement {
  public PsiClass(PsiElement parent, int start, int end) {
    super(parent, start, end);
  }
}
