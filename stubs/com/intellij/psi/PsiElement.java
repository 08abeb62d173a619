// Stand-in for the host's type: a range of a file, in a tree.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

import java.util.*;

public class PsiElement {
  private final PsiElement myParent;
  private final int myStart, myEnd;
  private final List<PsiElement> myChildren = new ArrayList<>();

  public PsiElement(PsiElement parent, int start, int end) {
    myParent = parent;
    myStart = start;
    myEnd = end;
    if (parent != null) parent.myChildren.add(this);
  }

  public PsiElement getParent() { return myParent; }

  public PsiElement[] getChildren() { return myChildren.toArray(new PsiElement[0]); }

  public TextRange getTextRange() { return new TextRange(myStart, myEnd); }

  public PsiFile getContainingFile() { return myParent.getContainingFile(); }

  public String getText() { return getContainingFile().getText().substring(myStart, myEnd); }

  public PsiElement findElementAt(int offset) {
    for (PsiElement child : myChildren) {
      if (child.myStart <= offset && offset < child.myEnd) return child.findElementAt(offset);
    }
    // Gives this element when no child covers the offset, even past its end, where the host gives
    // null.
    return this;
  }
}
