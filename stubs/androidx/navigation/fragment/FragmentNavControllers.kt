// Stand-in for androidx.navigation:navigation-fragment-ktx (not served by the registry here): only the
// Fragment.findNavController() extension the practice screens call, over navigation-fragment's own lookup.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
