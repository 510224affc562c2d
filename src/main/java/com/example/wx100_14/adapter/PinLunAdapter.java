/*
 * Fills each comment row with the commenter's name, the comment text, an avatar loaded by Glide,
 * and a floor number derived from the row's position.
 */
package com.example.wx100_14.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.MyApplication;
import com.example.fourteen.R;
import com.example.wx100_14.db.PingLunData;

import java.util.List;

public class PinLunAdapter extends BaseQuickAdapter<PingLunData, BaseViewHolder> {
    public PinLunAdapter(int layoutResId, @Nullable List<PingLunData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, PingLunData pingLunData) {
        viewHolder.setText(R.id.name, pingLunData.getName());
        // Floor numbers start at 1: adapter position 0 gives "1楼" and position 4 gives "5楼".
        viewHolder.setText(R.id.lou, (viewHolder.getAdapterPosition() + 1) + "楼");
        viewHolder.setText(R.id.pl_text, pingLunData.getPl());
        Glide.with(MyApplication.getContext()).load(pingLunData.getPhoto_url())
                .into((ImageView) viewHolder.getView(R.id.head_photo));
    }
}
