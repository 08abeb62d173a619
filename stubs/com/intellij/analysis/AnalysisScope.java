// Stand-in for the host's type.
package com.intellij.analysis;

public record AnalysisScope(com.intellij.openapi.project.Project project, java.util.Set<com.intellij.openapi.vfs.VirtualFile> files) {}
