/*
 * Binds HuoDongData rows through BaseQuickAdapter, showing the name, start time, sex requirement
 * and participant count, plus an end marker once the time has passed. Times are stored as Unix
 * seconds, compared against getCurrentSeconds and scaled to milliseconds by formatTime.
 */
package com.example.wx100_14.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.fourteen.R;
import com.example.wx100_14.db.HuoDongData;

import java.text.SimpleDateFormat;
import java.util.Date;

// 约玩适配器
public class YueWanAdapter extends BaseQuickAdapter<HuoDongData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder viewHolder, HuoDongData huoDongData) {
        TextView circleEndView = viewHolder.getView(R.id.circle_end);
        // Hidden while the record time is later than now; e.g. time 700 against now 600 keeps it
        // gone.
        circleEndView.setVisibility(huoDongData.getTime() > getCurrentSeconds() ? View.GONE : View.VISIBLE);
        viewHolder.setText(R.id.name, huoDongData.getName());
        viewHolder.setText(R.id.time, formatTime(huoDongData.getTime()));
        viewHolder.setText(R.id.sex, huoDongData.getSex() == 1 ? "男" : huoDongData.getSex() == 2 ? "女" : "男女不限");
        viewHolder.setText(R.id.num, "已有" + huoDongData.getNum() + "人参加");
    }
    public final Long getCurrentSeconds(){
        // 获得当前时间戳
        return System.currentTimeMillis() / 1000;
    }
    public final String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date loDate = new Date(time * 1000);
        return sdf.format(loDate);
    }

    /**
     * Passes 0 as the layout id and no data, and is protected, so only subclasses or classes in
     * this package can create instances.
     */
    protected YueWanAdapter() {
        super(0);
    }
}
