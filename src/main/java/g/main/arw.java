package g.main;

import android.app.Activity;

/** The bridge context the host hands to each call. */
public interface arw {
    Activity getActivity();
}
