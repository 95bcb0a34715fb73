// Stand-in for the Analysys Ark analytics SDK as renamed to com.obtaren (not served on Maven Central): only the members this app calls.
package com.obtaren.allgro.plugin;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

/**
 * Probes that the SDK's build plugin places in click handlers and fragment callbacks. Automatic
 * click and fragment tracking is not part of this stand-in: each probe does nothing.
 */
public final class ASMProbeHelp {
    private static final ASMProbeHelp INSTANCE = new ASMProbeHelp();

    private ASMProbeHelp() {
    }

    public static ASMProbeHelp getInstance() {
        return INSTANCE;
    }

    public void trackViewOnClick(View view, boolean hasTrackClickAnn) {
    }

    public void trackListView(AdapterView<?> parent, View view, int position, boolean hasTrackClickAnn) {
    }

    public void trackRadioGroup(RadioGroup group, int checkedId, boolean hasTrackClickAnn) {
    }

    public void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState, boolean hasTrackPvAnn) {
    }

    public void trackFragmentResume(Object fragment, boolean hasTrackPvAnn) {
    }

    public void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser, boolean hasTrackPvAnn) {
    }

    public void trackOnHiddenChanged(Object fragment, boolean hidden, boolean hasTrackPvAnn) {
    }
}
