// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

public record TextFragmentType(com.intellij.psi.PsiClass aClass, com.intellij.openapi.editor.RangeMarker rangeMarker) implements CodeFragmentType {}
