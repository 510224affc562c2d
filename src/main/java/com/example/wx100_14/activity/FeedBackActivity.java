/*
 * Feedback form. Data binding gives the layout a FeedbackHandler, whose change callbacks keep
 * trimmed copies of the typed content and contact, and whose onClick either closes the screen or
 * validates and submits. Submission goes through FeedbackPresenter, which reports back through
 * onFeedBack (toast, then finish) or onFeedbackError, which does nothing.
 */
package com.example.wx100_14.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.utils.DateUtils;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.example.fourteen.R;
import com.example.wx100_14.databinding.MmActivityFeedbackBinding;
import com.example.wx100_14.mvp.feedback.FeedbackPresenter;
import com.example.wx100_14.mvp.feedback.FeedbackView;

public class FeedBackActivity extends BaseActivity implements FeedbackView {

    /**
     * Starts as an empty string rather than null so the equals checks work before anything is
     * typed.
     */
    public  String  feedbackContent = "";

    public  String  contactInfo = "";

    public FeedbackPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // The status bar setup runs only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            initStatusBar();
        }
        MmActivityFeedbackBinding binding = DataBindingUtil.setContentView(FeedBackActivity.this, R.layout.mm_activity_feedback);
        // The handler reads the presenter field only when clicked, so assigning it on the next
        // line is in time.
        binding.setPresenter(new FeedbackHandler());
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedBack() {
        showToast("反馈成功，我们将跟进处理");
        finish();
    }

    @Override
    public void onFeedbackError(String s) {

    }

    public class FeedbackHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.sendBtn:
                    // Checks run in order: empty content, then empty contact, then phone format.
                    // Each failure shows a toast and returns without calling the presenter.
                    // Example: contact "123" passes the empty check but fails isPhoneNumber.
                    if(feedbackContent.equals("")){
                        Toast toast = Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        return;
                    }
                    if(contactInfo.equals("")){
                        showToast("联系方式不能为空哦");
                        return;
                    }
                    if(!DateUtils.isPhoneNumber(contactInfo)){
                        showToast("请输入正确的手机号");
                        return;
                    }
                    presenter.feedBack(feedbackContent, contactInfo);
                    break;
                default:
                    break;
            }
        }
        public void onContentChanged(Editable content){
            // Trimming makes input that is only whitespace count as empty in the send check.
            feedbackContent = content.toString().trim();
        }
        public void onContactChanged(Editable content){
            contactInfo = content.toString().trim();
        }
    }
}
