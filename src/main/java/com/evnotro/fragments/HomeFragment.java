/*
 * Builds a dashboard view showing the count and amount of records in each of four statuses named
 * by SessionManager (success, pending, failed and not found). The figures are for the stored user
 * id and the report date held in SharedInstances.dataStore. a(Bundle) creates the SessionManager,
 * the Calendar and a Realm. The view method reopens Realm, inflates the layout and fills each
 * label from SessionManager and ReportRepository, and e() closes Realm. Any exception while
 * building the view is logged to Crashlytics, and the method still returns rootView, which may
 * then be null or only partly filled.
 */
package com.evnotro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.a.i;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.evnotro.R;
import com.evnotro.constants.AppConstants;
import com.evnotro.constants.SharedInstances;
import com.evnotro.database.ReportRepository;
import com.evnotro.session.SessionManager;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HomeFragment extends i {

    /**
     * Tag passed to Crashlytics.log in the catch block of view creation.
     */
    private static final String logTag = "a";

    /**
     * Labels for the four status rows plus the marquee, refresh time, IP and port; each one is
     * looked up again every time the view is built.
     */
    private TextView totalSuccessView, totalFailedView, totalSuccessCountView, totalFailedCountView, totalPendingView, totalPendingCountView,
            textSuccessView, textPendingView, textFailedView, marqueeView, refreshTimeView, notFoundCountView, notFoundView, textNotFoundView, portView, ipView;


    /**
     * Obtained once in a(Bundle), so the refresh time shown is that moment and not the time each
     * view is built.
     */
    private Calendar calendar;
    /**
     * Opened in a(Bundle), replaced in the view method, and closed and set to null in e(). The
     * null checks in the last two keep an instance that is already closed from being closed again.
     */
    private Realm realm;

    private SessionManager preferences;
    private View rootView;


    public HomeFragment() {
    }

    @Override
    public void a(Bundle savedInstanceState)

    {
        super.a(savedInstanceState);
        k().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        preferences = new SessionManager(k());
        calendar=Calendar.getInstance();
        realm = Realm.getDefaultInstance();


    }

    public static HomeFragment newInstance()
    {
        HomeFragment fragment= new HomeFragment();

        return fragment;
    }

    @Override
    public View a(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        k().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        try {

            // Closing the instance from a(Bundle) before getting a fresh one leaves a single open
            // instance per HomeFragment. refresh then brings it to the latest data, so the counts
            // below include recent writes.
            if (realm != null) {
                realm.close();
            }
            realm = Realm.getDefaultInstance();
            realm.refresh();
            rootView=inflater.inflate(R.layout.fragment_home, container, false);
            marqueeView = (TextView) rootView.findViewById(R.id.marqueetext);


            // Text of length 0 or 1 hides the marquee. Longer text is rendered as HTML, and the
            // single-line, selected state lets the TextView scroll it.
            if (preferences.getMarqueeText().length() > 1) {
                marqueeView.setText(Html.fromHtml(preferences.getMarqueeText()));
                marqueeView.setSingleLine(true);
                marqueeView.setSelected(true);
            } else {
                marqueeView.setVisibility(View.GONE);
            }

            refreshTimeView = (TextView) rootView.findViewById(R.id.refershtime);
            // Formats the stored calendar time as 24-hour hours, minutes and seconds, e.g.
            // 14:05:09.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            refreshTimeView.setText(sdf.format(calendar.getTime()));

            textSuccessView= (TextView) rootView.findViewById(R.id.textsuccess);
            textSuccessView.setText(preferences.getSuccessStatus());
            totalSuccessCountView = (TextView) rootView.findViewById(R.id.totalsuccesscount);
            // Each row queries ReportRepository twice with the same status, user and date, once
            // for the count and once for the amount. The count becomes text by appending an empty
            // string.
            totalSuccessCountView.setText(ReportRepository.forActivity(k()).getCount(preferences.getSuccessStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate())+"");
            totalSuccessView = (TextView) rootView.findViewById(R.id.totalsuccess);
            totalSuccessView.setText(AppConstants.rupeeSymbol+""+ReportRepository.forActivity(k()).getAmount(preferences.getSuccessStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate()));

            textPendingView = (TextView) rootView.findViewById(R.id.textpending);
            // The label comes from getPendingLabel, while both queries for this row use
            // getPendingStatus.
            textPendingView.setText(preferences.getPendingLabel());
            totalPendingCountView = (TextView) rootView.findViewById(R.id.totalpendingcount);
            totalPendingCountView.setText(ReportRepository.forActivity(k()).getCount(preferences.getPendingStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate())+"");
            totalPendingView = (TextView) rootView.findViewById(R.id.totalpending);
            totalPendingView.setText(AppConstants.rupeeSymbol+""+ ReportRepository.forActivity(k()).getAmount(preferences.getPendingStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate()));

            textFailedView = (TextView) rootView.findViewById(R.id.textfailed);
            textFailedView.setText(preferences.getFailedStatus());
            totalFailedCountView = (TextView) rootView.findViewById(R.id.totalfailedcount);
            totalFailedCountView.setText(ReportRepository.forActivity(k()).getCount(preferences.getFailedStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate())+"");
            totalFailedView = (TextView) rootView.findViewById(R.id.totalfailed);
            totalFailedView.setText(AppConstants.rupeeSymbol+""+ ReportRepository.forActivity(k()).getAmount(preferences.getFailedStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate()));

            textNotFoundView = (TextView) rootView.findViewById(R.id.textnotfound);
            textNotFoundView.setText(preferences.getNotFoundStatus());
            notFoundCountView = (TextView) rootView.findViewById(R.id.notfoundcount);
            notFoundCountView.setText(ReportRepository.forActivity(k()).getCount(preferences.getNotFoundStatus(), preferences.getUserId(), SharedInstances.dataStore.getReportDate())+"");
            notFoundView = (TextView) rootView.findViewById(R.id.notfound);
            notFoundView.setText(AppConstants.rupeeSymbol+""+ReportRepository.forActivity(k()).getAmount(preferences.getNotFoundStatus(), preferences.getUserId(),SharedInstances.dataStore.getReportDate()));


            ipView=(TextView)rootView.findViewById(R.id.ip);
            ipView.setText(preferences.getIp());
            portView=(TextView) rootView.findViewById(R.id.port);
            portView.setText(preferences.getPort());
            if (preferences.getPortClickFlag().equals("true")) {

                portView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (preferences.getPortClickFlag().equals("true")) {

                        }
                    }
                });
            }


        }
        catch (Exception ex)
        {
            Crashlytics.log(logTag);
            Crashlytics.logException(ex);
            ex.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void a(Context context) {
        super.a(context);

    }

    @Override
    public void e() {
        super.e();
        // Setting the field to null after closing lets the view method's null check skip the
        // closed instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }


    }


}
