/*
 * Turns the session's stored JSON operator text into Operator objects, all or nothing.
 */
package com.evnotro.operators;

import com.evnotro.constants.AppConstants;
import com.evnotro.model.Operator;
import com.evnotro.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OperatorLoader {

    /**
     * Parses the session's operator list. Text that is no JSON array of operator objects gives an
     * empty list.
     */
    public static List<Operator> loadOperators(SessionManager preferences) {
        List<Operator> operators = new ArrayList<>();
        try {
            // Throws JSONException when the text is not an array, such as a single object; a
            // missing entry still parses, because the session's default is [].
            JSONArray array = new JSONArray(preferences.getOperators());
            for (int index = 0; index < array.length(); index++) {
                JSONObject operator = array.getJSONObject(index);
                operators.add(new Operator(operator.getString(AppConstants.opNameKey),
                        operator.getString(AppConstants.opIconKey), operator.getString(AppConstants.opCodeKey)));
            }
        } catch (JSONException ex) {
            // An object that lacks a key throws after the earlier objects were added, so the list
            // is emptied rather than returned half filled.
            operators.clear();
        }
        return operators;
    }
}
