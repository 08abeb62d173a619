/*
 * Builds a tree over one Java text that holds the block { i++; } twice, as a method body and
 * inside an anonymous class, then asks the Java duplicates presentation to type, check and fix
 * each copy. build has to run first, since node only wraps a range over a new Document and builds
 * no tree.
 */
package com.intellij.dupLocator;

import com.intellij.dupLocator.resultUI.*;
import com.intellij.openapi.editor.*;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

import java.util.Set;

// The host's part: builds a file's tree, then types and fixes its duplicates.
public final class DuplicatesExample {
  static final String BLOCK = "{ i++; }";
  static final String TEXT = "class A {\n  void inc() { i++; }\n  Object o = new Object() { void run() { if (b) { i++; } } };\n}";

  interface Kind {
    PsiElement create(PsiElement parent, int start, int end);
  }

  // Adds nested elements over the texts, the first of the kind.
  static PsiElement add(PsiElement parent, Kind kind, String... texts) {
    for (String text : texts) {
      // Searching from the parent's start finds the copy inside it: BLOCK under the if skips inc's
      // earlier { i++; }.
      final int start = TEXT.indexOf(text, parent.getTextRange().getStartOffset());
      parent = kind.create(parent, start, start + text.length());
      // Only the first text gets the given kind; deeper texts become plain elements.
      kind = PsiElement::new;
    }
    // Returns the innermost element, which is why the anonymous class can serve as the parent of
    // run's chain.
    return parent;
  }

  static VirtualFile build(boolean valid) {
    final PsiFile file = new PsiFile(new Document(new VirtualFile("A.java", valid), TEXT));
    final PsiElement aClass = add(file, PsiClass::new, TEXT);
    add(aClass, PsiMethod::new, "void inc() { i++; }", BLOCK, "i++;");
    add(add(aClass, PsiAnonymousClass::new, "new Object() { void run() { if (b) { i++; } } }"), PsiMethod::new,
        "void run() { if (b) { i++; } }", "{ if (b) { i++; } }", "if (b) { i++; }", BLOCK);
    return file.getVirtualFile();
  }

  static CodeNode node(int start, String text, VirtualFile file) {
    return new CodeNode(new Project(), file, new RangeMarker(new Document(file, TEXT), start, start + text.length()), new GroupNode(Set.of(file)));
  }

  public static void main(String[] args) throws InvalidatedException {
    final VirtualFile file = build(true);
    final DuplicatesPresentation presentation = new JavaDuplicatesPresentation();
    // The first copy is inc's body and the last is the if's body inside run.
    for (int start : new int[] {TEXT.indexOf(BLOCK), TEXT.lastIndexOf(BLOCK)}) {
      final CodeNode node = node(start, BLOCK, file);
      final CodeFragmentType type = presentation.getType(node);
      final PsiElement owner = type instanceof MethodBodyType body ? body.method() : ((TextFragmentType)type).aClass();
      // Splitting at " {" keeps the declaration head, so "void inc() { i++; }" gives "void inc()"
      // and the class text gives "class A".
      System.out.println(type.getClass().getSimpleName() + " of " + owner.getText().split(" \\{")[0] + ", fix available: " + presentation.isFixAvailable(node));
      presentation.applyFix(node);
    }
  }
}
