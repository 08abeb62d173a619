// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

public record BaseDuplicatesView(com.intellij.openapi.project.Project project) implements DuplicatesView {}
