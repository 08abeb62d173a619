// Stand-in for the host's type: it prints.
package com.intellij.openapi.diagnostic;

public class Logger {
  public static Logger getInstance(Class<?> aClass) { return new Logger(); }

  public void assertTrue(boolean value) {
    if (!value) error(new AssertionError());
  }

  public void error(Throwable t) { t.printStackTrace(); }
}
