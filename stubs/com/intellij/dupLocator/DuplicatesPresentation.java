// Stand-in for the host's type.
package com.intellij.dupLocator;

import com.intellij.dupLocator.resultUI.*;

public interface DuplicatesPresentation {
  DuplicatesProfile getProfile();

  CodeFragmentType getType(CodeNode node) throws InvalidatedException;

  boolean isFixAbilityProvided();

  boolean isFixAvailable(CodeNode node);

  void applyFix(CodeNode node);

  DuplicatesView createView(com.intellij.openapi.project.Project project);

  DuplocatorSettingsEditor createEditor(DuplocatorState state);
}
