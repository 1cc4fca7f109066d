/*
 * Subclasses decide from the context and the uri whether to act, and report that as a boolean.
 */
package unnamed;

import android.content.Context;

/**
 * Handles one kind of action uri; handle answers whether it took the uri.
 */
public abstract class ActionHandler {
    public abstract boolean handle(Context context, String uri);
}
