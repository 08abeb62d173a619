/*
 * An empty marker class implementing DuplocatorSettingsEditor, with no members of its own.
 */
package com.intellij.dupLocator;

public final class JavaDuplocatorSettingsEditor implements DuplocatorSettingsEditor {}
