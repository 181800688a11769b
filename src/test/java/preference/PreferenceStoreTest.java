/*
 * Checks that PreferenceStore, backed by MMKV, returns the passed defaults for keys never written,
 * and that a stored boolean is still read back after MMKV is initialized again.
 */
package preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    // MyApplication 只在同意隐私政策后 lateInit：未同意时读到 false，同意后重启仍为 true
    @Test
    public void consentIsFalseUntilStoredAndSurvivesRestart() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        assertFalse(PreferenceStore.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));
        // An absent string set yields the passed default, here null, rather than an empty set.
        assertNull(PreferenceStore.getInstance().getStringSet("msgId", null));

        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        // Initializing MMKV a second time mimics the restart; the stored value must still read
        // true afterwards.
        MMKV.initialize(app);
        assertTrue(PreferenceStore.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));
    }
}
