// Stand-in for the host's type.
package com.intellij.dupLocator;

public interface DuplocatorState {}
