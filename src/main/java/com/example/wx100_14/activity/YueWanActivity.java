/*
 * Shows a list of activity records read from the local greenDAO database and lets the back control
 * close the screen. onCreate inflates the layout, lets ButterKnife fill the view fields, then
 * setupViews queries up to 100 rows and hands them to the nested adapter. The nested adapter reads
 * rows from the activity's items list and calls the activity's currentSeconds and formatTime, so
 * record times are handled as Unix seconds. setupViews must run after binding because it
 * dereferences back and recyclerView.
 */
package com.example.wx100_14.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.example.fourteen.R;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.HuoDongData;
import com.example.wx100_14.greendao.db.HuoDongDataDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YueWanActivity extends BaseActivity
{
    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public YueWanAdapter adapter;
    /**
     * Replaced in setupViews by the query result; the nested adapter's bind step reads this field,
     * not its own copy.
     */
    public List<HuoDongData> items = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuewan);
        // Fills back and recyclerView; setupViews below dereferences both, so this call must come
        // first.
        ButterKnife.bind(this);

        setupViews();
    }

    public final void setupViews(){

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        QueryBuilder<HuoDongData> queryBuilder =  GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongDataDao().queryBuilder();

        // Offset 0, limit 100 and ascending id order together return at most the 100 lowest-id
        // rows.
        queryBuilder.offset(0);
        queryBuilder.limit(100);
        queryBuilder.orderAsc(HuoDongDataDao.Properties.Id);


        // This field and the adapter's items end up pointing at the same list, so getItemCount and
        // onBindViewHolder agree on its size.
        items = queryBuilder.build().list();
        adapter = new YueWanAdapter(items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Whole seconds since the epoch; integer division drops the milliseconds, e.g. 1,234,567 ms
     * gives 1,234.
     */
    public final Long currentSeconds(){

        // 获得当前时间戳
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Takes seconds and scales them to milliseconds for Date, so 60 formats as one minute past the
     * epoch in the device's default time zone; a new formatter is built on each call.
     */
    public final String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date loDate = new Date(time * 1000);
        return sdf.format(loDate);
    }

    public class YueWanAdapter extends RecyclerView.Adapter<YueWanAdapter.ViewHolder>{

        public List items;

        public YueWanAdapter(List items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.fragment_item_yuewan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position)
        {
            // The end marker stays hidden while the record time is still in the future and shows
            // once it is at or before the current second, e.g. time 500 against now 600 makes it
            // visible.
            holder.circleEndView.setVisibility(YueWanActivity.this.items.get(position).getTime() > currentSeconds() ? View.GONE : View.VISIBLE);

            holder.nameView.setText(YueWanActivity.this.items.get(position).getName());
            holder.timeView.setText(formatTime(YueWanActivity.this.items.get(position).getTime()));
            // Sex code 1 and 2 select the two fixed labels; any other value, such as 0, shows the
            // no-restriction text.
            holder.sexView.setText(YueWanActivity.this.items.get(position).getSex() == 1 ? "男" : YueWanActivity.this.items.get(position).getSex() == 2 ? "女" : "男女不限");
            holder.numView.setText("已有" + YueWanActivity.this.items.get(position).getNum() + "人参加");
        }

        @Override
        public int getItemCount()
        {
            // A null list yields zero rows instead of an exception.
            if (null != items)
            {
                return items.size();
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            public TextView nameView;
            public TextView timeView;
            public TextView sexView;
            public TextView numView;
            public TextView circleEndView;

            /**
             * Looks each text view up once per holder, so binding only sets text and visibility.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                timeView = itemView.findViewById(R.id.time);
                sexView = itemView.findViewById(R.id.sex);
                numView = itemView.findViewById(R.id.num);
                circleEndView = itemView.findViewById(R.id.circle_end);
            }
        }
    }
}
