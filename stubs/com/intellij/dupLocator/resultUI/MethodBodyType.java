// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

public record MethodBodyType(com.intellij.psi.PsiMethod method) implements CodeFragmentType {}
