/*
 * Checks where the menu gets its operator list: rows in the operators table win, the session's
 * JSON is used when the table has none, and text that cannot be parsed gives an empty list without
 * breaking the menu. Each test seeds preferences or the database through the controller's not yet
 * created activity and then runs setup, so the data is in place before the menu loads it. The
 * result is read from the static OperatorHolder list.
 */
package com.evnotro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.widget.GridView;

import com.evnotro.activity.MainActivity;
import com.evnotro.constants.OperatorMapper;
import com.evnotro.database.ReportRepository;
import com.evnotro.model.Operator;
import com.evnotro.operators.OperatorHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The operator list that building the menu loads: from the database, else from the session. */
@RunWith(RobolectricTestRunner.class)
public class OperatorLoadingTest {

    /**
     * JUnit makes a fresh test instance for each test, so each test gets its own controller and
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Test
    public void loadsTheSessionsOperatorsWhenTheDatabaseHasNone() {
        session("[{\"OPNAME\":\"Idea\",\"OPICON\":\"idea.png\",\"OPCODE\":\"IDEA\"},"
                + "{\"OPNAME\":\"Vodafone\",\"OPICON\":\"vf.png\",\"OPCODE\":\"VODAFONE\"}]");
        controller.setup();

        assertOperators("Idea idea.png IDEA", "Vodafone vf.png VODAFONE");
    }

    @Test
    public void storedOperatorsWinOverTheSession() {
        session("[{\"OPNAME\":\"Idea\",\"OPICON\":\"idea.png\",\"OPCODE\":\"IDEA\"}]");
        // The session lists Idea, yet the holder must end with exactly these two stored rows, in
        // this order.
        store("AirTel", "airtel.png", "AIRTEL");
        store("Jio", "jio.png", "JIO");
        controller.setup();

        assertOperators("AirTel airtel.png AIRTEL", "Jio jio.png JIO");
    }

    @Test
    public void textThatIsNoArrayGivesNoOperatorsAndTheMenuStillShows() {
        // A single object, not an array, so the JSONArray constructor throws and the loader
        // returns no operators.
        session("{\"OPNAME\":\"Idea\"}");
        Activity activity = controller.setup().get();

        assertOperators();
        assertEquals(9, ((GridView) activity.findViewById(R.id.gridview)).getCount());
    }

    @Test
    public void operatorCodesMapToNamesAndRechargeCodes() {
        assertEquals("AirTel", OperatorMapper.getOperatorDisplayName("AIRTEL"));
        assertEquals("", OperatorMapper.getOperatorDisplayName("UNKNOWN"));
        assertEquals("RV", OperatorMapper.getRechargeCode("VODAFONE"));
        assertEquals("0", OperatorMapper.getRechargeCode("JIO"));
    }

    private void session(String operators) {
        // commit writes synchronously, so the value is stored before setup creates the menu.
        controller.get().getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("operators", operators).commit();
    }

    private void store(String name, String icon, String code) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("icon", icon);
        row.put("code", code);
        // forActivity resolves to the application context, so the row goes through the helper that
        // the app's code gets for that same context.
        ReportRepository.forActivity(controller.get()).getWritableDatabase().insert("operators", null, row);
    }

    private static void assertOperators(String... expected) {
        List<String> held = new ArrayList<>();
        for (Operator operator : OperatorHolder.operators) {
            held.add(operator.getName() + " " + operator.getIcon() + " " + operator.getCode());
        }
        assertEquals(Arrays.asList(expected), held);
    }
}
