/*
 * Stand-in for bga-adapter's BGABindingViewHolder (built on the old support library, not served): a
 * RecyclerView holder of an item's data binding, the type the dummy item binding takes.
 */
package cn.bingoogolapple.androidcommon.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BGABindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BGABindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
