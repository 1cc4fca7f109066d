// Stand-in for androidx.databinding:databinding-adapters (not served by the registry here):
// only the listener type that MaxLengthWatcher implements.
package androidx.databinding.adapters;

public class TextViewBindingAdapter {

    /** Called with the text after a change and the range that changed. */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
