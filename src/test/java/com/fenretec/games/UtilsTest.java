/*
 * Checks Utils' device id, its kept UUID and its vibration under Robolectric, faking the phone's
 * IMEI and SIM serial through the shadow TelephonyManager. The expected id is a prefix plus the
 * first source present: IMEI, else SIM serial, else the UUID.
 */
package com.fenretec.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private AppActivity m_activity;
    private ShadowTelephonyManager m_phone;

    @Before
    public void start() {
        m_activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        m_phone = shadowOf(m_activity.getSystemService(TelephonyManager.class));
        // Both sources are set here, so each test can remove them one at a time.
        m_phone.setDeviceId("861234567890123");
        m_phone.setSimSerialNumber("89860012345678901234");
    }

    @Test
    public void deviceIdTakesImeiElseSimSerialElseUuid() {
        assertEquals("hzhwimei861234567890123", Utils.getDeviceId());
        // A null IMEI and, below, an empty serial both count as missing.
        m_phone.setDeviceId(null);
        assertEquals("hzhwsn89860012345678901234", Utils.getDeviceId());
        m_phone.setSimSerialNumber("");
        assertEquals("hzhwid" + Utils.getUUID(), Utils.getDeviceId());
    }

    @Test
    public void deviceIdFallsBackToUuidWhenPhoneStateCannotBeRead() {
        // Without the phone-state permission the id falls back to the UUID even though both
        // sources are set.
        m_phone.setReadPhoneStatePermission(false);
        assertEquals("hzhwid" + Utils.getUUID(), Utils.getDeviceId());
    }

    @Test
    public void uuidIsMadeOnceAndKept() {
        String uuid = Utils.getUUID();
        // 36 characters is the standard text form of a UUID with its four hyphens.
        assertEquals(36, uuid.length());
        assertEquals(uuid, Utils.getUUID());
        // The UUID is kept in the preferences file uuid under the key uuid, so later calls read it
        // back.
        assertEquals(uuid, m_activity.getSharedPreferences("uuid", Context.MODE_PRIVATE).getString("uuid", null));
    }

    @Test
    public void shakeVibratesForOneSecond() {
        Utils.shake();
        // 1000 ms is the length the shadow Vibrator recorded.
        assertEquals(1000, shadowOf(m_activity.getSystemService(Vibrator.class)).getMilliseconds());
    }
}
