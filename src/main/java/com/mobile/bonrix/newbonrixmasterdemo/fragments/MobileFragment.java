/*
 * Builds a mobile recharge request from a number, an amount and an operator taken from the prepaid
 * or postpaid list. It sends the request with the credentials a login left in AppUtils. The number
 * can be typed, picked from contacts through a pick intent that returns in onActivityResult, or
 * chosen from the call log once READ_CALL_LOG is granted. onCreateView calls onClick with the
 * prepaid button so the spinner starts filled.
 */
package com.mobile.bonrix.newbonrixmasterdemo.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.design.widget.*;
import android.support.v4.content.ContextCompat;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;

import com.mobile.bonrix.newbonrixmasterdemo.R;
import com.mobile.bonrix.newbonrixmasterdemo.utils.AppUtils;

public class MobileFragment extends BaseFragment {

    RadioButton radioprepaid, radiopostpaids;
    RadioGroup rechargegroup;
    TextInputEditText loginMobile, amount;
    TextInputLayout inputEmail, inputAmount;
    Spinner spinnerRechargeOperator;
    Button btn_phonebook, rechargebutton, btn_calllog;
    LinearLayout linearMobile;
    TextView tv_browseplane;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile, container, false);
        ButterKnife.bind(this, view);
        onClick(radioprepaid);
        return view;
    }

    @Override
    public void setToolbarForFragment() {
        showToolbar(R.string.mobile_recharge);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioprepaid:
            case R.id.radiopostpaids:
                // Both radio ids share this case, and the clicked view picks the list.
                int operators = view == radioprepaid ? R.array.prepaid_operators : R.array.postpaid_operators;
                spinnerRechargeOperator.setAdapter(ArrayAdapter.createFromResource(getActivity(), operators, android.R.layout.simple_spinner_dropdown_item));
                break;
            case R.id.rechargebutton:
                String number = required(inputEmail, "Enter Mobile No"), rupees = required(inputAmount, "Enter Amount");
                if (!number.isEmpty() && !rupees.isEmpty()) {
                    // The operator name is URL-encoded because it can hold spaces: "Airtel
                    // Postpaid" is sent as "Airtel%20Postpaid". The other values go in as typed.
                    callServer("Recharge?MobileNo=" + AppUtils.RECHARGE_REQUEST_MOBILENO + "&PinNo=" + AppUtils.RECHARGE_REQUEST_PIN + "&Number=" + number
                            + "&Operator=" + Uri.encode(spinnerRechargeOperator.getSelectedItem().toString()) + "&Amount=" + rupees);
                }
                break;
            case R.id.btn_phonebook:
                startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), 1);
                break;
            case R.id.btn_calllog:
                String permission = android.Manifest.permission.READ_CALL_LOG;
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // This fragment doesn't override onRequestPermissionsResult, so after a grant
                    // the user must tap again to see the list.
                    requestPermissions(new String[]{permission}, 2);
                    break;
                }
                Cursor calls = getActivity().getContentResolver().query(Calls.CONTENT_URI, new String[]{Calls.NUMBER}, null, null, Calls.DEFAULT_SORT_ORDER);
                // The array is sized by row count and filled by cursor position, so the dialog's
                // item index maps straight to its number. With two rows, tapping item 1 writes the
                // second number.
                String[] numbers = new String[calls.getCount()];
                while (calls.moveToNext()) {
                    numbers[calls.getPosition()] = calls.getString(0);
                }
                calls.close();
                new AlertDialog.Builder(getActivity()).setItems(numbers, (dialog, which) -> loginMobile.setText(numbers[which])).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode isn't checked; a pick with no data is skipped, and only the first row's
        // number is used.
        if (requestCode == 1 && data != null) {
            Cursor cursor = getActivity().getContentResolver().query(data.getData(), new String[]{Phone.NUMBER}, null, null, null);
            if (cursor.moveToFirst()) {
                loginMobile.setText(cursor.getString(0));
            }
            cursor.close();
        }
    }
}
