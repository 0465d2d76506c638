/*
 * Gives every screen a shared toolbar reset, form validation and a one-shot server call. onResume
 * has each subclass set the toolbar through showToolbar, which casts the host to
 * BaseNavigationActivity and hides both tab bars. callServer runs a recharge API method off the
 * main thread behind a progress dialog. It hands the parsed JSON to onServerReply, which
 * subclasses override to route by method string; the default toasts the reply's Message.
 */
package com.mobile.bonrix.newbonrixmasterdemo.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.mobile.bonrix.newbonrixmasterdemo.activity.BaseNavigationActivity;
import com.mobile.bonrix.newbonrixmasterdemo.utils.AppUtils;
import com.mobile.bonrix.newbonrixmasterdemo.utils.ServiceHelper;

import java.util.Collections;

import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {

    public abstract void setToolbarForFragment();

    @Override
    public void onResume() {
        super.onResume();
        setToolbarForFragment();
    }

    void showToolbar(int title) {
        BaseNavigationActivity activity = (BaseNavigationActivity) getActivity();
        activity.getTextViewToolBarTitle().setText(title);
        activity.getTabs().setVisibility(View.GONE);
        activity.getTabs1().setVisibility(View.GONE);
    }

    /**
     * Trims the field, then sets the error or clears it so a corrected field loses its old error,
     * and returns the text; callers treat an empty result as invalid.
     */
    String required(TextInputLayout layout, String error) {
        String value = layout.getEditText().getText().toString().trim();
        layout.setError(value.isEmpty() ? error : null);
        return value;
    }

    void callServer(final String method) {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, "Please wait.....");
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(Void... params) {
                try {
                    return new JSONObject(new ServiceHelper().getInfoData("http://free.service-host.example/ReCharge/AndroidApi.asmx/" + method));
                } catch (Exception e) {
                    // Any failure, such as no connection or a body that isn't JSON, becomes a
                    // reply whose Message is toasted like a server message.
                    return new JSONObject(Collections.singletonMap("Message", "Server Not Reachable"));
                }
            }

            @Override
            protected void onPostExecute(JSONObject reply) {
                progressDialog.dismiss();
                onServerReply(method, reply);
            }
        }.execute();
    }

    void onServerReply(String method, JSONObject reply) {
        Toast.makeText(getActivity(), reply.optString("Message"), Toast.LENGTH_LONG).show();
    }
}
