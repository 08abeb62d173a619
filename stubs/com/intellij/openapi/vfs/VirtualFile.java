// Stand-in for the host's type.
package com.intellij.openapi.vfs;

public record VirtualFile(String getName, boolean isValid) {}
