/*
 * Returns MMKV's default store, initializing the library with the context first on every call.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store: MMKV's default instance.
 */
public final class MmkvProvider {

    private MmkvProvider() {
    }

    public static MMKV getMmkv(Context context) {
        MMKV.initialize(context);
        return MMKV.defaultMMKV();
    }
}
