// Stand-in for the host's type.
package com.intellij.psi;

public class PsiAnonymousClass extends PsiClass {
  public PsiAnonymousClass(PsiElement parent, int start, int end) {
    super(parent, start, end);
  }
}
