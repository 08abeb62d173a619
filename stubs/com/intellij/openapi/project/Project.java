// Stand-in for the host's type.
package com.intellij.openapi.project;

public class Project {}
