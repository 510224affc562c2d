/*
 * Shows a modal consent dialog whose body text contains two tappable titles; each title opens
 * TermsTextActivity with its own "title" extra. The two buttons report the user's choice through
 * OnItemClickListener as position 0 or 1. The listener must therefore be set before either button
 * is tapped. The dialog never dismisses itself, so closing it is up to the listener.
 */
package com.example.wx100_14.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.base_.MyApplication;
import com.example.fourteen.R;
import com.example.wx100_14.activity.TermsTextActivity;

public class TermsDialog extends Dialog {  //条款同意dialog


    //写一个选择接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Set by setOnItemClickListener; both button handlers call it directly, so it has to be
     * assigned before the dialog is shown.
     */
    public OnItemClickListener itemClickListener;

    public TermsDialog(@NonNull Context context) {
        this(context,R.style.DialogStyle);
    }

    public TermsDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_terms);
        // This blocks only outside touches; setCancelable is left at its default, so the back key
        // still cancels.
        this.setCanceledOnTouchOutside(false);

        TextView context = findViewById(R.id.context);
        TextView notUse = findViewById(R.id.notUse);
        TextView agreement = findViewById(R.id.agreement);

        String baseString = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(baseString);
        ClickableSpan userAgreement = new UserAgreementSpan();
        ClickableSpan privacyPolicy = new PrivacyPolicySpan();

        // 定位《用户协议》《隐私政策》的起始索引，书名号也算在内
        int userAgreementStartIndex = baseString.indexOf("《用户协议》");
        // Each bracketed title is six characters long, counting both brackets, so end = start + 6
        // spans exactly that title; a title starting at index 80 ends at 86. Both titles must stay
        // in baseString, because a missing one makes indexOf return -1 and setSpan throw.
        int userAgreementEndIndex = userAgreementStartIndex + 6;
        int privacyPolicyStartIndex = baseString.indexOf("《隐私政策》");
        int privacyPolicyEndIndex = privacyPolicyStartIndex + 6;

        spannableString.setSpan(userAgreement, userAgreementStartIndex, userAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicy, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        context.setText(spannableString);
        // A transparent highlight stops LinkMovementMethod from tinting a title while it is
        // pressed.
        context.setHighlightColor(MyApplication.getContext().getResources().getColor(android.R.color.transparent));
        // Without this movement method the TextView would not send taps to the ClickableSpans.
        context.setMovementMethod(LinkMovementMethod.getInstance());

        //点击事件
        notUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(0);    //不同意
            }
        });
        //点击事件
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(1);    //同意
            }
        });
    }




    //接口对外提供方法
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }


    /**
     * Draws its title in a fixed link color with no underline. A tap starts TermsTextActivity from
     * the dialog's context with the user-agreement title.
     */
    public class UserAgreementSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(),TermsTextActivity.class);
            intent.putExtra("title","用户协议");
            getContext().startActivity(intent);
        }
    }

    /**
     * Styled the same as UserAgreementSpan; only the title extra differs.
     */
    public class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(),TermsTextActivity.class);
            intent.putExtra("title","隐私政策");
            getContext().startActivity(intent);
        }
    }


}
