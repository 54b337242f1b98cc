/*
 * Checks two activity-result contracts under Robolectric, which provides a real ComponentActivity
 * to use as the context. The first test shows that StartActivityForResult passes its input intent
 * through unchanged and wraps the result code and data into an ActivityResult. The second builds a
 * permission request, feeds back a reply in the extras format the contract reads, and checks that
 * each permission maps to whether its grant was PERMISSION_GRANTED.
 */
package activity.result.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    @Test
    public void startActivityForResultLaunchesTheIntentAndReturnsCodeAndData() {
        // The activity is only created, never started; the contracts need it only as a Context.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();
        StartActivityForResult contract = new StartActivityForResult();
        Intent intent = new Intent("open.settings");
        Intent data = new Intent("data");

        // The input intent comes back as the very same object, not a copy.
        assertSame(intent, contract.createIntent(activity, intent));
        ActivityResult result = contract.parseResult(data, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());
    }

    @Test
    public void requestMultiplePermissionsMapsEachPermissionToItsGrant() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

        Intent request = contract.createIntent(activity, permissions);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        // The two arrays pair up by index: RECORD_AUDIO with GRANTED, and CAMERA with DENIED.
        Intent reply = new Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        Map<String, Boolean> granted = contract.parseResult(reply, Activity.RESULT_OK);
        assertEquals(Boolean.TRUE, granted.get("android.permission.RECORD_AUDIO"));
        assertEquals(Boolean.FALSE, granted.get("android.permission.CAMERA"));
        // The same reply under RESULT_CANCELED gives an empty map, whatever its extras hold.
        assertTrue(contract.parseResult(reply, Activity.RESULT_CANCELED).isEmpty());
    }
}
