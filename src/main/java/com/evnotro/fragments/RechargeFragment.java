/*
 * Builds a menu of tiles in a GridView, where each tile is an OperatorItem whose id picks the
 * action on tap: starting one of nine activities, opening the store URL, or logging out. a(Bundle)
 * sets up SessionManager, a ContextHolder, a Realm and the shared ImageLoader. The view method
 * inflates the layout, fills the marquee and title, and loads operators into OperatorHolder from
 * ReportRepository, or else from OperatorLoader, then calls setupMenu. getMenuItems builds a new
 * list on every call, and the click handler maps the tapped position to an item id before choosing
 * the action. e() closes the Realm.
 */
package com.evnotro.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.a.i;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.evnotro.R;
import com.evnotro.activity.BalanceCheckActivity;
import com.evnotro.activity.BalanceTransferActivity;
import com.evnotro.activity.ChangePasswordActivity;
import com.evnotro.activity.ContactUsActivity;
import com.evnotro.activity.CreateUsersActivity;
import com.evnotro.activity.OperatorsActivity;
import com.evnotro.activity.PaymentReportsActivity;
import com.evnotro.activity.RechargeStatusActivity;
import com.evnotro.activity.TodayReportActivity;
import com.evnotro.adapter.OperatorAdapter;
import com.evnotro.constants.AppConstants;
import com.evnotro.constants.ContextHolder;
import com.evnotro.database.ReportRepository;
import com.evnotro.model.OperatorItem;
import com.evnotro.operators.OperatorHolder;
import com.evnotro.operators.OperatorLoader;
import com.evnotro.session.SessionManager;
import com.evnotro.splash.SplashActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends i implements View.OnClickListener {

    /**
     * Tag text passed to Crashlytics.log in each catch block.
     */
    private static final String logTag = "b";
    private Realm realm;
    private TextView rechargeTitleView, marqueeView;
    private GridView gridView;
    private RecyclerView recyclerView;
    private OperatorAdapter adapter;
    private ContextHolder context;
    private String operatorType="OP";
    private SessionManager preferences;
    private View rootView;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    public RechargeFragment() {
    }

    @Override
    public void a(Bundle savedInstanceState) {
        k().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.a(savedInstanceState);
        preferences = new SessionManager(k());
        context = new ContextHolder(k());
        realm = Realm.getDefaultInstance();


        // The ImageLoader is a process-wide singleton, so it is initialised with default settings
        // only when it has not been initialised yet.
        ImageLoader loader = ImageLoader.getInstance();

        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(k()));
        }

    }

    public static RechargeFragment newInstance() {
        RechargeFragment fragment = new RechargeFragment();

        return fragment;
    }

    @Override
    public View a(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        try {
            k().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            rootView = inflater.inflate(R.layout.fragment_recharges, container, false);
            // Closes the Realm from a(Bundle) before opening a new one, so only one instance stays
            // open.
            if (realm != null) {
                realm.close();
            }
            realm = Realm.getDefaultInstance();
            marqueeView = (TextView) rootView.findViewById(R.id.marqueetext);
            // Marquee text of length 0 or 1 hides the view; longer text is shown as scrolling
            // HTML.
            if (preferences.getMarqueeText().length() > 1) {
                marqueeView.setText(Html.fromHtml(preferences.getMarqueeText()));
                marqueeView.setSingleLine(true);
                marqueeView.setSelected(true);
            } else {
                marqueeView.setVisibility(View.GONE);
            }



            gridView = (GridView) rootView.findViewById(R.id.gridview);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            rechargeTitleView = (TextView) rootView.findViewById(R.id.rechargtext);
            // The title is the app name string followed by the version in parentheses, e.g. "( 1.6
            // )" after the name.
            rechargeTitleView.setText(l().getString(R.string.app_name)+" ( "+AppConstants.appVersion+" )");
            // When stored operators exist, getOperators is called twice: once to test the size and
            // once to keep the list. With none stored, OperatorLoader builds the list from the
            // session preferences instead. OperatorHolder.operators is static, so the result is
            // shared beyond this view.
            if (ReportRepository.forFragment(this).getOperators().size() > 0) {
                OperatorHolder.operators = ReportRepository.forFragment(this).getOperators();

            } else {

                OperatorHolder.operators = OperatorLoader.loadOperators(preferences);
            }

            // setupMenu reads gridView and rootView, so it must run after both are assigned above.
            setupMenu();

            rootView.findViewById(R.id.fab).setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.log(logTag);
            Crashlytics.logException(ex);
        }

        return rootView;
    }

    /**
     * Builds the adapter from a fresh getMenuItems list and installs the click handler. It then
     * picks the background: a tinted colour when tiles exist, or otherwise the no_records
     * drawable, with the liner view hidden.
     */
    private void setupMenu()
    {
        try
        {
            if (getMenuItems().size() > 0) {
                adapter = new OperatorAdapter(k(), getMenuItems(),operatorType);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {

                        // Reads the id of the tapped position from a new getMenuItems list.
                        // Because tiles 5 to 7 may be absent, positions and ids can differ; for
                        // example, without them position 5 holds id 8, Contact Us.
                        int type = getMenuItems().get(position).getId();

                        if (type==0)
                        {
                            // Ids 0 and 1 both open OperatorsActivity and are told apart by the
                            // typeKey extra: mobileType for mobile, dthType for DTH.
                            Intent iOperators = new Intent(k(), OperatorsActivity.class);
                            iOperators.putExtra(AppConstants.typeKey,AppConstants.mobileType);
                            k().startActivity(iOperators);
                            // Each screen switch here applies the same slide animation pair right
                            // after starting the activity, which is when a pending transition
                            // takes effect.
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==1)
                        {
                            Intent iOperators = new Intent(k(), OperatorsActivity.class);
                            iOperators.putExtra(AppConstants.typeKey,AppConstants.dthType);

                            k().startActivity(iOperators);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if(type==2)
                        {
                            Intent iReport = new Intent(k(), RechargeStatusActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==3)
                        {
                            Intent iReport = new Intent(k(), PaymentReportsActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==4)
                        {
                            Intent iReport = new Intent(k(), TodayReportActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==5)
                        {
                            Intent iReport = new Intent(k(), CreateUsersActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==6)
                        {
                            Intent iReport = new Intent(k(), BalanceTransferActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==7)
                        {
                            Intent iReport = new Intent(k(), BalanceCheckActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==8)
                        {
                            Intent iReport = new Intent(k(), ContactUsActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==9)
                        {
                            Intent iReport=new Intent(k(),ChangePasswordActivity.class);
                            k().startActivity(iReport);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                        else if (type==10) {
                            // Both attempts build the URI by appending the package name to a
                            // prefix from AppConstants. The catch logs the exception to
                            // Crashlytics after starting the fallback.
                            try {
                                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                                rateIntent.setData(Uri.parse(AppConstants.marketUrl + k().getPackageName()));
                                RechargeFragment.this.a(rateIntent);
                                k().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                            } catch (Exception ex) {
                                // no market app available, fall back to the web store page
                                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                                rateIntent.setData(Uri.parse(AppConstants.playStoreUrl + k().getPackageName()));
                                RechargeFragment.this.a(rateIntent);
                                k().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                                Crashlytics.log(logTag);
                                Crashlytics.logException(ex);

                            }
                        }
                        else if (type==11)
                        {
                            // Logout order: it reads the user id and clears that user's stored
                            // data, then saves a session whose first value is "logout" with the
                            // rest empty. It then sets logged-in to the string "false", starts
                            // SplashActivity, and calls finish on the result of k().
                            preferences.clearUserData(preferences.getUserId());
                            preferences.saveSession(k(), "logout", "", "", "", "");
                            preferences.setLoggedIn("false");
                            Intent iLogin = new Intent(k(), SplashActivity.class);
                            RechargeFragment.this.a(iLogin);
                            k().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                            k().finish();
                        }

                        else {
                            // Each id that getMenuItems adds has its own branch above, so this
                            // toast appears only for ids outside 0 to 11.
                            Toast.makeText(k(), "Coming soon....", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                rootView.findViewById(R.id.liner).setVisibility(View.GONE);
            }

            if (getMenuItems().size() > 0) {
                rootView.findViewById(R.id.coordinator).setBackgroundResource(R.color.black_semi_transparent_10);

            } else {
                rootView.findViewById(R.id.coordinator).setBackgroundResource(R.drawable.no_records);

            }



        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Crashlytics.log(logTag);
            Crashlytics.logException(ex);
        }
    }

    /**
     * Returns a new list on every call: ids 0 to 4, then 5 to 7 only when the user management flag
     * equals "true" exactly, then 8 to 11, each item with "true" as its last argument. An
     * exception is logged and the items added so far are returned, so callers can get a shorter
     * list; for example, if reading the flag throws, only ids 0 to 4 come back.
     */
    public List<OperatorItem> getMenuItems() {
        List<OperatorItem> menuItems = new ArrayList<>();
        try {

            menuItems.add(new OperatorItem(0, R.drawable.ic_prepaid, AppConstants.mobileRechargeTitle, "true"));
            menuItems.add(new OperatorItem(1, R.drawable.ic_computer, AppConstants.dthRechargeTitle, "true"));
            menuItems.add(new OperatorItem(2, R.drawable.ic_create_user, AppConstants.rechargeStatusTitle, "true"));
            menuItems.add(new OperatorItem(3, R.drawable.ic_recharge_report, AppConstants.paymentReportTitle, "true"));
            menuItems.add(new OperatorItem(4, R.drawable.ic_analytics, AppConstants.todayReportTitle, "true"));

            if (preferences.getUserManagementFlag().equals("true") && preferences.getUserManagementFlag().length()>0) {
                menuItems.add(new OperatorItem(5, R.drawable.ic_adduser_new, AppConstants.createUserTitle, "true"));
                menuItems.add(new OperatorItem(6, R.drawable.ic_credit_debit_new, AppConstants.transferAmountTitle, "true"));
                menuItems.add(new OperatorItem(7, R.drawable.ic_profit, AppConstants.balanceCheckTitle, "true"));

            }

            menuItems.add(new OperatorItem(8, R.drawable.ic_contactus, AppConstants.contactUsTitle, "true"));
            menuItems.add(new OperatorItem(9, R.drawable.ic_key, AppConstants.changePasswordMenuTitle, "true"));
            menuItems.add(new OperatorItem(10, R.drawable.ic_download, AppConstants.updateAppTitle, "true"));

            menuItems.add(new OperatorItem(11, R.drawable.ic_out, AppConstants.logoutTitle, "true"));


        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.log(logTag);
            Crashlytics.logException(ex);
        }
        return menuItems;
    }




    @Override
    public void onClick(View v) {
        try {

            v.getId();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Crashlytics.log(logTag);
            Crashlytics.logException(ex);
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);

    }

    @Override
    public void e() {
        // Setting the field to null after closing keeps the view method's null check from closing
        // this instance again.
        super.e();
        if (realm != null) {
            realm.close();
            realm = null;
        }



    }

}
