/*
 * Parses the uri argument as JSON text and checks that one string field matches an expected value
 * and one nested object is present. It then copies fields of that nested object into Intent extras
 * and starts a web activity in a new task. Every key passes through StringDecoder.decode. It
 * returns true only after startActivity is called; any exception is printed and yields false. A
 * finally block measures how long the call took.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yao.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebActivityLauncher extends ActionHandler {

    @Override
    public boolean handle(Context context, String uri) {
        // Taken before parsing, so the finally block times every exit path, including the early
        // false return and the catch.
        long currentTime = System.currentTimeMillis();
        try {
            // Text that is not a JSON object makes this constructor throw JSONException, which the
            // catch turns into false.
            JSONObject data = new JSONObject(uri);
            String host = data.optString(StringDecoder.decode(""));
            JSONObject param = data.optJSONObject(StringDecoder.decode(""));
            // Rejects before any Intent is built: a missing host gives an empty string, a missing
            // or non-object nested field gives null.
            if (TextUtils.isEmpty(host) || !host.equals(StringDecoder.decode("")) || param == null) {
                return false;
            }
            // optInt yields 0 when the key is missing or not numeric.
            int actId = param.optInt(StringDecoder.decode(""));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(""), actId);
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            // title is read once and put under three separate extras, here and further down.
            String title = param.optString(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), title);
            // Each optBoolean supplies its own default, true or false, used when the key is
            // missing or not a boolean.
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), true));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), true));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), false));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), true));
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), true));
            String method = param.optString(StringDecoder.decode(""));
            String url = param.optString(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), method);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), title);
            // Needed because context may not be an Activity, and starting an activity from such a
            // context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With no default given, optBoolean yields false for a missing key.
            intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode("")));
            IntentHelper.putExtras(intent, param);
            IntentHelper.putStringExtra(intent, StringDecoder.decode(""), title);
            // Names the target activity class directly, so no intent resolution is involved.
            intent.setClass(context, YGSdkWebActivity.class);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Elapsed time is printed only above this threshold
            long endTime = System.currentTimeMillis() - currentTime;
            long threshold = 1754910083974L;
            // The elapsed time is in milliseconds, measured from the start of handle until the
            // finally block runs.
            if (endTime > threshold){
                System.out.println(endTime + "");
            }
        }
    }
}
