/*
 * Hosts the card payment flow as a stack of fragments tracked by fragmentTags, opening either the
 * MCC category picker or the card swipe screen depending on the session's swipe mode. While alive,
 * it listens for Bluetooth link and adapter state broadcasts and stores the device location in
 * AppConfig. Back handling first closes an open picker widget in onKeyDown. After that,
 * onBackPressed pops one fragment per press with a one-second debounce, and it stops and resets
 * the card reader when the popped fragment is the swipe screen. onDestroy unregisters the receiver
 * and releases PosManager.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.config.AppConfig;
import com.caldemex.mposlib.funtion.swipe.fragment.CardSwipeFragment;
import com.caldemex.mposlib.funtion.swipe.fragment.MccCategoryFragment;
import com.caldemex.mposlib.pos.PosManager;
import com.caldemex.mposlib.pos.common.broadcast.MPConnectBlueDeviceBroadcastReceiver;
import com.caldemex.mposlib.pos.common.manager.PosCommonManager;
import com.caldemex.mposlib.util.LocationCallback;
import com.caldemex.mposlib.util.LocationManager;
import com.caldemex.mposlib.util.OrderSession;

import java.util.Map;

public class MPSwipeActivity extends MPBaseActivity {

    MPConnectBlueDeviceBroadcastReceiver bluetoothReceiver;
    /**
     * Time of the last back press in milliseconds. Its starting value of 0 lets the first press
     * through.
     */
    private long lastBackPressTime = 0;

    @Override
    protected final int getLayoutId() {
        return this.defaultLayoutId;
    }

    @Override
    protected final void initViews() {
        requestLocation();
        this.bluetoothReceiver = new MPConnectBlueDeviceBroadcastReceiver(this);
        // Listens for ACL connect, ACL disconnect and adapter state changes. A registration
        // failure is swallowed, so the screen still opens.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            registerReceiver(this.bluetoothReceiver, intentFilter);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
        // Only a swipe mode equal to WITH_AMOUNT, ignoring case, goes straight to card swipe.
        // Null, empty or any other value starts at the MCC category picker.
        if (TextUtils.isEmpty(OrderSession.INSTANCE.getSwipeMode()) || !"WITH_AMOUNT".equalsIgnoreCase(OrderSession.INSTANCE.getSwipeMode())) {
            showFragment(new MccCategoryFragment());
        } else {
            showCardSwipeFragment();
        }
    }

    public final void showCardSwipeFragment() {
        // Do not stack a second active card swipe fragment
        boolean alreadyActive = false;
        // Scans every tracked tag. Only a CardSwipeFragment whose isActive flag is set blocks a
        // new one; an inactive one on the stack does not.
        if (this.fragmentTags != null && this.fragmentTags.size() > 0) {
            for (String tag : this.fragmentTags) {
                Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
                if ((fragment instanceof CardSwipeFragment) && ((CardSwipeFragment) fragment).isActive) {
                    alreadyActive = true;
                    break;
                }
            }
        }
        if (!alreadyActive) {
            showFragment(new CardSwipeFragment());
        }
    }

    private void requestLocation() {
        LocationManager.getInstance().requestLocation(this, new LocationCallback() {
            @Override
            public final void onLocationChanged(Location location) {
                // A null fix is ignored, and onLocationError does nothing, so AppConfig keeps its
                // previous values in both cases.
                if (location == null) {
                    return;
                }
                // Latitude, longitude and city are each written to both the plain and the mcc
                // fields. The city comes from the "city" key of parseAddress's map.
                AppConfig.INSTANCE.latitude = String.valueOf(location.getLatitude());
                AppConfig.INSTANCE.mccLatitude = String.valueOf(location.getLatitude());
                Map<String, String> address = LocationManager.getInstance().parseAddress(location);
                AppConfig.INSTANCE.longitude = String.valueOf(location.getLongitude());
                AppConfig.INSTANCE.mccLongitude = String.valueOf(location.getLongitude());
                AppConfig.INSTANCE.cityName = address.get("city");
                AppConfig.INSTANCE.mccCityName = address.get("city");
            }

            @Override
            public final void onLocationError(String message) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is requested again only for request code 4 when the first result is 0, the
        // value of PackageManager.PERMISSION_GRANTED.
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == 0) {
            requestLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Each cleanup step has its own try, so a failed unregister, for example after a
            // failed registration in initViews, does not skip releasing PosManager.
            unregisterReceiver(this.bluetoothReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            PosManager.getInstance().release();
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // The timestamp updates on every press, including ignored ones. For example, a press at 0
        // ms is handled, one at 800 ms is ignored (800 since the last), and one at 1700 ms is also
        // ignored (900 since the last). Only a press more than 1000 ms after the previous press
        // acts.
        if (System.currentTimeMillis() - this.lastBackPressTime > 1000) {
            // At least one fragment must be tracked. The top fragment is looked up before removal
            // so that its cleanup below still runs.
            String tag = this.fragmentTags.get(this.fragmentTags.size() - 1);
            Fragment topFragment = this.fragmentManager.findFragmentByTag(tag);
            // With more than one fragment the top one is popped; the last one instead clears the
            // list and finishes the activity.
            if (this.fragmentTags.size() > 1) {
                removeFragment(this.fragmentTags.get(this.fragmentTags.size() - 1));
            } else {
                this.fragmentTags.clear();
                finish();
            }
            // Leaving the swipe screen stops the reader, drops cached card data, cancels the swipe
            // task and resets the fragment. It then cancels the common POS manager, ignoring any
            // failure.
            if (topFragment instanceof CardSwipeFragment) {
                PosManager.getInstance().stopSwipe();
                CardSwipeFragment cardSwipeFragment = (CardSwipeFragment) topFragment;
                if (cardSwipeFragment.cachedData != null) {
                    cardSwipeFragment.cachedData.clear();
                }
                if (cardSwipeFragment.swipeTask != null) {
                    cardSwipeFragment.swipeTask.cancel();
                }
                cardSwipeFragment.resetSwipe();
                try {
                    PosCommonManager.INSTANCE.cancel();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK. It is only intercepted when the top fragment is an
        // MCC category fragment that is current.
        if (keyCode == 4 && this.fragmentTags != null && this.fragmentTags.size() > 0) {
            Fragment topFragment = this.fragmentManager.findFragmentByTag(this.fragmentTags.get(this.fragmentTags.size() - 1));
            if (topFragment instanceof MccCategoryFragment) {
                MccCategoryFragment mccCategoryFragment = (MccCategoryFragment) topFragment;
                if (mccCategoryFragment.isCurrent) {
                    // Back first closes an attached picker widget instead of leaving the page
                    boolean handled = false;
                    // Both widgets must exist. The category widget is checked first, and whichever
                    // widget is attached (has a parent) is dismissed and the key is consumed.
                    // Otherwise the key falls through to normal handling.
                    if (!(mccCategoryFragment.categoryWidget == null || mccCategoryFragment.merchantWidget == null)) {
                        if (mccCategoryFragment.categoryWidget.getParent() != null) {
                            handled = true;
                        }
                        if (handled) {
                            mccCategoryFragment.categoryWidget.dismiss();
                            handled = true;
                        } else {
                            if (mccCategoryFragment.merchantWidget.getParent() != null) {
                                handled = true;
                            }
                            if (handled) {
                                mccCategoryFragment.merchantWidget.dismiss();
                                handled = true;
                            }
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
