// Stand-in for the spinner library behind com.spinner (not served on Maven Central): only the members this app calls.
package com.spinner.listener;

public interface OnPositionSelectedListener {

    void onPositionSelected(int position);
}
