/*
 * Plain JUnit checks, without Robolectric, of how model classes read the server's JSON through
 * JsonUtils and of the values they derive from it.
 */
package com.zalverex.hgjf.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalverex.hgjf.util.JsonUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;

public class ModelsTest {

    @Test
    public void timeFormatPutsTheTimeFirstForOwnEntries() {
        String own = "{\"isSelf\":true,\"creator\":\"王工\",\"createTime\":\"2024-05-01 09:30\"}";
        String other = "{\"isSelf\":false,\"creator\":\"客服\",\"createTime\":\"2024-05-01 10:00\"}";
        // getTimeFormat puts createTime before creator when isSelf is true and after it otherwise,
        // and it does the same in ComplaintTimeline and FeedbackInfo.
        assertEquals("2024-05-01 09:30 王工", JsonUtils.fromJsonClass(own, ComplaintTimeline.class).getTimeFormat());
        assertEquals("客服 2024-05-01 10:00", JsonUtils.fromJsonClass(other, ComplaintTimeline.class).getTimeFormat());
        assertEquals("2024-05-01 09:30 王工", JsonUtils.fromJsonClass(own, FeedbackInfo.class).getTimeFormat());
        assertEquals("客服 2024-05-01 10:00", JsonUtils.fromJsonClass(other, FeedbackInfo.class).getTimeFormat());
    }

    @Test
    public void bestFaultAndMethodPreferTheConfirmedOnes() {
        // An empty JSON object still makes a present value, so faultInfo {} wins over
        // probablyFaultInfo; the best getters return the confirmed value when set, else the
        // probable one, else null.
        ProductInfo both = JsonUtils.fromJsonClass("{\"faultInfo\":{},\"probablyFaultInfo\":{},"
                + "\"methodInfo\":{\"id\":1},\"probablyMethodInfo\":{\"id\":2}}", ProductInfo.class);
        assertSame(both.getFaultInfo(), both.getBestFaultInfo());
        assertEquals(1, both.getBestMethodInfo().getId());
        ProductInfo probable = JsonUtils.fromJsonClass("{\"probablyFaultInfo\":{},\"probablyMethodInfo\":{\"id\":2}}", ProductInfo.class);
        assertSame(probable.getProbablyFaultInfo(), probable.getBestFaultInfo());
        assertEquals(2, probable.getBestMethodInfo().getId());
        ProductInfo none = new ProductInfo();
        assertNull(none.getBestFaultInfo());
        assertNull(none.getBestMethodInfo());
    }

    @Test
    public void modelsMapFromTheServersJson() throws Exception {
        // Covers a boolean named isCancelled, a list nested three levels deep (products, fillData,
        // itemList) and a list of empty objects.
        WorkServiceInfo service = JsonUtils.fromJsonClass("{\"id\":12,\"isCancelled\":true,\"state\":3,"
                + "\"products\":[{\"name\":\"窗帘电机\",\"fillData\":[{\"itemList\":[{}]}]}],\"timeInfos\":[{}]}", WorkServiceInfo.class);
        assertEquals(12, service.getId());
        assertTrue(service.isCancelled());
        assertEquals("窗帘电机", service.getProducts().get(0).getName());
        assertEquals(1, service.getProducts().get(0).getFillData().get(0).getItemList().size());
        assertEquals(1, service.getTimeInfos().size());

        Alarm alarm = JsonUtils.fromJsonClass("{\"occurTime\":\"2024-05-01 09:30:15\"}", Alarm.class);
        // The expected Date is parsed with the yyyy-MM-dd HH:mm:ss pattern in the default time
        // zone, so occurTime must be read as that exact second.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-01 09:30:15"), alarm.getOccurTime());
    }
}
