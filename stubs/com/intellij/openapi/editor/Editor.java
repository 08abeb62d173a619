// Stand-in for the host's type.
package com.intellij.openapi.editor;

public class Editor {}
