/*
 * Home screen with four mood icons and a hold-to-record area. Tapping an icon opens MoodActivity
 * with a numeric type. Pressing the record area vibrates and shows a prompt. Releasing it after at
 * least two seconds shows a recognising toast, then opens SingingInfoActivity two seconds later
 * from a background thread. ButterKnife fills the views in onCreateView before the listeners are
 * attached, and onTouch keeps startTime between the press event and the release event.
 */
package com.example.wx100_14.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ToastUtils;

import com.example.fourteen.R;
import com.example.wx100_14.activity.MoodActivity;
import com.example.wx100_14.activity.SingingInfoActivity;

public class MainFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Outermost activity in the getParent chain, used as the Intent context for the delayed
     * SingingInfoActivity launch that runs off the UI thread.
     */
    public Activity rootActivity;

    @BindView(R.id.xi)
    public ImageView xi;

    @BindView(R.id.le)
    public ImageView le;

    @BindView(R.id.nu)
    public ImageView nu;

    @BindView(R.id.ai)
    public ImageView ai;

    @BindView(R.id.record_layout)
    public LinearLayout record_layout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.fragment_main, null);
        // Must run before bindClickListeners, because the four icons and record_layout stay null
        // until they are bound here.
        ButterKnife.bind(this, rootView);
        rootActivity = getActivity();
        while (rootActivity.getParent() != null) {
            rootActivity = rootActivity.getParent();
        }
        bindClickListeners();
        return rootView;
    }

    public final void bindClickListeners() {
        xi.setOnClickListener(this);
        nu.setOnClickListener(this);
        ai.setOnClickListener(this);
        le.setOnClickListener(this);

        record_layout.setOnTouchListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays 0 for any id other than the four icons, and the guard below then skips the launch.
        int type = 0;
        // Maps each icon to the type extra: xi gives 1, nu gives 2, ai gives 3 and le gives 4.
        switch (view.getId()) {

            case R.id.xi:
                type = 1;
                break;

            case R.id.nu:
                type = 2;
                break;

            case R.id.ai:
                type = 3;
                break;

            case R.id.le:
                type = 4;
                break;
        }

        if (view.getId() == R.id.xi || view.getId() == R.id.nu || view.getId() == R.id.ai || view.getId() == R.id.le) {
            Intent intent = new Intent(getContext(), MoodActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * Set on ACTION_DOWN and read on the following ACTION_UP to measure how long the record area
     * was held.
     */
    public Long startTime = 0l;
    public Long endTime = 0l;

    /**
     * 处理触摸
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Only press and release are handled; moves and other actions fall through but are still
        // consumed by the return below.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                ToastUtils.show(getContext(), "按住录音，松开开始匹配");

                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // Integer division truncates, so a 1999 ms hold gives 1 and is rejected, while a
                // 2000 ms hold gives 2 and proceeds.
                long seconds = (endTime - startTime) / 1000;
                if (seconds < 2) {
                    ToastUtils.show(getContext(), "时间太短，请重新录制");
                } else {

                    ToastUtils.show(getContext(), "正在识别");

                    // The two-second wait runs on this thread so the touch handler returns at
                    // once.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // 休眠2秒
                                Thread.sleep(2000L);

                                Intent intent = new Intent(rootActivity, SingingInfoActivity.class);
                                startActivity(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                }

                break;
        }
        // Returning true for ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // listener.
        return true;
    }
}
