/*
 * Lists commission entries in the platform's single-TextView row, which shows each item's
 * toString, so the row text is set by CommissionModel.
 */
package com.mobile.bonrix.newbonrixmasterdemo.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.mobile.bonrix.newbonrixmasterdemo.model.CommissionModel;

import java.util.List;

public class MyCommisionAdapter extends ArrayAdapter<CommissionModel> {

    public MyCommisionAdapter(Context context, List<CommissionModel> commissionList) {
        super(context, android.R.layout.simple_list_item_1, commissionList);
    }
}
