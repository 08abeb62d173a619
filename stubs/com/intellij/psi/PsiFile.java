// Stand-in for the host's type: a document's tree.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;

public class PsiFile extends PsiElement {
  private final Document myDocument;

  public PsiFile(Document document) {
    super(null, 0, document.getText().length());
    myDocument = document;
    PsiManager.ourFiles.put(document.getFile(), this);
  }

  public com.intellij.openapi.vfs.VirtualFile getVirtualFile() { return myDocument.getFile(); }

  @Override
  public String getText() { return myDocument.getText(); }

  @Override
  public PsiFile getContainingFile() { return this; }
}
