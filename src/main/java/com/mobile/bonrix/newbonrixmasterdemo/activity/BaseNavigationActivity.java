/*
 * Hosts every screen as a fragment in one container and owns the toolbar title and the two tab
 * bars, which fragments reach through the getters. Drawer items swap the container and then close
 * the drawer. A fresh start shows the login screen.
 */
package com.mobile.bonrix.newbonrixmasterdemo.activity;

import android.os.Bundle;
import android.support.design.widget.*;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.mobile.bonrix.newbonrixmasterdemo.R;
import com.mobile.bonrix.newbonrixmasterdemo.fragments.*;

public class BaseNavigationActivity extends AppCompatActivity {

    TextView textViewToolBarTitle;
    TabLayout tabs, tabs1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_navigation);
        textViewToolBarTitle = findViewById(R.id.toolbar_title);
        tabs = findViewById(R.id.tabs);
        tabs1 = findViewById(R.id.tabs1);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(item -> {
            // Only nav_commission opens the commission list; every other item, nav_mobile
            // included, falls to the recharge screen.
            showFragment(item.getItemId() == R.id.nav_commission ? new MyCommisionFragment() : new MobileFragment());
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
            return true;
        });
        // On recreation the fragment manager restores the fragment that was showing, so adding
        // login again would send the user back to it.
        if (savedInstanceState == null) {
            showFragment(new LoginFragment());
        }
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public TextView getTextViewToolBarTitle() {
        return textViewToolBarTitle;
    }

    public TabLayout getTabs() {
        return tabs;
    }

    public TabLayout getTabs1() {
        return tabs1;
    }
}
