// Stand-in for the host's type.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

public class PsiTreeUtil {
  public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass, boolean strict) {
    // A null element throws here, where the host returns null.
    PsiElement parent = strict ? element.getParent() : element;
    while (parent != null && !aClass.isInstance(parent)) parent = parent.getParent();
    return aClass.cast(parent);
  }
}
