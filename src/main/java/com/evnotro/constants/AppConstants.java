/*
 * Holds app-wide values as public static, non-final fields: user-facing messages and menu titles,
 * request and preference keys, colour strings, timeouts, and two shared slots for a Context and an
 * ApiClient. Nothing here assigns those two slots, so appContext and apiClient stay null until
 * other code sets them. The recharge screen reads the menu titles, the type key and codes, the
 * version and the store URL prefixes, and the home screen reads the rupee prefix.
 */
package com.evnotro.constants;

import android.content.Context;

import com.evnotro.network.ApiClient;

public class AppConstants {

    /**
     * Null until assigned elsewhere; because it is static, every reader sees whatever value was
     * assigned last, and it outlives any single screen.
     */
    public static Context appContext;
    public static int connectTimeout = 5000;
    public static String connectionErrorMessage = "Unable To Connect Server Check Status Before Retrying.";
    public static String ipPortKey = "ip_port";
    public static String iconPathKey = "iconpath";
    public static String closeKey = "close";
    public static String paramsKey = "parms";
    public static String operatorsLoadedMessage = "Operators Loaded Successfully";
    public static ApiClient apiClient;
    /**
     * Shown in the recharge screen title in parentheses after the app name, giving "( 1.6 )".
     */
    public static String appVersion = "1.6";
    public static String versionKey = "version";
    public static String authorizationHeader = "Authorization";
    public static String colorGreen = "#ff43ba02";
    public static String colorBlue = "#ff33b5e5";
    public static String colorPurple = "#9C27B0";
    public static String colorRed = "#ffff4444";
    public static String uploadDirErrorMessage = "Oops! Failed create  Android File Upload directory";
    public static String logoutKey = "logout";
    public static String zeroCode = "00";
    /**
     * Shared mutable counter that starts at zero; nothing here changes it.
     */
    public static int sessionCounter = 0;
    public static String pleaseWaitMessage = "please wait...";
    public static String versionLabel = "Version ";
    public static String versionPrefix = "v";
    /**
     * Both store prefixes are completed by appending the package name, and the recharge screen
     * tries marketUrl first, using this one only when starting the first throws.
     */
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=";
    public static String marketUrl = "market://details?id=";
    public static long sessionTimeout = 3600;
    public static int shortTimeout = 3000;
    public static boolean isEnabled = true;
    public static String changePasswordTitle = "Change Password";
    /**
     * Prepended directly to amounts on the home screen, so its trailing space separates symbol and
     * number, e.g. the symbol, a space, then 250.
     */
    public static String rupeeSymbol = "\u20B9 ";
    public static boolean isReady = false;
    public static String typeKey= "type";
    public static String notFoundMessage="The requested resource could not be found but may be available in the future.";
    public static String genericErrorMessage="A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
    /**
     * Contains <br/> tags, so it reads as intended only where it is rendered as HTML.
     */
    public static String maintenanceMessage="We’ll be back soon!<br/>Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>" +
            "— Dev Team<br/>";
    public static String gatewayTimeoutMessage="The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";
    public static String internalErrorMessage="Internal Server Error";
    public static String mobileRechargeTitle="Mobile Recharge";
    /**
     * Sent with typeKey as an intent extra when the mobile recharge tile is tapped; dthType plays
     * the same role for the DTH tile.
     */
    public static String mobileType="M";
    public static String dthRechargeTitle="DTH Recharge";
    public static String dthType="D";
    public static String rechargeStatusTitle="Recharge Status";
    public static String rechargeReportTitle="Recharge Report";
    public static String paymentReportTitle="Payment Report";
    public static String todayReportTitle="Today Report";
    public static String createUserTitle="Create User";
    public static String transferAmountTitle="Transfer Amount";
    public static String balanceCheckTitle="Balance Check";
    public static String contactUsTitle="Contact Us";
    /**
     * The menu tile uses this one, while changePasswordTitle holds the same text separately.
     */
    public static String changePasswordMenuTitle="Change Password";
    public static String updateAppTitle="Update Application";
    public static String logoutTitle="Logout";
    public static String bankRemittanceTitle="Bank Remittence";
    public static String opCodeParamKey="OP_CODE";
    public static String mobileNumberKey="MOB_NO";
    public static String amountKey="AMOUNT";
    public static String opNameKey="OPNAME";
    public static String opIconKey="OPICON";
    public static String opCodeKey="OPCODE";


}
