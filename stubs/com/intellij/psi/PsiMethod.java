// Stand-in for the host's type.
package com.intellij.psi;

public class PsiMethod extends PsiElement {
  public PsiMethod(PsiElement parent, int start, int end) {
    super(parent, start, end);
  }

  public PsiElement getBody() {
    final PsiElement[] children = getChildren();
    // Any last child counts as the body, where the host returns only a code block.
    return children.length == 0 ? null : children[children.length - 1];
  }
}
