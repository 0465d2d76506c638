/*
 * Signs a user in with mobile number and PIN, and also sends forgotten-PIN and notice requests,
 * all through callServer. ButterKnife binds the fields, and onClick routes by view id. A
 * successful login stores the credentials in the AppUtils statics for later screens. When remember
 * is ticked it also saves them in the "login" preferences, which onCreateView reads back to
 * prefill the form.
 */
package com.mobile.bonrix.newbonrixmasterdemo.fragments;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;

import com.mobile.bonrix.newbonrixmasterdemo.R;
import com.mobile.bonrix.newbonrixmasterdemo.activity.BaseNavigationActivity;
import com.mobile.bonrix.newbonrixmasterdemo.utils.AppUtils;

import org.json.JSONObject;

public class LoginFragment extends BaseFragment {

    ImageView loginImg;
    TextInputEditText loginEmail, loginPassword;
    TextInputLayout inputEmail, inputPassword;
    CheckBox checkboxRemember;
    Button LoginBtn, tv_demo;
    ScrollView scrollView;
    TextView loginForget;
    ImageButton ib_notification;
    SharedPreferences preferences;
    String mobileNo, pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        preferences = getActivity().getSharedPreferences("login", 0);
        // Only MobileNo is checked, because both keys are always written together on success.
        if (preferences.contains("MobileNo")) {
            loginEmail.setText(preferences.getString("MobileNo", ""));
            loginPassword.setText(preferences.getString("PinNo", ""));
            checkboxRemember.setChecked(true);
        }
        return view;
    }

    @Override
    public void setToolbarForFragment() {
        showToolbar(R.string.login);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkbox_remember:
                // Unticking wipes the saved pair at once; ticking saves nothing until the next
                // successful login.
                if (!checkboxRemember.isChecked()) {
                    preferences.edit().clear().apply();
                }
                break;
            case R.id.login_tv_demo:
                loginEmail.setText(R.string.demo_mobile);
                loginPassword.setText(R.string.demo_pin);
                // and on to log in
            case R.id.Login_btn:
                // mobileNo and pin are kept in fields because the reply arrives later in
                // onServerReply, which saves them on success. Both fields are validated before the
                // test so both errors can show together.
                mobileNo = required(inputEmail, "Enter Mobile No");
                pin = required(inputPassword, "Enter PIN");
                if (!mobileNo.isEmpty() && !pin.isEmpty()) {
                    callServer("Login?MobileNo=" + mobileNo + "&PinNo=" + pin);
                }
                break;
            case R.id.login_forget:
                mobileNo = required(inputEmail, "Enter Mobile No");
                if (!mobileNo.isEmpty()) {
                    callServer("ForgotPin?MobileNo=" + mobileNo);
                }
                break;
            case R.id.ib_notification:
                callServer("Notice");
        }
    }

    @Override
    void onServerReply(String method, JSONObject reply) {
        // Replies are told apart only by the method string given to callServer: exactly "Notice",
        // or any Login query. A failed login, every forgot-PIN reply and transport errors fall to
        // the base toast.
        if (method.equals("Notice")) {
            new AlertDialog.Builder(getActivity()).setTitle("Notice").setMessage(reply.optString("Message")).show();
        } else if (method.startsWith("Login") && reply.optString("Status").equals("Success")) {
            AppUtils.RECHARGE_REQUEST_MOBILENO = mobileNo;
            AppUtils.RECHARGE_REQUEST_PIN = pin;
            if (checkboxRemember.isChecked()) {
                preferences.edit().putString("MobileNo", mobileNo).putString("PinNo", pin).apply();
            }
            ((BaseNavigationActivity) getActivity()).showFragment(new MobileFragment());
        } else {
            super.onServerReply(method, reply);
        }
    }
}
