// Stand-in for the host's type.
package com.intellij.openapi.util;

public class NlsContexts {
  public @interface DialogTitle {}
}
