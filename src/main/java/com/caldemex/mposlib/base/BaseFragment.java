package com.caldemex.mposlib.base;

import android.app.Fragment;

/**
 * Base of the platform fragments that {@link MPBaseActivity} hosts. {@code created} is true from
 * the end of the fragment's creation until its view is destroyed; only then does the activity
 * hand it activity results.
 */
public abstract class BaseFragment extends Fragment {
    public boolean created = false;

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super, so it is never true while creation is still running.
        created = true;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a result that arrives during teardown is not handed to this
        // fragment.
        created = false;
        super.onDestroyView();
    }
}
