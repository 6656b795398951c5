/*
 * Checks AlertDao's store: saving, 20-row pages listed newest first, counts of all and of unviewed
 * alerts, updating the viewed flag, and clearing.
 */
package com.zalverex.hgjf.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalverex.hgjf.models.AlertInfo;
import com.zalverex.hgjf.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void alertsAreSavedPagedNewestFirstCountedUpdatedAndCleared() {
        AlertDao.clearAll();
        AlertInfo alert = JsonUtils.fromJsonClass("{\"id\":3,\"type\":\"service\"}", AlertInfo.class);
        // The same object and id are saved 25 times, and each save adds a new row, so the id does
        // not stop duplicates.
        for (int i = 1; i <= 25; i++) {
            alert.setTitle("alert " + i);
            assertTrue(AlertDao.save(alert));
        }
        assertEquals(25, AlertDao.getCount());

        List<AlertInfo> first = AlertDao.getPage(1);
        assertEquals(20, first.size());
        assertEquals("alert 25", first.get(0).getTitle());
        // Page 1 holds the 20 newest, alert 25 down to alert 6; page 2 holds the other 5, ending
        // at alert 1.
        assertEquals("alert 6", first.get(19).getTitle());
        assertTrue(first.get(0).getCreateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        List<AlertInfo> second = AlertDao.getPage(2);
        assertEquals(5, second.size());
        assertEquals("alert 1", second.get(4).getTitle());
        assertEquals(3, second.get(4).getId());

        first.get(0).setViewed(true);
        AlertDao.update(first.get(0));
        first.get(1).setViewed(true);
        AlertDao.update(first.get(1));
        // 25 rows minus the two marked viewed leaves 23.
        assertEquals(23, AlertDao.getUnviewedCount());
        assertTrue(AlertDao.getPage(1).get(0).isViewed());

        AlertDao.clearAll();
        assertEquals(0, AlertDao.getCount());
    }
}
