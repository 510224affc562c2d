/*
 * Login screen that requires the terms checkbox to be ticked before continuing. onCreate binds
 * views and opens TermsDialog, whose item click sets the checkbox and dismisses the dialog.
 * Pressing login with the box ticked stores a fixed phone string and a registered flag in two
 * preference files, opens MainActivity and finishes. The agreement and privacy links open
 * TermsTextActivity with a title extra.
 */
package com.example.wx100_14.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.wx100_14.dialog.TermsDialog;

@Route(path = "/module_login_register/login")
public class CLickLoginActivity extends AppCompatActivity {

    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    public TermsDialog termsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.example.fourteen.R.layout.activity_click_login);
        // Binding must follow setContentView so the checkbox exists before the dialog listener can
        // touch it.
        ButterKnife.bind(this);

        showTermsDialog();
    }

    /**
     * Creates the dialog only once and reuses it, but sets a new listener on every call.
     */
    public final void showTermsDialog() {
        if (termsDialog == null) {
            termsDialog = new TermsDialog(this);
        }
        termsDialog.show();
        termsDialog.setOnItemClickListener(new TermsDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 unticks the box and any other position ticks it. Either way the
                // dialog closes.
                if (position == 0) {
                    checkBox.setChecked(false);

                } else {
                    checkBox.setChecked(true);
                }
                termsDialog.dismiss();
            }
        });
    }

    @OnClick({com.example.fourteen.R.id.loginBtn, com.example.fourteen.R.id.agreement, com.example.fourteen.R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.example.fourteen.R.id.loginBtn:
                // With the box unticked, the dialog is shown again and nothing is saved or
                // started.
                if (!checkBox.isChecked()) {
                    showTermsDialog();
                    return;
                }
                // Both preference writes are queued before the next screen starts and this one
                // finishes.
                saveUserPhone();
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                finish();
                break;
            case com.example.fourteen.R.id.agreement:

                Intent intent2 = new Intent(getBaseContext(), TermsTextActivity.class);
                // The "title" extra is passed so TermsTextActivity can show the agreement or the
                // privacy text.
                intent2.putExtra("title", "用户协议");
                startActivity(intent2);
                break;
            case com.example.fourteen.R.id.privacy:

                Intent intent3 = new Intent(getBaseContext(), TermsTextActivity.class);
                intent3.putExtra("title", "隐私政策");
                startActivity(intent3);
                break;
        }
    }

    /**
     * Writes the fixed phone string under "phone" in the "userPhone" file. saveRegisterState uses
     * its own file and editor, so calling it before this editor's apply does not mix the two
     * writes. apply is asynchronous.
     */
    public final void saveUserPhone() {
        String phone = "13000000000";
        SharedPreferences userPhone = getSharedPreferences("userPhone", MODE_PRIVATE);
        SharedPreferences.Editor edit = userPhone.edit();
        edit.putString("phone", phone);
        saveRegisterState();
        edit.apply();
    }

    public final void saveRegisterState() {
        SharedPreferences register = getSharedPreferences("register", MODE_PRIVATE);
        SharedPreferences.Editor edit = register.edit();
        edit.putBoolean("isRegister", true);
        edit.apply();
    }


}
