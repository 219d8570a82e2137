/*
 * Tracks wired-headset and Bluetooth hands-free connection state from system broadcasts and
 * exposes both as public flags. When a wired headset is plugged in or out, it notifies
 * Controler.listener. On unplug it also clears MfAudioTrack.isplaypoweron, and on plug-in it
 * raises the music stream to maximum volume. The flags change only inside onReceive, after the
 * constructor seeds the wired state.
 */
package com.mf.mpos.audio;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.mf.mpos.pub.Controler;

public class HeadsetPlugReceiver extends BroadcastReceiver {
	final String TAG = "HeadsetPlugReceiver";
	public boolean isHeadSetConnect = false;
	public boolean isHFPConnect = false;
	AudioManager m_am;
	final String SYSTEM_DIALOG_REASON_KEY = "reason";
	final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
	public int sessionid = 0;

	/**
	 * The wired flag starts from the current AudioManager state, so it is correct even before the
	 * first plug broadcast arrives.
	 */
	public HeadsetPlugReceiver(AudioManager am) {
		isHeadSetConnect = am.isWiredHeadsetOn();
		m_am = am;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
			int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
			// A SCO connected state only sets the hands-free flag. This branch never clears it;
			// clearing happens through the headset connection broadcast.
			if(AudioManager.SCO_AUDIO_STATE_CONNECTED == state) {
				if(isHFPConnect == false) isHFPConnect = true;
			}
		} else if(intent.getAction().equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
			if(intent.hasExtra(BluetoothProfile.EXTRA_STATE)) {
				if(intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0) == BluetoothProfile.STATE_CONNECTED) {
					isHFPConnect = true;
				} else if(intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0) == BluetoothProfile.STATE_DISCONNECTED) {
					isHFPConnect = false;
				}
			} else {
				// With no state extra, getIntExtra returns the default 0, which equals
				// STATE_DISCONNECTED, so the flag is cleared.
				if(intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0) == BluetoothProfile.STATE_DISCONNECTED) {
					isHFPConnect = false;
				}
			}
		} else if(intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
			if(intent.hasExtra("state")){
				// Only state 0 (unplugged) and state 1 (plugged) are acted on; any other value
				// leaves the flags unchanged.
				if(intent.getIntExtra("state", 0)==0){
					isHeadSetConnect = false;
					MfAudioTrack.isplaypoweron = false;
					Controler.listener.device_Plugout("");

				}else if(intent.getIntExtra("state", 0)==1){
					isHeadSetConnect = true;
		            
					Controler.listener.device_Plugin("");

					// Sets the music stream to its maximum with no UI flags, so no volume panel is
					// shown.
					int maxVolume = m_am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); //获取最大音量
					m_am.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0); //设置到最大音量
				}
			}
		} else if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
			String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
			if (reason != null) {
				if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
					// "home" is pressed
				}
			}
		}
	}
}
