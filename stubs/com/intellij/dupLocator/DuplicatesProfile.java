// Stand-in for the host's type.
package com.intellij.dupLocator;

import com.intellij.lang.Language;

public record DuplicatesProfile(Language language) {
  /**
   * Always builds a profile, where the host's lookup can return null.
   */
  public static DuplicatesProfile findProfileForLanguage(Language language) { return new DuplicatesProfile(language); }
}
