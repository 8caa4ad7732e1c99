/*
 * Device helpers used through AppActivity.m_activity: a device id string, a vibration call, and a
 * per-install UUID kept in SharedPreferences.
 */
package com.fenretec.games;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import org.cocos2dx.javascript.AppActivity;

public class Utils {

    /**
     * Builds the id from a fixed prefix plus a tag and a value, trying the IMEI, then the SIM
     * serial, then the stored UUID; the first non-empty value wins.
     */
    public static String getDeviceId() {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("hzhw");
        try {
            // 取电话服务
            TelephonyManager telephonyManager = (TelephonyManager) AppActivity.m_activity.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            String sn = telephonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            // If any telephony lookup throws, the id falls back to the prefix plus the stored
            // UUID.
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        // Returns the fallback result from the catch block; the bare prefix comes back only if all
        // three lookups return empty.
        return deviceId.toString();
    }

    public static void shake() {
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) AppActivity.m_activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 1000 milliseconds
        v.vibrate(1000);
    }

    public static String getUUID(){
        // Reuses the UUID stored under key uuid in the private uuid preferences file; on the first
        // call a random one is generated and committed synchronously, so the value stays the same
        // across launches while the app data is kept.
        SharedPreferences sharedPreferences = AppActivity.m_activity.getSharedPreferences("uuid",Context.MODE_PRIVATE);
        String uuid = "";
        if (sharedPreferences != null) {
            uuid = sharedPreferences.getString("uuid","");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("uuid",uuid).commit();
        }
        return uuid;
    }
}
