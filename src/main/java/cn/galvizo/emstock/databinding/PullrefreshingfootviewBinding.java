/*
 * Declares the binding for a load-more footer that holds a progress bar and a message text. A
 * footer state and a visibility int are kept as bindable fields for the subclass to set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.widget.LoadMoreFooter;

public abstract class PullrefreshingfootviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * Read for its message and its loadComplete flag during binding.
   */
  @Bindable
  protected LoadMoreFooter.FooterState mFootState;

  @Bindable
  protected int mFooterVisibility;

  protected PullrefreshingfootviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.messageText = messageText;
  }
}
