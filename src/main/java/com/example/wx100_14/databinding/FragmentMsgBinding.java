/*
 * Abstract binding for the message fragment layout that exposes its RecyclerView as messageList,
 * taken from the subclass's constructor argument.
 */
package com.example.wx100_14.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
  }
}
