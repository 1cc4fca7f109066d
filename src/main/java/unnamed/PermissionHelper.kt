/*
 * Runs an action once a runtime permission is held, asking for it through a one-shot activity
 * result registration when the activity supports that. Each request registers under a new key and
 * removes itself after its single answer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {
    /**
     * Gives each registration a distinct key, so overlapping requests never clash.
     */
    private val requestCount = AtomicInteger()

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs [onGranted] once [permission] is granted, asking the user for it first when needed;
     * when the user refuses, [text] (why the app needs it) is shown.
     */
    fun requestPermission(activity: Activity, permission: String, text: String, onGranted: () -> Unit) {
        if (hasPermission(activity, permission)) {
            onGranted()
            return
        }
        // Without a ComponentActivity there is no result registry, so the answer goes to the
        // activity's own permission result callback with request code 0.
        if (activity !is ComponentActivity) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        // Registering on the registry directly, without a lifecycle owner, is allowed at any time,
        // unlike registerForActivityResult. It does, however, leave unregistering to the caller.
        launcher = activity.activityResultRegistry.register(
            "unnamed.PermissionHelper#" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted() else Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
        launcher.launch(permission)
    }
}
