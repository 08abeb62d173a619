// Stand-in for the host's type.
package com.intellij.lang;

public abstract class Language {
  public static <T extends Language> T findInstance(Class<T> aClass) {
    try {
      // Makes a new instance on each call, where the host returns one registered instance per
      // class.
      return aClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
