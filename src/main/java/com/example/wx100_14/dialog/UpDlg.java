/*
 * A dialog that cannot be cancelled and shows an image taken from the session config. Tapping the
 * image passes the config's face value to the UpdateCallback. forceState decides whether the user
 * can leave: 0 shows the close button and lets an image tap dismiss, while any other value keeps
 * the dialog open.
 */
package com.example.wx100_14.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.appbase.core.session.AppSession;
import common.update.view.callback.UpdateCallback;

import com.example.fourteen.R;

public class UpDlg extends Dialog {


    public UpdateCallback clickListener;


    public Activity activity;
    public ImageView image,closeButton;


    /**
     * The context must be an Activity, because it is cast here and later passed to Glide. The
     * two-argument constructor alone leaves activity and clickListener null.
     */
    public UpDlg(@NonNull Context context,UpdateCallback callback) {
        this(context,R.style.DialogStyle);
        activity = (Activity) context;
        clickListener = callback;
    }

    public UpDlg(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;


        //点击外部不消失
        this.setCanceledOnTouchOutside(false);

        // Back key and outside touches are both ignored, so only the dismiss() calls in the
        // handlers below close the dialog.
        this.setCancelable(false);
        setContentView(R.layout.dialog_up);


        image = findViewById(R.id.img);
        closeButton = findViewById(R.id.close);

        // With forceState 1, the close button is GONE and the image handler skips dismiss, so the
        // dialog stays on screen.
        closeButton.setVisibility(AppSession.getConfig().getInitDataVo().getForceState() == 0 ? View.VISIBLE : View.GONE);

            Glide.with(activity)
                    .load(AppSession.getConfig().getInitDataVo().getBackFace())
                    .centerCrop()
                    .into(image);


            //更新
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null face skips the callback, but the forceState check below still runs.
                    if (AppSession.getConfig().getInitDataVo().getFace() != null){
                        clickListener.onUpdate(AppSession.getConfig().getInitDataVo().getFace());
                    }
                    if (AppSession.getConfig().getInitDataVo().getForceState() == 0){
                        dismiss();
                    }

                }
            });

            //关闭
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

    }
}
