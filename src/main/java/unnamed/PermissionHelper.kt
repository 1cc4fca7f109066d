package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runtime permissions: asks for one permission and runs the action once it is granted. */
object PermissionHelper {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: Activity, permission: String, text: String, onGranted: () -> Unit) {
        if (hasPermission(activity, permission)) {
            onGranted()
            return
        }
        if (text.isNotBlank() && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
        if (activity is FragmentActivity) {
            val fragment = RequestFragment()
            fragment.permission = permission
            fragment.onGranted = onGranted
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        }
    }

    /** A fragment with no view that asks for the permission and reports the answer. */
    class RequestFragment : Fragment() {
        var permission: String? = null
        var onGranted: (() -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onGranted?.invoke()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val name = permission
            if (name == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(name)
            }
        }
    }
}
