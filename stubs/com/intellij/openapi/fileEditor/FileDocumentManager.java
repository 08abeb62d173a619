// Stand-in for the host's type.
package com.intellij.openapi.fileEditor;

public class FileDocumentManager {
  /**
   * Makes a new manager on each call, where the host's is a single application service.
   */
  public static FileDocumentManager getInstance() { return new FileDocumentManager(); }

  public com.intellij.openapi.vfs.VirtualFile getFile(com.intellij.openapi.editor.Document document) { return document.getFile(); }
}
