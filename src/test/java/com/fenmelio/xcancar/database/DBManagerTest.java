/*
 * Checks DBManager.getSchemeInfoList by country code: USA has 9 rows with Waze third, an unknown
 * code gives an empty list, and queries keep working after close, both on the closed manager and
 * on a second one.
 */
package com.fenmelio.xcancar.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmelio.xcancar.object.SchemeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void countryRowsUnknownCodeAndQueryAfterClose() {
        DBManager manager = new DBManager(RuntimeEnvironment.getApplication());
        DBManager other = new DBManager(RuntimeEnvironment.getApplication());
        // A second manager queries first, so the checks below run with two managers in use.
        other.getSchemeInfoList("KOR");

        List<SchemeInfo> usa = manager.getSchemeInfoList("USA");
        assertEquals(9, usa.size());
        SchemeInfo waze = usa.get(2);
        assertEquals("USA", waze.getCountry());
        assertEquals("Waze navigation & live traffic", waze.getAppName());
        assertEquals("waze://", waze.getScheme());
        assertTrue(waze.getIconLink().endsWith("/350x350.png"));

        assertTrue(manager.getSchemeInfoList("FRA").isEmpty());

        manager.close();
        // close does not stop later queries: the same manager still returns JPN's 13 rows, and the
        // other manager still returns USA's 9.
        assertEquals(13, manager.getSchemeInfoList("JPN").size());
        assertEquals(9, other.getSchemeInfoList("USA").size());
    }
}
