/*
 * Profile screen. When the view is created, it reads the logged-in user's row from the local
 * GreenDao UserData table and shows the nickname, a sex colour and icon, the age and the avatar.
 * On each resume it refreshes the VIP row's visibility and expiry text from AppSession. Clicks on
 * the VIP, contact and settings rows are routed by the ButterKnife binding. They open the VIP
 * route, a contact dialog whose text can be copied, or SettingActivity.
 */
package com.example.wx100_14.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbase.core.session.AppSession;
import com.base.common.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.app.utils.DateUtils;

import com.example.fourteen.R;
import com.example.wx100_14.activity.SettingActivity;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.UserData;
import com.example.wx100_14.greendao.db.UserDataDao;
import com.lj.module_shop.dialog.ConnectDlg;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.greendao.query.QueryBuilder;

public class MeFragment extends Fragment {

    // 主界面
    public Activity rootActivity;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.iv_sex)
    public ImageView iv_sex;

    @BindView(R.id.tv_age)
    public TextView tv_age;

    @BindView(R.id.layout_sex_and_age)
    public RelativeLayout layout_sex_and_age;

    @BindView(R.id.head_photo)
    public CircleImageView head_photo;

    @BindView(R.id.vipRl)
    public RelativeLayout vipRl;

    @BindView(R.id.vipTime)
    public TextView vipTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, rootView);
        // When getActivity() returns null the climb is skipped and rootActivity stays null.
        rootActivity = getActivity();
        if (rootActivity != null) {
            while (rootActivity.getParent() != null) {
                rootActivity = rootActivity.getParent();
            }
        }

        // Fills the profile views once per view creation; the VIP fields are handled separately in
        // onResume.
        refresh();
        return rootView;
    }

    public final void refresh() {
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // Filters by the session's user id, so the row must already have been stored locally to be
        // shown.
        QueryBuilder<UserData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao()
                .queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(AppSession.getLoginResponse().getUserVo().getUserId()));
        // With no matching row, every profile view keeps its layout default.
        if (queryBuilder.list().size() > 0) {
            QueryBuilder<UserData> queryBuilderUI = GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao()
                    .queryBuilder()
                    .where(UserDataDao.Properties.UserId.eq(AppSession.getLoginResponse().getUserVo().getUserId()));
            // Only the first matching row is used.
            UserData userData = queryBuilderUI.list().get(0);
            name.setText(userData.getNick());
            // A sex value of 1 (male) selects the first colour and R.mipmap.boy. Any other value
            // selects the second colour and R.mipmap.girl.
            layout_sex_and_age.setBackgroundColor(Color.parseColor(userData.getSex() == 1 ? "#53B6FA" : "#FD85AD"));
            iv_sex.setImageResource(userData.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
            // Appending an empty string turns the age into text before it reaches setText.
            tv_age.setText(userData.getAge() + "");
            // Glide loads the avatar asynchronously and crops it to a circle before placing it in
            // head_photo.
            Glide.with(getContext())
                    .load(userData.getFace())
                    .circleCrop()
                    .into(head_photo);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the VIP screen shows the current state; the row
        // is hidden when the session's switch turns the VIP entrance off.
        vipRl.setVisibility(AppSession.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A vip value of 0 shows the not-opened text; any other value shows vipEndTime formatted
        // as year-month-day followed by the expiry suffix.
        vipTime.setText(AppSession.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : DateUtils.format(AppSession.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }

    /**
     * The three ids are wired to this method through MeFragment_ViewBinding, which switches here
     * on the clicked view's id.
     */
    @OnClick({R.id.vipRl, R.id.callUsRl, R.id.settingRl})
    public void onClick(View view) {
        switch (view.getId()) {

            // 点击VIP入口
            case R.id.vipRl:
                // Uses rootActivity as the navigation context.
                ARouter
                        .getInstance()
                        .build("/vip/vip")
                        .navigation(rootActivity);
                break;

            // 联系我们
            case R.id.callUsRl:
                // The dialog shows the configured complaint title and content; its listener
                // receives the string to copy.
                ConnectDlg connectDlg = new ConnectDlg(rootActivity, AppSession.getConfig().getConfigVo().getComplaintTitle(), AppSession.getConfig().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnCopyListener() {
                    @Override
                    public void onCopy(String s) {

                        // Puts the received string into the system clipboard as plain text, then
                        // confirms with a toast.
                        ClipboardManager clipboard = (ClipboardManager) rootActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText("wechat", s);
                        //添加ClipData对象到剪切板中
                        clipboard.setPrimaryClip(clipData);
                        ToastUtils.show(getContext(), "复制成功");
                    }
                });
                connectDlg.show();
                break;

            // 设置
            case R.id.settingRl:
                // Opens the settings screen with the fragment's context.
                Intent intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

}
