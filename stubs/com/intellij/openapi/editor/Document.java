// Stand-in for the host's type.
package com.intellij.openapi.editor;

public record Document(com.intellij.openapi.vfs.VirtualFile getFile, String getText) {}
