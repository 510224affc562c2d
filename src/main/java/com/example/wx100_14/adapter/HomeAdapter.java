/*
 * Fills each home-list row from a WenData: the title text plus a photo loaded by Glide and
 * centre-cropped into the photo view. Glide is given the application context, so the load is not
 * tied to an activity's lifecycle.
 */
package com.example.wx100_14.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.MyApplication;
import com.example.fourteen.R;
import com.example.wx100_14.db.WenData;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<WenData, BaseViewHolder>{

    public HomeAdapter(int layoutResId, @Nullable List<WenData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, WenData wenData) {

        ImageView imageView = viewHolder.getView(R.id.photo);
        viewHolder.setText(R.id.title, wenData.getTitle());

        Glide.with(MyApplication.getContext()).load(wenData.getPhoto_url()).centerCrop().into(imageView);
    }
}
