/*
 * Mutes the music stream by setting its volume to zero, then restores the earlier volume on reset;
 * mute records that volume once, and reset writes it back and clears the record.
 */
package tv.douyu.misc.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

/**
 * 通过操作系统音频流静音管理
 */
public class AudioMuteManager {
	public static final String TAG = "ZC_AudioMuteManager";
	private int savedStreamVolume = -1;
	private AudioManager audioManager;

	public AudioMuteManager(Context context) {
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public void mute() {
		Log.i(TAG, "[mute] mCurrentStreamVolume:" + savedStreamVolume);
		// Only the first mute after a reset saves the volume, so a second mute does not save zero.
		if (savedStreamVolume == -1) {
			savedStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}

		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
				0);
	}
	
	public void reset() {
		Log.i(TAG, "[reset] mCurrentStreamVolume:" + savedStreamVolume);
		if (savedStreamVolume > 0) {
			// 恢复静音前保存的音量
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					savedStreamVolume, 0); 
		}

		savedStreamVolume = -1;
	}
}
