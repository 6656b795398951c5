/*
 * Checks that a BaseFragment subclass receives bus events only between being added to and removed
 * from its activity, and only for the tag named after its method.
 */
package com.zalverex.hgjf.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Public and static with an implicit no-argument constructor, as Android fragments need;
     * onAlertNotice records each title it receives.
     */
    public static class AlertsFragment extends BaseFragment {
        final List<String> received = new ArrayList<>();

        public void onAlertNotice(String title) {
            received.add(title);
        }
    }

    @Test
    public void eventsReachTheFragmentOnlyWhileAttached() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertsFragment fragment = new AlertsFragment();
        // "before" and "detached" are posted outside the attached span and must not arrive, and
        // "other tag" is a String too but carries the onNoLogin tag, so only "attached" is
        // recorded.
        EventBus.getDefault().post("before", "onAlertNotice");
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "alerts").commitNow();
        EventBus.getDefault().post("attached", "onAlertNotice");
        EventBus.getDefault().post("other tag", "onNoLogin");
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        EventBus.getDefault().post("detached", "onAlertNotice");
        assertEquals(List.of("attached"), fragment.received);
    }
}
