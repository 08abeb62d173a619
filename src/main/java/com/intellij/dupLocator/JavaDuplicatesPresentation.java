/*
 * Describes Java duplicate fragments for the duplicates tool window and offers a refactoring that
 * extracts one fragment into a method and replaces its copies. Every query starts from
 * getEnclosingElement, which maps a node's range marker to its document, then its virtual file,
 * then its PSI file, and finally to the smallest element covering the range. getType uses that
 * element to label the fragment as a method body or as plain text. isFixAvailable and applyFix
 * build an extract-method processor through getProcessor, which gets its elements from
 * getSegmentElements, and then search the files of the node's group for duplicates.
 */
package com.intellij.dupLocator;

import com.intellij.analysis.AnalysisScope;
import com.intellij.codeInsight.CodeInsightUtil;
import com.intellij.dupLocator.resultUI.BaseDuplicatesView;
import com.intellij.dupLocator.resultUI.CodeFragmentType;
import com.intellij.dupLocator.resultUI.CodeNode;
import com.intellij.dupLocator.resultUI.DuplicatesView;
import com.intellij.dupLocator.resultUI.GroupNode;
import com.intellij.dupLocator.resultUI.InvalidatedException;
import com.intellij.dupLocator.resultUI.MethodBodyType;
import com.intellij.dupLocator.resultUI.TextFragmentType;
import com.intellij.lang.Language;
import com.intellij.lang.java.JavaLanguage;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.RangeMarker;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.Segment;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiAnonymousClass;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiExpression;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.util.PsiUtil;
import com.intellij.refactoring.RefactoringBundle;
import com.intellij.refactoring.extractMethod.ExtractMethodHandler;
import com.intellij.refactoring.extractMethod.ExtractMethodProcessor;
import com.intellij.refactoring.extractMethod.JavaDuplicatesExtractMethodProcessor;
import com.intellij.refactoring.util.duplicates.MethodDuplicatesHandler;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaDuplicatesPresentation implements DuplicatesPresentation {
  private static final Logger LOG = Logger.getInstance(JavaDuplicatesPresentation.class);

  /**
   * Resolved once per instance and used only to look up the duplicates profile for Java.
   */
  private final JavaLanguage myLanguage = Language.findInstance(JavaLanguage.class);

  @Override
  public @NotNull DuplicatesProfile getProfile() {
    return DuplicatesProfile.findProfileForLanguage(myLanguage);
  }

  /**
   * Takes the leaf at the start of the node's range and walks up to the nearest named class,
   * counting the leaf itself. Anonymous classes are skipped, so a fragment inside an anonymous
   * class body reports the named class around it. Returns null when the PSI file cannot be found
   * or no named class encloses the fragment.
   */
  private static @Nullable PsiClass getContainingClass(@NotNull CodeNode node) throws InvalidatedException {
    PsiFile file = PsiManager.getInstance(node.getProject()).findFile(node.getVirtualFile());
    if (file == null) return null;
    final PsiElement at = file.findElementAt(node.getRangeMarker().getStartOffset());
    PsiClass parent = PsiTreeUtil.getParentOfType(at, PsiClass.class, false);
    while (parent instanceof PsiAnonymousClass) {
      parent = PsiTreeUtil.getParentOfType(parent, PsiClass.class, true);
    }
    return parent;
  }

  /**
   * Returns null when the marker's document has no file or the file is no longer valid. Otherwise
   * returns the smallest element whose range contains the node's whole text range.
   */
  public static @Nullable PsiElement getEnclosingElement(final @NotNull CodeNode node) throws InvalidatedException {
    final VirtualFile vFile = FileDocumentManager.getInstance().getFile(node.getRangeMarker().getDocument());
    if (vFile == null || !vFile.isValid()) return null;
    final PsiFile file = PsiManager.getInstance(node.getProject()).findFile(vFile);
    return file != null ? PsiUtil.getElementInclusiveRange(file, node.getTextRange()) : null;
  }

  @Override
  public @Nullable CodeFragmentType getType(@NotNull CodeNode node) throws InvalidatedException {
    final PsiElement enclosingElement = getEnclosingElement(node);
    if (enclosingElement == null) return null;
    final RangeMarker rangeMarker = node.getRangeMarker();
    // A range that differs from the element's exact range is only part of that element. For
    // example, two statements out of a five-statement block resolve to the block, so the ranges
    // differ and the fragment is treated as text.
    if (!enclosingElement.getTextRange().equals(node.getTextRange())) {
      return new TextFragmentType(getContainingClass(node), rangeMarker);
    } else {
      final PsiElement parent = enclosingElement.getParent();
      // An exact match whose parent is a method means the fragment is the method's whole body.
      if (parent instanceof PsiMethod) {
        return new MethodBodyType((PsiMethod)parent);
      } else {
        return new TextFragmentType(getContainingClass(node), rangeMarker);
      }
    }
  }

  @Override
  public boolean isFixAbilityProvided() {
    return true;
  }

  @Override
  public boolean isFixAvailable(@NotNull CodeNode node) {
    try {
      final PsiElement enclosingElement = getEnclosingElement(node);
      if (enclosingElement != null) {
        // Passing false prepares the processor without opening an editor, since this is only a
        // check.
        final JavaDuplicatesExtractMethodProcessor processor = getProcessor(node.getTextRange(), enclosingElement, false);
        if (processor != null) {
          // Gives the processor a name and a visibility before it searches the files of the node's
          // group for duplicates.
          processor.applyDefaults("newMethod", "private");
          final GroupNode parent = node.getParent();
          final Set<VirtualFile> files = parent.getAffectedFiles();
          if (processor.hasDuplicates(files)) {
            return true;
          }
        } else {
          // Reached when the range holds no expression or statements, or when preparation failed.
          // In that case the enclosing method with a body is checked one file at a time, and the
          // first file with a duplicate ends the loop with true.
          final PsiElement parent = enclosingElement.getParent();
          if (parent instanceof PsiMethod && ((PsiMethod)parent).getBody() != null) {
            final PsiManager psiManager = PsiManager.getInstance(node.getProject());
            final GroupNode parentNode = node.getParent();
            final Set<VirtualFile> files = parentNode.getAffectedFiles();
            for (final VirtualFile virtualFile : files) {
              final PsiElement psiFile = psiManager.findFile(virtualFile);
              if (!MethodDuplicatesHandler.hasDuplicates(psiFile, (PsiMethod)parent).isEmpty()) {
                return true;
              }
            }
          }
        }
      }
    } catch (InvalidatedException e) {
      // A node whose fragment has been invalidated simply offers no fix.
      return false;
    }
    return false;
  }

  @Override
  public void applyFix(@NotNull CodeNode node) {
    try {
      final Project project = node.getProject();
      // Commits pending edits so the PSI matches the document text before the node's ranges are
      // resolved.
      PsiDocumentManager.getInstance(project).commitAllDocuments();
      final GroupNode groupNode = node.getParent();
      final PsiElement enclosingElement = getEnclosingElement(node);
      LOG.assertTrue(enclosingElement != null);
      final PsiFile file = enclosingElement.getContainingFile();
      final PsiElement parent = enclosingElement.getParent();

      PsiMethod method;
      // Remove below changes this same set, which is the group's set of affected files.
      final Set<VirtualFile> affectedFiles = groupNode.getAffectedFiles();
      if (parent instanceof PsiMethod) {
        method = (PsiMethod) parent;
      } else {
        final ExtractMethodProcessor processor = getProcessor(node.getTextRange(), enclosingElement, true);
        LOG.assertTrue(processor != null);
        // Runs the extraction with an editor open. If it does not complete, no duplicate search
        // follows.
        if (!ExtractMethodHandler.invokeOnElements(project, processor, file, false)) return;
        method = processor.getExtractedMethod();
        // Takes the file that was just refactored out of the later duplicate search.
        affectedFiles.remove(file.getVirtualFile());
      }

      // Skips the search when no files remain in the set.
      if (!affectedFiles.isEmpty()) {
        MethodDuplicatesHandler.invokeOnScope(project, method, new AnalysisScope(project, affectedFiles));
      }
    } catch (InvalidatedException e) {
      // Here an invalidated node is logged as an error, whereas isFixAvailable just returns false.
      LOG.error(e);
    }
  }

  @Override
  public @NotNull DuplicatesView createView(@NotNull Project project) {
    return new BaseDuplicatesView(project);
  }

  /**
   * Returns null when the range yields no elements or when the processor's prepare step rejects
   * them. With updateSelection true, an editor is opened for the file and handed to both the
   * processor and prepare.
   */
  private static @Nullable JavaDuplicatesExtractMethodProcessor getProcessor(@NotNull TextRange textRange, @NotNull PsiElement enclosingElement, boolean updateSelection) {
    final PsiFile file = enclosingElement.getContainingFile();
    PsiElement[] elements = getSegmentElements(textRange, file);
    if (elements.length == 0) return null;
    final Editor editor = updateSelection ? ExtractMethodHandler.openEditor(file) : null;
    final JavaDuplicatesExtractMethodProcessor processor = new JavaDuplicatesExtractMethodProcessor(elements, editor, getRefactoringName());
    if (processor.prepare(updateSelection)) {
      return processor;
    }
    return null;
  }

  @Override
  public @NotNull DuplocatorSettingsEditor createEditor(@NotNull DuplocatorState state) {
    return new JavaDuplocatorSettingsEditor();
  }

  /**
   * A single expression that exactly fills the range takes priority. Otherwise the statements in
   * the range are returned, and that array may be empty.
   */
  public static PsiElement @NotNull [] getSegmentElements(@NotNull Segment textRange, @NotNull PsiFile file) {
    final PsiExpression expr = CodeInsightUtil.findExpressionInRange(file, textRange.getStartOffset(), textRange.getEndOffset());
    if (expr != null) return new PsiElement[] {expr};
    return CodeInsightUtil.findStatementsInRange(file, textRange.getStartOffset(), textRange.getEndOffset());
  }

  /**
   * The localized title for the extract-method dialogs opened from this presentation.
   */
  public static @NlsContexts.DialogTitle String getRefactoringName() {
    return RefactoringBundle.message("refactoring.extract.method.from.duplicate.code");
  }
}
