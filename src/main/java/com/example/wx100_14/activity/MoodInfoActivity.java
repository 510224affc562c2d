/*
 * Shows one text entry and a random sample of comments, both read from the local GreenDao
 * database. onCreate inflates the layout, binds the views with ButterKnife and then calls
 * loadContent, which does all the work. loadContent reads the type and position extras into
 * fields, picks the entry, fills the title and body, and attaches the like, back and report
 * listeners. It then shuffles up to 100 comments and hands six of them to a PinLunAdapter.
 */
package com.example.wx100_14.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.example.fourteen.R;
import com.example.wx100_14.adapter.PinLunAdapter;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.PingLunData;
import com.example.wx100_14.db.WenData;
import com.example.wx100_14.greendao.db.PingLunDataDao;
import com.example.wx100_14.greendao.db.WenDataDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoodInfoActivity extends BaseActivity {

    @BindView(R.id.jubao)
    public TextView jubao;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.zan)
    public ImageView zan;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public int type;
    public int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_info);
        // Binding has to come after setContentView because it looks the views up in the inflated
        // layout, and loadContent uses those bound fields.
        ButterKnife.bind(this);
        loadContent();
    }

    public final void loadContent() {
        // A missing extra falls back to 0, so an intent with no extras shows the first entry of
        // type 0.
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", 0);
        // Only entries whose type equals the extra are loaded, and position indexes into this
        // filtered list in the query's default order. With type=2 and position=1, the second
        // matching row is shown.
        QueryBuilder<WenData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getWenDataDao().queryBuilder();
        queryBuilder.where(WenDataDao.Properties.Type.eq(type));
        List<WenData> data = queryBuilder.list();

        // position must be smaller than the size of the filtered list, or get throws.
        title.setText(data.get(position).getTitle());
        context.setText(data.get(position).getContext());
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only swaps the icon. Nothing is stored, so the icon resets the next time
                // the screen opens.
                zan.setImageResource(R.mipmap.zan_s);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads at most the first 100 comments, taken in ascending id order before the shuffle.
        QueryBuilder<PingLunData> queryBuilderPingLun = GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao().queryBuilder();
        queryBuilderPingLun.offset(0);
        queryBuilderPingLun.limit(100);
        queryBuilderPingLun.orderAsc(PingLunDataDao.Properties.Id);
        List<PingLunData> dataPingLun = queryBuilderPingLun.build().list();
        // 打乱后取前 6 条评论
        Collections.shuffle(dataPingLun);
        // The first six of the shuffled list are used, so each opening samples a different set.
        // The table must hold at least six rows for get(5) to succeed.
        List<PingLunData> list = new ArrayList<>();
        list.add(dataPingLun.get(0));
        list.add(dataPingLun.get(1));
        list.add(dataPingLun.get(2));
        list.add(dataPingLun.get(3));
        list.add(dataPingLun.get(4));
        list.add(dataPingLun.get(5));

        PinLunAdapter adapter = new PinLunAdapter(R.layout.pinlun_recyclerview_item, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting only shows a local toast.
                Toast toast = Toast.makeText(getBaseContext(), "举报成功，我们将进行审核", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
