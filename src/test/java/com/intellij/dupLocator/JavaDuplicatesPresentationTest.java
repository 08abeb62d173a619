/*
 * Checks the Java duplicates presentation on the example's tree. It covers the printed type and
 * fix for both copies of the block, no fix for a fragment that never repeats or for a range past
 * the text, and a null type when the file is invalid. It also checks the profile, view and editor
 * that the presentation hands out.
 */
package com.intellij.dupLocator;

import com.intellij.dupLocator.resultUI.*;
import com.intellij.lang.java.JavaLanguage;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.*;

import org.junit.Test;

import static com.intellij.dupLocator.DuplicatesExample.*;
import static org.junit.Assert.*;

public class JavaDuplicatesPresentationTest {
  private final DuplicatesPresentation myPresentation = new JavaDuplicatesPresentation();

  @Test
  public void exampleTypesAndFixesEachDuplicate() throws Exception {
    final PrintStream out = System.out;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures main's printed lines, including the fix messages, and System.out is restored right
    // after.
    System.setOut(new PrintStream(printed));
    main(null);
    System.setOut(out);
    // The second is in an anonymous class; extracting it drops the group's only file.
    assertEquals("MethodBodyType of void inc(), fix available: true\nReplace duplicates of void inc() { i++; } in [A.java]\n"
                 + "TextFragmentType of class A, fix available: true\nExtract a method from { i++; } in A.java\n", printed.toString());
  }

  @Test
  public void noFixWithoutARepeatAndNoTypeOrFixWhenInvalidated() throws Exception {
    final VirtualFile file = build(true);
    assertFalse(myPresentation.isFixAvailable(node(TEXT.indexOf("if"), "if (b) " + BLOCK, file)));
    // The range starts at TEXT's end and runs past it, so its marker is invalid.
    assertFalse(myPresentation.isFixAvailable(node(TEXT.length(), BLOCK, file)));
    assertNull(myPresentation.getType(node(0, BLOCK, build(false))));
  }

  @Test
  public void givesTheJavaProfileViewAndEditor() {
    assertTrue(myPresentation.getProfile().language() instanceof JavaLanguage);
    assertTrue(myPresentation.createView(null) instanceof BaseDuplicatesView);
    assertTrue(myPresentation.createEditor(null) instanceof JavaDuplocatorSettingsEditor);
  }
}
