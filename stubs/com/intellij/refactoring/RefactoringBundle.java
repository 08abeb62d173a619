// Stand-in for the host's type.
package com.intellij.refactoring;

public class RefactoringBundle {
  public static String message(String key) { return java.util.Map.of("refactoring.extract.method.from.duplicate.code", "Extract Method from Duplicates").get(key); }
}
