/*
 * Shows a randomly generated test result for the logged-in user. initView reads the user's sex
 * from the session. That choice selects both an avatar URL array and a result list from
 * TestResult, and Glide loads a random avatar. Three text fields and a one-to-five star row are
 * then filled from randomly indexed entries of that list. The back and bottom buttons both just
 * close the screen.
 */
package com.example.wx100_14.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appbase.core.session.AppSession;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.MyApplication;
import com.example.fourteen.R;
import com.example.wx100_14.db.TestResult;
import com.example.wx100_14.db.TestResultMode;

import java.util.ArrayList;
import java.util.Random;

public class SingingInfoActivity extends BaseActivity {
    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.yz)
    public TextView yz;
    @BindView(R.id.ts)
    public TextView ts;
    @BindView(R.id.td)
    public TextView td;
    @BindView(R.id.s1)
    public ImageView s1;
    @BindView(R.id.s2)
    public ImageView s2;
    @BindView(R.id.s3)
    public ImageView s3;
    @BindView(R.id.s4)
    public ImageView s4;
    @BindView(R.id.s5)
    public ImageView s5;
    @BindView(R.id.btn)
    public TextView btn;
    @BindView(R.id.back)
    public LinearLayout back;


    /**
     * Each of boy and girl holds three URLs, and unisex holds all six. The index bounds 3 and 6
     * passed below depend on these lengths.
     */
    public String[] boy = {"http://files.sample.example/pack/upload/100-21/15641364668182428.jpeg",
            "http://files.sample.example/pack/upload/100-21/1564136467321279.jpeg", "http://files.sample.example/pack/upload/100-21/15641364673629743.jpeg"};
    public String[] girl = {"http://files.sample.example/pack/upload/100-21/15641364673826122.jpeg",
            "http://files.sample.example/pack/upload/100-21/15641364674145835.jpeg", "http://files.sample.example/pack/upload/100-21/15641364674371284.png"};
    public String[] unisex = {"http://files.sample.example/pack/upload/100-21/15641364668182428.jpeg",
            "http://files.sample.example/pack/upload/100-21/1564136467321279.jpeg", "http://files.sample.example/pack/upload/100-21/15641364673629743.jpeg",
            "http://files.sample.example/pack/upload/100-21/15641364673826122.jpeg",
            "http://files.sample.example/pack/upload/100-21/15641364674145835.jpeg", "http://files.sample.example/pack/upload/100-21/15641364674371284.png"};

    /**
     * Replaced in initView by the list chosen for the user's sex.
     */
    public ArrayList<TestResultMode> testResults = new ArrayList<>();

    public int sex;

    /**
     * Returns a value from 0 to length-1, drawn from a new Random on each call.
     */
    public final int getRandomPhoto(int length) {
        Random rand = new Random();
        return rand.nextInt(length);
    }

    /**
     * Same behaviour as getRandomPhoto, used to index the result list.
     */
    public final int getRandomData(int length) {
        Random rand = new Random();
        return rand.nextInt(length);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_singing_info);
        ButterKnife.bind(this);
        initView();
    }

    public final void initView() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sex 1 selects the boy list. Every other value, including 0, selects the girl list.
        sex = AppSession.getLoginResponse().getUserVo().getSex();
        if (sex == 1) {
            testResults = TestResult.getInstance().getListBoy();
            Glide.with(MyApplication.getContext()).load(boy[getRandomPhoto(3)]).into(head);
        } else {
            testResults = TestResult.getInstance().getListGirl();
            Glide.with(MyApplication.getContext()).load(girl[getRandomPhoto(3)]).into(head);
        }
        // For sex 0 a second load into the same ImageView replaces the girl avatar with one of the
        // six unisex URLs, while the girl result list stays in use.
        if (sex == 0) {
            Glide.with(MyApplication.getContext()).load(unisex[getRandomPhoto(6)]).into(head);
        }
        // Each call draws its own index, so the three texts and the star count can come from
        // different entries. The list must hold at least ten items.
        yz.setText(testResults.get(getRandomData(10)).getBzd());
        ts.setText(testResults.get(getRandomData(10)).getSl());
        td.setText(testResults.get(getRandomData(10)).getYs());

        // A value of n shows stars s1 to sn and hides the rest. For example, 3 makes s1–s3 visible
        // and hides s4 and s5. Values outside 1–5 leave the layout's default visibility.
        switch (testResults.get(getRandomData(10)).getZhzs()) {

            case 1: {
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.GONE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
            }
            break;
            case 2: {
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
            }
            break;
            case 3: {
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
                break;
            }
            case 4: {
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.VISIBLE);
                s5.setVisibility(View.GONE);
                break;
            }
            case 5: {
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.VISIBLE);
                s5.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
