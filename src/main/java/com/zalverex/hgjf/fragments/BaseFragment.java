/*
 * Registers each attached fragment with the default simple EventBus and unregisters it on detach,
 * so subclasses receive events only between onAttach and onDetach.
 */
package com.zalverex.hgjf.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.simple.eventbus.EventBus;

public class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration follows super.onAttach, so the fragment is already attached when events can
        // arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
