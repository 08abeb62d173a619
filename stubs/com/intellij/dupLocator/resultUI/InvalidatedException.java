// Stand-in for the host's type.
package com.intellij.dupLocator.resultUI;

public class InvalidatedException extends Exception {}
