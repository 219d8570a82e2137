/*
 * Checks for an app update when created and reports the device's area to the server. onCreate
 * finds the NavController, calls checkVersion and creates the GPS presenter; onResume and a
 * gpsSwitchState(true) callback both call getLastKnownLocation. That method asks for permissions,
 * reads the last GPS fix and hands it to locationUpdates, which reverse-geocodes it through
 * getAddress and posts the first address's province and city. checkVerison compares the server's
 * version with the installed one and starts UpdateManager only when the server's is newer.
 */
package com.evvaza.hepos.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.APKVersionCodeUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.Merchant;
import com.evvaza.hepos.ui.base.BaseActivity;
import com.evvaza.hepos.ui.updateutil.UpdateManager;
import com.evvaza.hepos.ui.utils.GPS_Interface;
import com.evvaza.hepos.ui.utils.GPS_Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseActivity implements GPS_Interface {

    private NavController nav;
    private int INSTALL_PERMISS_CODE = 10000;
    private GPS_Presenter gps_presenter;
    private Location mLocation;
    /**
     * Time of the last back press on the root destination that only showed the exit toast.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nav = Navigation.findNavController(this, R.id.main_fragment_host);
        checkVersion();

        // The presenter gets this activity as its GPS_Interface, whose gpsSwitchState(true) starts
        // a location read; it is released in onDestroy.
        gps_presenter = new GPS_Presenter(this, this);
    }

    @Override
    public void onBackPressed() {
        // When the controller has no current destination the press does nothing.
        if (nav.getCurrentDestination() != null) {
            if (nav.getCurrentDestination().getId() == R.id.mainRootFragment) {
                // On the root destination the first press, or one more than 2000 ms after the
                // last, shows a toast and stops; a press within 2000 ms falls through like any
                // other destination.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    showShortToast("再按一次退出程序");
                    mExitTime = System.currentTimeMillis();
                    return;
                }
            }
            // Set before the default back handling on every press that gets this far.
            mSharedViewModel.isHomeLoad.setValue(true);
            super.onBackPressed();
        }
    }

    private void checkVersion() {
        Index.get_app_version_info.Builder builder = Index.get_app_version_info.newBuilder();
        builder.setClient("android");
        // The request carries only the client type; the reply's bytes go to checkVerison.
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_app_version_info", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
                checkVerison(bytes);
            }

            @Override
            public void onError(int i, String s) {
                // On failure only the progress indicator is hidden and no update check runs.
                hideProgress();
            }
        });
    }

    /*******************************************
     *           检查自身版本更新
     *******************************************/
    private void checkVerison(byte[] data) {
        //获取当前版本信息
        String versionNameNow = APKVersionCodeUtils.getVerName(this);
        // A parse failure is printed and the version check is skipped.
        Index.get_app_version_info content = null;
        try {
            content = Index.get_app_version_info.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return;
        }
        Log.e("mango", "checkVerison: " + content);
        // Both version strings are compared part by part as whole numbers, so "1.2.3" is newer
        // than "1.2", and "1.10" than "1.9".
        String[] versionUpdate = content.getVersion().split("\\."), versionNow = versionNameNow.split("\\.");
        // Each part must be a plain decimal number for Integer.parseInt; a missing part counts as
        // 0, so "1.2.0" equals "1.2" and gives no update.
        int newer = 0;
        // The loop stops at the first part that differs, e.g. server "2.0" against installed
        // "1.9": 2 versus 1 gives newer = 1 after one step.
        for (int i = 0; newer == 0 && i < Math.max(versionUpdate.length, versionNow.length); i++) {
            newer = Integer.compare(i < versionUpdate.length ? Integer.parseInt(versionUpdate[i]) : 0,
                    i < versionNow.length ? Integer.parseInt(versionNow[i]) : 0);
        }
        // Only a strictly newer server version starts the updater; an equal or older one does
        // nothing.
        if (newer > 0) {
            // The reply supplies the download URL, the force flag and the text passed to the
            // updater.
            UpdateManager
                    .getInstance()
                    .setContext(this)
                    .setFragmentManager(getSupportFragmentManager())
                    .setUrl(content.getDownloadUrl())
                    .setIsforce(content.getForce())
                    .setContent(content.getContext())
                    .start();
        }
    }

    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        // Fine and coarse location plus camera are requested as one group; the location work only
        // runs once the helper reports success.
        List<String> mPermiss = new ArrayList<>();
        mPermiss.add(Manifest.permission.ACCESS_FINE_LOCATION);
        mPermiss.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        mPermiss.add(Manifest.permission.CAMERA);
        PermissionHelper.getInstance().getPermissionGroup(this, new PermissionHelper.PermissionCallBack() {
            @Override
            public void onSuccess() {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // 判断GPS模块是否开启
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // 获取Location
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Returns without reading a fix when neither location permission is held.
                        return;
                    }
                    // Registers GPS updates at most every 500 ms or 1 m; this listener's callbacks
                    // are empty, so only the fix read below reaches locationUpdates.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 1, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                        }
                    });
                    // May be null when no GPS fix is cached; locationUpdates then does nothing.
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    locationUpdates(location);
                }
            }

            @Override
            public void onFail() {
                Toast.makeText(MainActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        }, mPermiss);

    }

    /**
     * 更新地址
     */
    public void locationUpdates(Location location) {
        // A null location leaves the progress indicator and the server untouched.
        if (location != null) {
            hideProgress();
            StringBuilder currentPosition = new StringBuilder();
            currentPosition.append("您的位置信息：\n");
            currentPosition.append("经度：").append(location.getLongitude()).append("\n");
            currentPosition.append("纬度：").append(location.getLatitude());
            mLocation = location;
            List<Address> addresses = getAddress(location);
            // Without a geocoded address nothing is uploaded.
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Log.e("地址", addresses.toString());
            Merchant.giving_address.Builder builder = Merchant.giving_address.newBuilder();
            // Only the first result's admin area and locality are sent, as the province and city
            // names.
            builder.setProvinceName(addresses.get(0).getAdminArea()).setCityName(addresses.get(0).getLocality());
            NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/giving_address", builder.build().toByteArray(), new OnRequestCallBack() {
                // The reply body is not read; the error callback logs only when its code is 200.
                @Override
                public void onOk(byte[] bytes) {

                }

                @Override
                public void onError(int i, String s) {
                    if (i == 200) {
                        Log.e("地址上传", "成功");
                    }
                }
            });
        }
    }


    /**
     * 根据经纬度获取地址
     */
    private List<Address> getAddress(Location location) {
        // Returns null for a null location or when geocoding throws, and at most one address
        // otherwise.
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(this, Locale.getDefault());
                // The last argument caps the result at one address.
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void gpsSwitchState(boolean gpsState) {
        // A false state is ignored.
        if (gpsState) {
            getLastKnownLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gps_presenter != null) gps_presenter.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen repeats the permission check and
        // location read.
        getLastKnownLocation();
    }

}
