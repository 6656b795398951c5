/*
 * Checks that the alert list adapter binds an alert's title, creation time and icon into a row,
 * and bolds the title only while the alert is unviewed.
 */
package com.zalverex.hgjf.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.database.AlertDao;
import com.zalverex.hgjf.models.AlertInfo;
import com.zalverex.hgjf.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    @Test
    public void rowsShowIconTitleAndTimeBoldWhileUnviewed() {
        Application app = RuntimeEnvironment.getApplication();
        AlertDao.clearAll();
        AlertInfo alert = JsonUtils.fromJsonClass("{\"id\":1,\"type\":\"service\",\"title\":\"已读\",\"isViewed\":true}", AlertInfo.class);
        AlertDao.save(alert);
        alert.setTitle("未读");
        alert.setViewed(false);
        // This second save adds a row rather than replacing the first, and getPage lists newest
        // first, so position 0 is the unread copy and position 1 the read one.
        AlertDao.save(alert);

        MessageAdapter adapter = new MessageAdapter();
        adapter.getDataList().addAll(AlertDao.getPage(1));
        ListView list = new ListView(app);
        list.setAdapter(adapter);

        View row = adapter.getView(0, null, list);
        TextView title = row.findViewById(R.id.title);
        assertEquals("未读", title.getText().toString());
        assertEquals(AlertDao.getPage(1).get(0).getCreateTime(), ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());
        assertEquals(Typeface.BOLD, title.getTypefaceStyle());

        // Handing the first row back as convertView must return that same view, so the title
        // TextView fetched earlier now shows position 1, and NORMAL proves the bold from the
        // earlier bind is cleared.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("已读", title.getText().toString());
        assertEquals(Typeface.NORMAL, title.getTypefaceStyle());
    }
}
