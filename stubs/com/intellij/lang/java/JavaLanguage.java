// Stand-in for the host's type.
package com.intellij.lang.java;

public class JavaLanguage extends com.intellij.lang.Language {}
