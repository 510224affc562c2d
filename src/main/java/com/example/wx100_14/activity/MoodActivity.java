/*
 * Lists the stored articles of one mood type, read once from greenDAO, through HomeAdapter. The
 * title shows the mood character that MOODS gives for the type. Tapping a row opens
 * MoodInfoActivity with the same type and the row's position in this filtered list.
 */
package com.example.wx100_14.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fourteen.R;
import com.example.wx100_14.adapter.HomeAdapter;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.WenData;
import com.example.wx100_14.greendao.db.WenDataDao;
import com.miriria.base_self_innovate.base_.BaseActivity;

import java.util.List;

/**
 * The articles of one mood, the "type" extra; a tap opens the article at that position.
 */
public class MoodActivity extends BaseActivity {

    /**
     * Index 0 is empty, so types 1 to 4 index the array directly.
     */
    public static final String[] MOODS = {"", "喜", "怒", "哀", "乐"};

    public int type;
    public HomeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood);
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title)).setText(type > 0 && type < MOODS.length ? MOODS[type] : "");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The query runs once here, so the list does not change while the screen stays open.
        List<WenData> data = GreenDaoManager.getINSTANCE().getDaoSession().getWenDataDao().queryBuilder()
                .where(WenDataDao.Properties.Type.eq(type)).list();
        adapter = new HomeAdapter(R.layout.home_item, data);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MoodInfoActivity.class);
            intent.putExtra("type", type);
            // The position counts only within this mood's list, not across all articles.
            intent.putExtra("position", position);
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
