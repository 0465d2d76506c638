/*
 * Drives the app end to end under Robolectric against a local RechargeServer loaded from the
 * recharge.txt data file. Each test starts a fresh activity on the login screen and clicks views
 * by id. It then checks toasts, field errors, dialogs and the shown fragment. Each action idles
 * the main looper so the server reply has been handled before the asserts.
 */
package com.mobile.bonrix.newbonrixmasterdemo;

import static android.Manifest.permission.READ_CALL_LOG;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.design.widget.*;
import android.widget.*;
import com.mobile.bonrix.newbonrixmasterdemo.activity.BaseNavigationActivity;
import com.mobile.bonrix.newbonrixmasterdemo.fragments.*;
import com.mobile.bonrix.newbonrixmasterdemo.utils.AppUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;
import recharge.RechargeServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    RechargeServer server;
    BaseNavigationActivity activity;

    @Before
    public void start() throws Exception {
        // A new server per test resets the in-memory balances, and port 0 lets the system choose a
        // free port, which is read back below.
        server = new RechargeServer("stubs/recharge.txt", 0);
        // The proxy properties send the app's requests, whatever host they name, to the local
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.server.getAddress().getPort());
        // Running AsyncTask work inline finishes doInBackground during the click; onPostExecute is
        // posted to the main looper, which click and drawer then idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.setupActivity(BaseNavigationActivity.class);
    }

    @After
    public void stop() {
        server.server.stop(0);
    }

    TextView view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    void type(int field, String text, int button) {
        view(field).setText(text);
        click(button);
    }

    void drawer(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    void assertScreen(Class<?> screen, String title) {
        assertEquals(screen, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(title, view(R.id.toolbar_title).getText());
        // GONE is 8, VISIBLE 0 and INVISIBLE 4, so the AND is 8 only when both tabs are GONE.
        assertEquals(8, activity.findViewById(R.id.tabs).getVisibility() & activity.findViewById(R.id.tabs1).getVisibility());
    }

    void assertMessage(String error, int layout, String toast) {
        assertEquals(error, ((TextInputLayout) activity.findViewById(layout)).getError());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOpensMobileRecharge() {
        // A number without a PIN sets only the PIN error and sends nothing, so there is no toast
        // yet.
        type(R.id.login_Email, "9000000002", R.id.Login_btn);
        assertMessage("Enter PIN", R.id.input_password, null);
        type(R.id.login_Password, "1111", R.id.Login_btn);
        assertMessage(null, R.id.input_password, "Invalid Mobile No or PIN");
        // The data file is expected to accept 2222 for this number.
        type(R.id.login_Password, "2222", R.id.Login_btn);
        assertScreen(MobileFragment.class, "Mobile Recharge");
    }

    @Test
    public void rememberMe() {
        click(R.id.checkbox_remember);
        click(R.id.login_tv_demo);
        // The second setupActivity acts as a restart; it prefills from what the demo login saved
        // because remember was ticked first.
        activity = Robolectric.setupActivity(BaseNavigationActivity.class);
        assertEquals("9000000001", view(R.id.login_Email).getText().toString());
        // The box is ticked now, so this click unticks it and clears the saved pair.
        click(R.id.checkbox_remember);
        assertTrue(activity.getSharedPreferences("login", 0).getAll().isEmpty());
    }

    @Test
    public void forgotPin() {
        click(R.id.login_forget);
        assertMessage("Enter Mobile No", R.id.input_email, null);
        type(R.id.login_Email, "9000000002", R.id.login_forget);
        assertMessage(null, R.id.input_email, "PIN sent to 9000000002");
    }

    @Test
    public void notice() {
        click(R.id.ib_notification);
        assertEquals("Recharge offers are live today.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void recharge() {
        click(R.id.login_tv_demo);
        click(R.id.radiopostpaids);
        type(R.id.login_mobile, "9812345678", R.id.rechargebutton);
        assertMessage("Enter Amount", R.id.input_amount, null);
        // Depends on the demo account's starting balance: a 600 recharge leaves 400, so the next
        // 500 is refused.
        type(R.id.amount, "600", R.id.rechargebutton);
        assertMessage(null, R.id.input_amount, "Recharge of 600 to 9812345678 (Airtel Postpaid) done, balance 400");
        type(R.id.amount, "500", R.id.rechargebutton);
        assertMessage(null, R.id.input_amount, "Low balance: 400");
    }

    @Test
    public void phonebookAndCallLog() {
        click(R.id.login_tv_demo);
        click(R.id.btn_phonebook);
        RoboCursor contact = new RoboCursor();
        contact.setResults(new Object[][]{{"9811111111"}});
        shadowOf(activity.getContentResolver()).setCursor(contact);
        // -1 is RESULT_OK; the shadow resolver returns the set cursor for any query, so the data
        // URI only has to be non-null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), -1, new Intent().setData(Phone.CONTENT_URI));
        assertEquals("9811111111", view(R.id.login_mobile).getText().toString());
        // Without the permission, the first tap only records a request.
        click(R.id.btn_calllog);
        assertEquals(READ_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(READ_CALL_LOG);
        contact = new RoboCursor();
        contact.setResults(new Object[][]{{"9822222222"}, {"9833333333"}});
        shadowOf(activity.getContentResolver()).setCursor(contact);
        click(R.id.btn_calllog);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("9833333333", view(R.id.login_mobile).getText().toString());
    }

    @Test
    public void commissionList() {
        click(R.id.login_tv_demo);
        drawer(R.id.nav_commission);
        ListView list = activity.findViewById(R.id.rv_Debit);
        assertEquals("BSNL\nCommission: 3.50   SurCharge: 1.00", list.getItemAtPosition(2).toString());
        // A PIN of "0" should not match the demo account, so the reload is expected to find no
        // data.
        AppUtils.RECHARGE_REQUEST_PIN = "0";
        drawer(R.id.nav_commission);
        assertEquals("No Data Found ..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerSwitchesScreens() {
        assertScreen(LoginFragment.class, "Login");
        drawer(R.id.nav_mobile);
        assertScreen(MobileFragment.class, "Mobile Recharge");
        drawer(R.id.nav_commission);
        assertScreen(MyCommisionFragment.class, "Commission");
    }
}
