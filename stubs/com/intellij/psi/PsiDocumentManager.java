// Stand-in for the host's type.
package com.intellij.psi;

public class PsiDocumentManager {
  public static PsiDocumentManager getInstance(com.intellij.openapi.project.Project project) { return new PsiDocumentManager(); }

  public void commitAllDocuments() {
    // Nothing to do: trees are built from the documents as they are.
  }
}
