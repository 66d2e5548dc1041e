/*
 * Declares the two views a PDF reading screen exposes, a PDFView and a TitleBar. A subclass
 * supplies both through the protected constructor, which also forwards the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.bar.TitleBar;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActFileReaderBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBar titleBar;

  protected ActFileReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }
}
