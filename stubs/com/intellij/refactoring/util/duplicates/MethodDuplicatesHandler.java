// Stand-in for the host's type: it prints what it would replace.
package com.intellij.refactoring.util.duplicates;

import com.intellij.psi.*;

import java.util.List;

public class MethodDuplicatesHandler {
  // Where the elements' text stands in the file, but at their own place.
  public static List<Integer> findText(PsiElement file, PsiElement[] elements) {
    final PsiElement own = elements[0].getContainingFile();
    final int start = elements[0].getTextRange().getStartOffset();
    final String text = own.getText().substring(start, elements[elements.length - 1].getTextRange().getEndOffset());
    return java.util.stream.IntStream.range(0, file.getText().length())
      .filter(i -> file.getText().startsWith(text, i) && (file != own || i != start)).boxed().toList();
  }

  public static List<Integer> hasDuplicates(PsiElement file, PsiMethod method) { return findText(file, method.getBody().getChildren()); }

  public static void invokeOnScope(com.intellij.openapi.project.Project project, PsiMethod method, com.intellij.analysis.AnalysisScope scope) {
    System.out.println("Replace duplicates of " + method.getText() + " in " + scope.files().stream().map(file -> file.getName()).toList());
  }
}
